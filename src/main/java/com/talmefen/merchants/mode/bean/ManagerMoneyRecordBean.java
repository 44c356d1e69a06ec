/*
 * Describes one money change of a rider: who, the change type as a code and label, when, the
 * amount, and the linked order; each nested part is its own small class.
 */
package com.talmefen.merchants.mode.bean;

/**
 * 配送员资金变动记录（manage/delivery_list）。
 */
public class ManagerMoneyRecordBean {
    /**
     * Only the rider's real name is carried, not an id.
     */
    private UserBean user; //配送员
    /**
     * key is the code to test in logic and value is the label to show; matching on the label
     * breaks if its wording changes.
     */
    private TypeBean type; //变动方式
    private String created_at;
    /**
     * Kept as text, so summing records needs a parse of each amount.
     */
    private String money; //变动金额
    /**
     * Null-check this before reading day_num or the other order fields.
     */
    private OrderInfoBean order; //关联订单，可为 null

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public TypeBean getType() {
        return type;
    }

    public void setType(TypeBean type) {
        this.type = type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public OrderInfoBean getOrder() {
        return order;
    }

    public void setOrder(OrderInfoBean order) {
        this.order = order;
    }

    /**
     * 配送员
     */
    public static class UserBean {
        private String realname;

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }
    }

    /**
     * 变动方式：key 为类型码，value 为文字说明
     */
    public static class TypeBean {
        private int key;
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

    /**
     * 关联的订单
     */
    public static class OrderInfoBean {
        /**
         * A string, so sorting by it compares text: "10" comes before "9".
         */
        private String day_num; //当日订单序号
        private String order_amount; //订单金额
        /**
         * Kept as sent; it is not derived here from order_amount.
         */
        private String ps_formula; //配送收益

        public String getDay_num() {
            return day_num;
        }

        public void setDay_num(String day_num) {
            this.day_num = day_num;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getPs_formula() {
            return ps_formula;
        }

        public void setPs_formula(String ps_formula) {
            this.ps_formula = ps_formula;
        }
    }
}
