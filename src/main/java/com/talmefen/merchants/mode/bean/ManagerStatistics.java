/*
 * Bundles the manager statistics reply: a list of daily chart points and a page object whose
 * payload stays untyped. The caller reads the chart directly but must convert the page data
 * itself.
 */
package com.talmefen.merchants.mode.bean;

import java.util.List;

/**
 * 管理员统计数据（manage/statistics）：七日图表和分页列表。
 */
public class ManagerStatistics {
    private List<StatisticalChartBean> statistical_chart; //七日营收
    private StatisticalListPageBean statistical_list; //分页列表

    public List<StatisticalChartBean> getStatistical_chart() {
        return statistical_chart;
    }

    public void setStatistical_chart(List<StatisticalChartBean> statistical_chart) {
        this.statistical_chart = statistical_chart;
    }

    public StatisticalListPageBean getStatistical_list() {
        return statistical_list;
    }

    public void setStatistical_list(StatisticalListPageBean statistical_list) {
        this.statistical_list = statistical_list;
    }

    /**
     * 图表上的一天
     */
    public static class StatisticalChartBean {
        private String day;
        /**
         * A double here, while StatisticalListBean keeps its turnover as text, so chart values and
         * list values need different handling.
         */
        private double total_amount;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public double getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(double total_amount) {
            this.total_amount = total_amount;
        }
    }

    /**
     * 分页列表；data 原样保留，由调用方解析成 StatisticalListBean
     */
    public static class StatisticalListPageBean {
        /**
         * Typed as Object, so getData needs a cast or a second parse before use, and a wrong
         * assumption about its shape fails only at runtime.
         */
        private Object data;

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }
    }
}
