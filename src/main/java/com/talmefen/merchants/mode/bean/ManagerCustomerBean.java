/*
 * Describes one customer in the admin customer list: id, nickname, balance, points, order count
 * and total spend, plus an optional default address with consignee, phone and address prefix.
 */
package com.talmefen.merchants.mode.bean;

/**
 * 顾客（manage/user_list）。
 */
public class ManagerCustomerBean {
    private int user_id;
    private String nickname; //微信昵称
    /**
     * Balance and spend are strings, so totals across customers need a parse of each; points and
     * the order count are ints that default to 0.
     */
    private String moeny; //余额
    private int points; //积分
    private int number_total; //消费次数
    private String money_total; //消费金额
    /**
     * Null-check this before calling its getters, or reading a customer who has no address throws.
     */
    private DefualtAddressBean defualt_address; //默认地址，可为 null

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMoeny() {
        return moeny;
    }

    public void setMoeny(String moeny) {
        this.moeny = moeny;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getNumber_total() {
        return number_total;
    }

    public void setNumber_total(int number_total) {
        this.number_total = number_total;
    }

    public String getMoney_total() {
        return money_total;
    }

    public void setMoney_total(String money_total) {
        this.money_total = money_total;
    }

    public DefualtAddressBean getDefualt_address() {
        return defualt_address;
    }

    public void setDefualt_address(DefualtAddressBean defualt_address) {
        this.defualt_address = defualt_address;
    }

    /**
     * 顾客的默认地址
     */
    public static class DefualtAddressBean {
        private String consignee;
        private String mobile;
        private String address_prefix;

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress_prefix() {
            return address_prefix;
        }

        public void setAddress_prefix(String address_prefix) {
            this.address_prefix = address_prefix;
        }
    }
}
