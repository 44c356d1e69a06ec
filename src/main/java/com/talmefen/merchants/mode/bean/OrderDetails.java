package com.talmefen.merchants.mode.bean;

import java.util.List;

/**
 * 订单详情（order_info / manage/order_info 的返回）；订单状态的含义同 OrderBean。
 */
public class OrderDetails {
    private int order_id;
    private int user_id;
    private String order_sn; //订单编号
    private int order_type;
    private int delivery_type;
    private int order_status;
    private int pay_status;
    private int shipping_status;
    private int ps_id;
    private int user_cont;
    private String consignee;
    private String mobile;
    private String address;
    private String user_note;
    private String picked_up_name;
    private String picked_up_mobile;
    private String picked_up_time;
    private String created_at;
    private String pay_time;
    private String ensure_time;
    private String appeared_time;
    private String rush_time; //骑手接单时间
    private String confirm_time;
    private String finish_time;
    private String estimated_delivery;
    private String shop_formula; //收益公式
    private String shop_amount; //商家收入
    private OrderBean.OrderShopBean order_shop;
    private OrderBean.OrderPsBean order_ps;
    private OrderBean.KeyValueBean who_cancel;
    private OrderBean.KeyValueBean distribution_status;
    private AreaBean area; //订单所属校区
    private List<OrderGoodsBean> order_goods;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public int getShipping_status() {
        return shipping_status;
    }

    public void setShipping_status(int shipping_status) {
        this.shipping_status = shipping_status;
    }

    public int getPs_id() {
        return ps_id;
    }

    public void setPs_id(int ps_id) {
        this.ps_id = ps_id;
    }

    public int getUser_cont() {
        return user_cont;
    }

    public void setUser_cont(int user_cont) {
        this.user_cont = user_cont;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUser_note() {
        return user_note;
    }

    public void setUser_note(String user_note) {
        this.user_note = user_note;
    }

    public String getPicked_up_name() {
        return picked_up_name;
    }

    public void setPicked_up_name(String picked_up_name) {
        this.picked_up_name = picked_up_name;
    }

    public String getPicked_up_mobile() {
        return picked_up_mobile;
    }

    public void setPicked_up_mobile(String picked_up_mobile) {
        this.picked_up_mobile = picked_up_mobile;
    }

    public String getPicked_up_time() {
        return picked_up_time;
    }

    public void setPicked_up_time(String picked_up_time) {
        this.picked_up_time = picked_up_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getEnsure_time() {
        return ensure_time;
    }

    public void setEnsure_time(String ensure_time) {
        this.ensure_time = ensure_time;
    }

    public String getAppeared_time() {
        return appeared_time;
    }

    public void setAppeared_time(String appeared_time) {
        this.appeared_time = appeared_time;
    }

    public String getRush_time() {
        return rush_time;
    }

    public void setRush_time(String rush_time) {
        this.rush_time = rush_time;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    public void setConfirm_time(String confirm_time) {
        this.confirm_time = confirm_time;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public String getEstimated_delivery() {
        return estimated_delivery;
    }

    public void setEstimated_delivery(String estimated_delivery) {
        this.estimated_delivery = estimated_delivery;
    }

    public String getShop_formula() {
        return shop_formula;
    }

    public void setShop_formula(String shop_formula) {
        this.shop_formula = shop_formula;
    }

    public String getShop_amount() {
        return shop_amount;
    }

    public void setShop_amount(String shop_amount) {
        this.shop_amount = shop_amount;
    }

    public OrderBean.OrderShopBean getOrder_shop() {
        return order_shop;
    }

    public void setOrder_shop(OrderBean.OrderShopBean order_shop) {
        this.order_shop = order_shop;
    }

    public OrderBean.OrderPsBean getOrder_ps() {
        return order_ps;
    }

    public void setOrder_ps(OrderBean.OrderPsBean order_ps) {
        this.order_ps = order_ps;
    }

    public OrderBean.KeyValueBean getWho_cancel() {
        return who_cancel;
    }

    public void setWho_cancel(OrderBean.KeyValueBean who_cancel) {
        this.who_cancel = who_cancel;
    }

    public OrderBean.KeyValueBean getDistribution_status() {
        return distribution_status;
    }

    public void setDistribution_status(OrderBean.KeyValueBean distribution_status) {
        this.distribution_status = distribution_status;
    }

    public AreaBean getArea() {
        return area;
    }

    public void setArea(AreaBean area) {
        this.area = area;
    }

    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    public void setOrder_goods(List<OrderGoodsBean> order_goods) {
        this.order_goods = order_goods;
    }

    /**
     * 订单所属校区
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
