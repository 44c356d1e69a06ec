package com.talmefen.merchants.mode.bean;

import java.util.List;

/**
 * The JSON body of shop/opening_time: all time slots of a shop.
 */
public class BusinessTimeParams {
    /**
     * An int, so it reads 0 until set rather than null.
     */
    private int shop_id;
    /**
     * Null until set.
     */
    private List<TimesBean> times;

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public List<TimesBean> getTimes() {
        return times;
    }

    public void setTimes(List<TimesBean> times) {
        this.times = times;
    }
}
