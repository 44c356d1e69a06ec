/*
 * Holds one turnover point: a day label and a date, a double amount and a shop count; any field
 * that is never set stays null or 0.
 */
package com.talmefen.merchants.mode.bean;

/**
 * Turnover of one day (shop/week_statistics) or of one period (income statistics).
 */
public class StatisticalBean {
    private String day;
    private String date;
    /**
     * A double, so display needs rounding to two places to avoid values such as
     * 12.300000000000001.
     */
    private double total_amount;
    private int conut_shop;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    public int getConut_shop() {
        return conut_shop;
    }

    public void setConut_shop(int conut_shop) {
        this.conut_shop = conut_shop;
    }
}
