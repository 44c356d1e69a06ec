/*
 * Carries the admin home screen: today's and yesterday's order amount, count and average, counts
 * of shops, goods and riders, pending orders, the balance, and the list of entry tiles the admin
 * may open. is_see_amount tells whether the money figures may be shown.
 */
package com.talmefen.merchants.mode.bean;

import java.util.List;

/**
 * 管理员首页数据（manage/home）。
 */
public class ManagerHomeData {
    /**
     * A missing key reads as 0, the hidden case.
     */
    private int is_see_amount; //0 不可查看金额，1 可查看
    /**
     * Amounts and averages are strings while counts are ints, so working out an average again, for
     * example "90.00" over 3 orders to get 30.00, needs a parse and a guard for zero orders.
     */
    private String today_order_amount;
    private int today_order_num;
    private String today_order_avg;
    /**
     * Yesterday mirrors today's three fields one for one.
     */
    private String yesterday_order_amount;
    private int yesterday_order_num;
    private String yesterday_order_avg;
    /**
     * Counts default to 0 when not filled.
     */
    private int shop_num;
    private int goods_num;
    private int horseman_num;
    private int order_pending; //待处理订单数
    private String balance; //余额
    /**
     * Null until filled; each entry's id, not its position, tells the tiles apart.
     */
    private List<AdminRoleBean> admin_role; //首页功能入口

    public int getIs_see_amount() {
        return is_see_amount;
    }

    public void setIs_see_amount(int is_see_amount) {
        this.is_see_amount = is_see_amount;
    }

    public String getToday_order_amount() {
        return today_order_amount;
    }

    public void setToday_order_amount(String today_order_amount) {
        this.today_order_amount = today_order_amount;
    }

    public int getToday_order_num() {
        return today_order_num;
    }

    public void setToday_order_num(int today_order_num) {
        this.today_order_num = today_order_num;
    }

    public String getToday_order_avg() {
        return today_order_avg;
    }

    public void setToday_order_avg(String today_order_avg) {
        this.today_order_avg = today_order_avg;
    }

    public String getYesterday_order_amount() {
        return yesterday_order_amount;
    }

    public void setYesterday_order_amount(String yesterday_order_amount) {
        this.yesterday_order_amount = yesterday_order_amount;
    }

    public int getYesterday_order_num() {
        return yesterday_order_num;
    }

    public void setYesterday_order_num(int yesterday_order_num) {
        this.yesterday_order_num = yesterday_order_num;
    }

    public String getYesterday_order_avg() {
        return yesterday_order_avg;
    }

    public void setYesterday_order_avg(String yesterday_order_avg) {
        this.yesterday_order_avg = yesterday_order_avg;
    }

    public int getShop_num() {
        return shop_num;
    }

    public void setShop_num(int shop_num) {
        this.shop_num = shop_num;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public int getHorseman_num() {
        return horseman_num;
    }

    public void setHorseman_num(int horseman_num) {
        this.horseman_num = horseman_num;
    }

    public int getOrder_pending() {
        return order_pending;
    }

    public void setOrder_pending(int order_pending) {
        this.order_pending = order_pending;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public List<AdminRoleBean> getAdmin_role() {
        return admin_role;
    }

    public void setAdmin_role(List<AdminRoleBean> admin_role) {
        this.admin_role = admin_role;
    }

    /**
     * 首页的一个功能入口；id 决定点击后打开的界面
     */
    public static class AdminRoleBean {
        private int id;
        private String name;
        private String icon;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
