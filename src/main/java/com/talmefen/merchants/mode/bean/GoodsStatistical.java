/*
 * Holds sales figures for one goods item: its title and image, the number sold, a separate int
 * count and the total amount, with money kept as a string.
 */
package com.talmefen.merchants.mode.bean;

/**
 * Sales figures of one goods item, from shop/goods_count.
 */
public class GoodsStatistical {
    private String title;
    private String details_figure;
    private int total_num;
    private int conut_stamp;
    /**
     * Kept as text, so it shows exactly as sent, for example "12.50", with no float rounding.
     */
    private String total_amount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetails_figure() {
        return details_figure;
    }

    public void setDetails_figure(String details_figure) {
        this.details_figure = details_figure;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getConut_stamp() {
        return conut_stamp;
    }

    public void setConut_stamp(int conut_stamp) {
        this.conut_stamp = conut_stamp;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }
}
