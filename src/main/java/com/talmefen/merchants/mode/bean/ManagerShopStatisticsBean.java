/*
 * Describes one merchant in the settlement list together with that merchant's shops, nesting a
 * list of ManagerShopBean rows under the merchant's own totals.
 */
package com.talmefen.merchants.mode.bean;

import java.util.List;

/**
 * 商家结算（manage/shop_statistics）中的一个商家。
 */
public class ManagerShopStatisticsBean {
    private String headimgurl;
    private String nickname;
    /**
     * Stored as given text and not derived from the balance values of the nested shops; nothing
     * here sums them, so the two agree only if the source sends matching figures.
     */
    private String sum_balance; //余额合计
    private String address; //校区
    private int month_order_num; //本月单量
    /**
     * getShop returns this same list object, so a caller that adds or removes rows changes the
     * bean; it is null until set.
     */
    private List<ManagerShopBean> shop; //该商家的店铺

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSum_balance() {
        return sum_balance;
    }

    public void setSum_balance(String sum_balance) {
        this.sum_balance = sum_balance;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getMonth_order_num() {
        return month_order_num;
    }

    public void setMonth_order_num(int month_order_num) {
        this.month_order_num = month_order_num;
    }

    public List<ManagerShopBean> getShop() {
        return shop;
    }

    public void setShop(List<ManagerShopBean> shop) {
        this.shop = shop;
    }
}
