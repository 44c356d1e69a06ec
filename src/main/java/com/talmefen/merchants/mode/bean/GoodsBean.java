/*
 * Describes one goods item of a shop and is also reused for the dishes rated in a comment. Fields
 * left unfilled keep their defaults, 0 for ints and null for strings. It is Serializable, so a
 * whole item can be put in a Bundle or Intent extra.
 */
package com.talmefen.merchants.mode.bean;

import java.io.Serializable;

/**
 * One goods item of a shop (goods list), also a rated dish of a comment (order_goods).
 */
public class GoodsBean implements Serializable {
    /**
     * An int id; an unfilled value reads as 0, which can't be told apart from a real 0.
     */
    private int goods_id;
    private int shop_id;
    /**
     * Two separate name fields, each read through its own getter; neither falls back to the other
     * when empty.
     */
    private String title;
    private String goods_name;
    /**
     * Price is text, so sums or comparisons need a parse first.
     */
    private String price;
    /**
     * Counts stay 0 when not filled.
     */
    private int sold_num;
    private String details_figure;
    private int shelves_status;
    private int shop_recommend;
    private int praise;
    private int stamp;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getSold_num() {
        return sold_num;
    }

    public void setSold_num(int sold_num) {
        this.sold_num = sold_num;
    }

    public String getDetails_figure() {
        return details_figure;
    }

    public void setDetails_figure(String details_figure) {
        this.details_figure = details_figure;
    }

    public int getShelves_status() {
        return shelves_status;
    }

    public void setShelves_status(int shelves_status) {
        this.shelves_status = shelves_status;
    }

    public int getShop_recommend() {
        return shop_recommend;
    }

    public void setShop_recommend(int shop_recommend) {
        this.shop_recommend = shop_recommend;
    }

    public int getPraise() {
        return praise;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }

    public int getStamp() {
        return stamp;
    }

    public void setStamp(int stamp) {
        this.stamp = stamp;
    }
}
