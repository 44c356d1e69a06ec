/*
 * Describes one goods line of an order: name, chosen spec, quantity, picture, unit and spec
 * prices, and the line total, all stored as set values with no calculation.
 */
package com.talmefen.merchants.mode.bean;

import java.io.Serializable;

/**
 * 订单中的一条商品
 */
public class OrderGoodsBean implements Serializable {
    private String goods_name; //商品名
    private String spec_key_name; //规格名
    private int goods_num; //数量
    private String details_figure; //商品图片
    /**
     * Prices are doubles, so sums pick up binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004, so round or format before showing a computed price.
     */
    private double goods_price; //单价
    private double spec_price; //规格加价
    /**
     * Text, not a double, and not derived here from price, spec price and quantity, so it shows
     * exactly what was received.
     */
    private String goods_amount; //该行金额

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getSpec_key_name() {
        return spec_key_name;
    }

    public void setSpec_key_name(String spec_key_name) {
        this.spec_key_name = spec_key_name;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public String getDetails_figure() {
        return details_figure;
    }

    public void setDetails_figure(String details_figure) {
        this.details_figure = details_figure;
    }

    public double getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(double goods_price) {
        this.goods_price = goods_price;
    }

    public double getSpec_price() {
        return spec_price;
    }

    public void setSpec_price(double spec_price) {
        this.spec_price = spec_price;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }
}
