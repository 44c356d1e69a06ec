/*
 * Mutable holder for the seller record: each field has a plain getter and setter with no
 * validation, so the ints read 0 and the strings null until they are set.
 */
package com.talmefen.merchants.mode.bean;

/**
 * The logged-in seller, from user_info.
 */
public class UserInfo {
    private int user_id;
    private int area_id;
    private String realname;
    private String headimgurl;
    /**
     * These account strings are kept exactly as received; this class neither checks their format
     * nor masks them.
     */
    private String alipay_number;
    private String wechat_number;
    private String bank_card;
    /**
     * An int rather than a boolean, so any value can be stored; this class gives no value a
     * meaning of its own.
     */
    private int is_withdraw_all;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getAlipay_number() {
        return alipay_number;
    }

    public void setAlipay_number(String alipay_number) {
        this.alipay_number = alipay_number;
    }

    public String getWechat_number() {
        return wechat_number;
    }

    public void setWechat_number(String wechat_number) {
        this.wechat_number = wechat_number;
    }

    public String getBank_card() {
        return bank_card;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }

    public int getIs_withdraw_all() {
        return is_withdraw_all;
    }

    public void setIs_withdraw_all(int is_withdraw_all) {
        this.is_withdraw_all = is_withdraw_all;
    }
}
