/*
 * Models one order as the order list delivers it and as it is handed on to the detail screen. It
 * holds scalar ids and status codes, text times and amounts, and nested objects for the shop, the
 * rider, status pairs, goods lines and applied promotions. The class and each nested type it
 * declares implement Serializable, which lets a whole order travel as one serialized object; a new
 * field of a non-serializable type would break that when set. OrderDetails extends this class, so
 * fields added here also appear on detail objects.
 */
package com.talmefen.merchants.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表中的一条订单，也作为 data_key1 传给 OrderDetailsActivity。
 * order_type 0 + delivery_type 0 外卖单，order_type 1 + delivery_type 0 预订单，order_type 0 + delivery_type 1 自取单；
 * order_status 0 新单，1 已接单，2 已出餐，3 已取消，4 已完成，5 已拒绝，6 退款中。
 */
public class OrderBean implements Serializable {
    private int order_id;
    private int shop_id;
    private int user_id;
    private int area_id; //所属校区
    /**
     * Kept as text, not int, so it is shown as received and sorts as text: "10" sorts before "9".
     */
    private String day_num; //当日订单序号
    /**
     * Branch on order_type and delivery_type together: order_type 0 alone covers both delivery and
     * pickup orders, and delivery_type 0 alone covers both delivery orders and pre-orders.
     */
    private int order_type;
    private int delivery_type;
    /**
     * An unset order reads 0, which is the new-order code, so a bean that was never filled looks
     * like a new order.
     */
    private int order_status;
    private int pay_status; //0 未支付
    private int shipping_status; //0 骑手未取餐
    /**
     * A value above 0 is the only sign here that a rider exists; when there is none, order_ps is
     * null, so getOrder_ps().getMobile() would throw NullPointerException.
     */
    private int ps_id; //配送员id，大于0表示已有骑手接单
    /**
     * Read as a count, so 1 means this is the customer's first order.
     */
    private int user_cont; //顾客第几次下单
    private String consignee; //收货人
    private String mobile; //收货人电话
    /**
     * To split the two parts with String.split, escape the bar as "\\|", because the argument is a
     * regular expression and a bare "|" splits between every character.
     */
    private String address; //地址，两段之间用 | 分隔
    private String user_note; //顾客备注
    private String admin_note; //管理员标注
    /**
     * The three picked_up fields describe pickup orders; nothing here clears or checks them by
     * delivery_type, so each reads null unless set.
     */
    private String picked_up_name; //自取人
    private String picked_up_mobile; //自取电话
    private String picked_up_time; //自取时间
    /**
     * Every time field is kept as the text received and never parsed here. Comparing two of them,
     * or adding sell_time minutes, needs a date parse using the format the server sends.
     */
    private String created_at; //下单时间
    private String pay_time; //支付时间
    private String ensure_time; //接单时间
    private String appeared_time; //出餐时间
    private String take_time; //骑手取餐时间
    private String estimated_delivery; //预计送达时间
    private String confirm_time; //完成时间
    private String finish_time; //应完成时间
    private String cancel_time; //取消时间
    /**
     * Both amounts are text, so a caller must parse them before subtracting. For example, parsing
     * "25.00" and "21.50" gives a 3.50 gap between the order total and the shop income, which
     * nothing in this class computes.
     */
    private String total_amount; //订单金额
    private String shop_amount; //商家收入
    /**
     * Null until set; shop name and phone are reached through this object, so without it
     * getOrder_shop().getShop_name() throws.
     */
    private OrderShopBean order_shop;
    private OrderPsBean order_ps; //无骑手时为 null
    private KeyValueBean who_cancel; //取消方
    /**
     * who_cancel and distribution_status share the KeyValueBean shape, so each carries both a code
     * to branch on and a ready text to display; branch on key, not on the value text.
     */
    private KeyValueBean distribution_status; //key 不为0表示商家配送
    /**
     * The getters return these list objects themselves, not copies, so edits made through them
     * change the bean; each list reads null until set, so check for null before iterating.
     */
    private List<OrderGoodsBean> order_goods;
    private List<OrderShopProm> order_shop_prom;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getDay_num() {
        return day_num;
    }

    public void setDay_num(String day_num) {
        this.day_num = day_num;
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

    public String getAdmin_note() {
        return admin_note;
    }

    public void setAdmin_note(String admin_note) {
        this.admin_note = admin_note;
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

    public String getTake_time() {
        return take_time;
    }

    public void setTake_time(String take_time) {
        this.take_time = take_time;
    }

    public String getEstimated_delivery() {
        return estimated_delivery;
    }

    public void setEstimated_delivery(String estimated_delivery) {
        this.estimated_delivery = estimated_delivery;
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

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getShop_amount() {
        return shop_amount;
    }

    public void setShop_amount(String shop_amount) {
        this.shop_amount = shop_amount;
    }

    public OrderShopBean getOrder_shop() {
        return order_shop;
    }

    public void setOrder_shop(OrderShopBean order_shop) {
        this.order_shop = order_shop;
    }

    public OrderPsBean getOrder_ps() {
        return order_ps;
    }

    public void setOrder_ps(OrderPsBean order_ps) {
        this.order_ps = order_ps;
    }

    public KeyValueBean getWho_cancel() {
        return who_cancel;
    }

    public void setWho_cancel(KeyValueBean who_cancel) {
        this.who_cancel = who_cancel;
    }

    public KeyValueBean getDistribution_status() {
        return distribution_status;
    }

    public void setDistribution_status(KeyValueBean distribution_status) {
        this.distribution_status = distribution_status;
    }

    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    public void setOrder_goods(List<OrderGoodsBean> order_goods) {
        this.order_goods = order_goods;
    }

    public List<OrderShopProm> getOrder_shop_prom() {
        return order_shop_prom;
    }

    public void setOrder_shop_prom(List<OrderShopProm> order_shop_prom) {
        this.order_shop_prom = order_shop_prom;
    }

    /**
     * 订单所属店铺
     */
    public static class OrderShopBean implements Serializable {
        private String shop_name;
        private String mobile; //店铺电话
        private int sell_time; //出餐时长（分钟）

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getSell_time() {
            return sell_time;
        }

        public void setSell_time(int sell_time) {
            this.sell_time = sell_time;
        }
    }

    /**
     * 订单的配送员
     */
    public static class OrderPsBean implements Serializable {
        /**
         * Three name fields are kept side by side and nothing here picks one, so display code
         * chooses which to show and must cope with any of them being null.
         */
        private String realname;
        private String nickname;
        private String username;
        private String mobile;
        private String push_id; //推送id

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPush_id() {
            return push_id;
        }

        public void setPush_id(String push_id) {
            this.push_id = push_id;
        }
    }

    /**
     * 服务端的状态对象：key 为状态码，value 为文字说明
     */
    public static class KeyValueBean implements Serializable {
        /**
         * The code to branch on; it reads 0 until set, which for distribution_status counts as not
         * delivered by the shop.
         */
        private int key;
        /**
         * Display text for key, kept as received and not checked against it.
         */
        private String value;

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
