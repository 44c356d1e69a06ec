/*
 * Records one shop promotion applied to an order, with its title, kind code and deducted amount.
 */
package com.talmefen.merchants.mode.bean;

import java.io.Serializable;

/**
 * 订单使用的店铺优惠：prom_type 0 满减，1 赠品，2 优惠
 */
public class OrderShopProm implements Serializable {
    private String prom_title; //优惠标题
    private int prom_type; //0满减 1赠品 2优惠
    /**
     * Text, so it prints exactly as received; summing the deductions of an order's promotions
     * needs each one parsed first.
     */
    private String deduction_money; //减免金额

    public String getProm_title() {
        return prom_title;
    }

    public void setProm_title(String prom_title) {
        this.prom_title = prom_title;
    }

    public int getProm_type() {
        return prom_type;
    }

    public void setProm_type(int prom_type) {
        this.prom_type = prom_type;
    }

    public String getDeduction_money() {
        return deduction_money;
    }

    public void setDeduction_money(String deduction_money) {
        this.deduction_money = deduction_money;
    }
}
