/*
 * Represents one of the seller's shops with its open state, settings, balance, promotions and
 * licence photos. Being Serializable, with PromBean Serializable as well, it can be passed whole
 * between screens as a serialized object. Values are only stored and returned.
 */
package com.talmefen.merchants.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商家的一个店铺（shop/shop_list、shop/info 等）；也作为 data_key1 在界面间传递。
 */
public class ShopBean implements Serializable {
    private int shop_id;
    private String shop_name;
    private String logo;
    /**
     * Reads 0 until set, so an unfilled shop shows as resting rather than open.
     */
    private int status; //1 营业中，0 休息中
    private int is_timing; //自动开关店
    private String announcement; //公告
    private int picked_up; //1 支持到店自取
    private String business_hours; //营业时间
    private int sell_time; //出餐时长（分钟）
    /**
     * Only 1 is named, as meaning the hours are set; a test written as > 0 and one written as == 1
     * give different answers for values above 1.
     */
    private int opening_time_count; //1 已设置营业时间
    /**
     * A double here, while SellerBalance and the manager rows keep balances as text, so comparing
     * or adding across them needs the text side parsed first.
     */
    private double balance; //可用余额
    /**
     * getProm and getIdentification_photo return these lists themselves, so changes made through
     * them alter the bean; both read null until set.
     */
    private List<PromBean> prom; //店铺活动
    private List<String> identification_photo; //资质照片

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_timing() {
        return is_timing;
    }

    public void setIs_timing(int is_timing) {
        this.is_timing = is_timing;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public int getPicked_up() {
        return picked_up;
    }

    public void setPicked_up(int picked_up) {
        this.picked_up = picked_up;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public void setBusiness_hours(String business_hours) {
        this.business_hours = business_hours;
    }

    public int getSell_time() {
        return sell_time;
    }

    public void setSell_time(int sell_time) {
        this.sell_time = sell_time;
    }

    public int getOpening_time_count() {
        return opening_time_count;
    }

    public void setOpening_time_count(int opening_time_count) {
        this.opening_time_count = opening_time_count;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public List<PromBean> getProm() {
        return prom;
    }

    public void setProm(List<PromBean> prom) {
        this.prom = prom;
    }

    public List<String> getIdentification_photo() {
        return identification_photo;
    }

    public void setIdentification_photo(List<String> identification_photo) {
        this.identification_photo = identification_photo;
    }
}
