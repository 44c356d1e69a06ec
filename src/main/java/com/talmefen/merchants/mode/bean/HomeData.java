/*
 * Holds the seller home figures as two DayBean snapshots, today and yesterday, plus two link
 * strings; a screen can compare the same three figures across both days.
 */
package com.talmefen.merchants.mode.bean;

/**
 * The seller dashboard figures from shop/home, with the help and service charge page links.
 */
public class HomeData {
    private DayBean today;
    private DayBean yesterday;
    /**
     * Both links are plain strings; nothing here checks that they are valid.
     */
    private String order_problem;
    private String service_charge;

    public DayBean getToday() {
        return today;
    }

    public void setToday(DayBean today) {
        this.today = today;
    }

    public DayBean getYesterday() {
        return yesterday;
    }

    public void setYesterday(DayBean yesterday) {
        this.yesterday = yesterday;
    }

    public String getOrder_problem() {
        return order_problem;
    }

    public void setOrder_problem(String order_problem) {
        this.order_problem = order_problem;
    }

    public String getService_charge() {
        return service_charge;
    }

    public void setService_charge(String service_charge) {
        this.service_charge = service_charge;
    }

    /**
     * Turnover, order count and average order value of one day.
     */
    public static class DayBean {
        private String total;
        private int number;
        private String average;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getAverage() {
            return average;
        }

        public void setAverage(String average) {
            this.average = average;
        }
    }
}
