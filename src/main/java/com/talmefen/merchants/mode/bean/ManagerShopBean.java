/*
 * Holds one shop row as the manager screens show it. Every value is filled through a setter and
 * read back unchanged through its getter, and nothing here computes or checks a value.
 */
package com.talmefen.merchants.mode.bean;

/**
 * 管理员看到的店铺（店铺列表、按校区取店铺）。
 */
public class ManagerShopBean {
    private int shop_id;
    private String shop_name;
    private String logo;
    private String addr; //店铺地址
    /**
     * Kept as text, so comparing or adding turnover needs parsing first; a null here means the
     * value was never set.
     */
    private String today_order_amount; //今日营业额
    private String balance; //余额
    /**
     * An int, so it reads 0 until set, and code that treats 1 as open sees an unset shop as not
     * open.
     */
    private int status; //1 营业中

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getToday_order_amount() {
        return today_order_amount;
    }

    public void setToday_order_amount(String today_order_amount) {
        this.today_order_amount = today_order_amount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
