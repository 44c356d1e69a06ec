/*
 * Extends the list order with the fields only the detail reply carries, so every OrderBean field
 * and getter is available on a detail object and it can be passed wherever an OrderBean is
 * expected.
 */
package com.talmefen.merchants.mode.bean;

/**
 * 订单详情（order_info / manage/order_info 的返回）：订单的字段，加上详情才有的几项；订单状态的含义同 OrderBean。
 */
public class OrderDetails extends OrderBean {
    private String order_sn; //订单编号
    private String rush_time; //骑手接单时间
    private String shop_formula; //收益公式
    private AreaBean area; //订单所属校区

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getRush_time() {
        return rush_time;
    }

    public void setRush_time(String rush_time) {
        this.rush_time = rush_time;
    }

    public String getShop_formula() {
        return shop_formula;
    }

    public void setShop_formula(String shop_formula) {
        this.shop_formula = shop_formula;
    }

    public AreaBean getArea() {
        return area;
    }

    public void setArea(AreaBean area) {
        this.area = area;
    }

    /**
     * Holds only the standard delivery length in minutes; the int reads 0 until set, and getArea
     * returns null until an area is set.
     */
    public static class AreaBean {
        private int process_date; //标准配送时长（分钟）

        public int getProcess_date() {
            return process_date;
        }

        public void setProcess_date(int process_date) {
            this.process_date = process_date;
        }
    }
}
