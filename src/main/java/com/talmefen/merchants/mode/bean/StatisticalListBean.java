/*
 * Holds one statistics row with a date label, an order count and a turnover kept as text.
 */
package com.talmefen.merchants.mode.bean;

/**
 * 统计列表中的一行（按日、月或年）。
 */
public class StatisticalListBean {
    private String date;
    private int order_num; //订单数
    /**
     * Text here but a double in the chart beans, so the two need different handling.
     */
    private String total_amount; //营业额

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getOrder_num() {
        return order_num;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }
}
