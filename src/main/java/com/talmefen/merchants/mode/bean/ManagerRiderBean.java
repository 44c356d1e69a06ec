/*
 * Describes one rider in the admin rider list: avatar, name, phone, balance, assigned area, this
 * month's order count and work status.
 */
package com.talmefen.merchants.mode.bean;

/**
 * 配送员列表中的配送员（manage/horseman_list）。
 */
public class ManagerRiderBean {
    private String headimgurl; //头像
    private String realname;
    private String mobile;
    /**
     * The balance stays a string, like the other money fields.
     */
    private String rider_money; //余额
    /**
     * Reuses ManagerArea, so the area's id and type come along with its name; null until filled.
     */
    private ManagerArea area; //隶属校区
    private int number_total; //本月单量
    /**
     * Defaults to 0 when absent, which is not the 1 case.
     */
    private int work_status; //1 接单中

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRider_money() {
        return rider_money;
    }

    public void setRider_money(String rider_money) {
        this.rider_money = rider_money;
    }

    public ManagerArea getArea() {
        return area;
    }

    public void setArea(ManagerArea area) {
        this.area = area;
    }

    public int getNumber_total() {
        return number_total;
    }

    public void setNumber_total(int number_total) {
        this.number_total = number_total;
    }

    public int getWork_status() {
        return work_status;
    }

    public void setWork_status(int work_status) {
        this.work_status = work_status;
    }
}
