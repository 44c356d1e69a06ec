/*
 * Describes a rider who can be assigned an order: id, real name and how many orders they carry.
 */
package com.talmefen.merchants.mode.bean;

/**
 * 可指派的配送员（manage/appoint_list）。
 */
public class ManagerRider {
    /**
     * The int id tells riders apart, since names may repeat.
     */
    private int user_id;
    private String realname;
    private int total_num; //背单量

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }
}
