/*
 * Gathers a shop's promotions into three typed lists, one per kind, and the same object is
 * serialized back when editing, so whatever the lists hold at send time is what the request
 * carries. Type1Bean reuses the fields of Type0Bean by inheritance, while Type2Bean repeats them
 * with a double money field and is not related by type to the other two. Nothing here validates
 * conditions, amounts or times.
 */
package com.talmefen.merchants.mode.bean;

import java.util.List;

/**
 * The promotions of a shop, from shop/shop_prom and sent back whole as the JSON body of
 * shop/edit_prom: type0 full reduction, type1 gift, type2 first order discount.
 */
public class StoreActivity {
    /**
     * Each getter returns the list itself, so adding, removing or editing rules through it changes
     * what will be sent; a kind with no rules reads null until set.
     */
    private List<Type0Bean> type0;
    private List<Type1Bean> type1;
    private List<Type2Bean> type2;

    public List<Type0Bean> getType0() {
        return type0;
    }

    public void setType0(List<Type0Bean> type0) {
        this.type0 = type0;
    }

    public List<Type1Bean> getType1() {
        return type1;
    }

    public void setType1(List<Type1Bean> type1) {
        this.type1 = type1;
    }

    public List<Type2Bean> getType2() {
        return type2;
    }

    public void setType2(List<Type2Bean> type2) {
        this.type2 = type2;
    }

    /**
     * A full reduction rule: spend condition, get money off. prom_id 0 means not saved yet.
     */
    public static class Type0Bean {
        /**
         * A new rule created with new Type0Bean() starts with prom_id 0, the not-saved marker,
         * without any setter call.
         */
        private int prom_id;
        private int shop_id;
        private int type;
        /**
         * status, like type and shop_id, reads 0 until set; no status codes are named in this
         * class.
         */
        private int status;
        private String title;
        /**
         * Both are ints, so only whole amounts fit: a rule with condition 30 and money 5 means
         * spend 30 and get 5 off, while 29.9 or 4.5 cannot be stored.
         */
        private int condition;
        private int money;
        /**
         * Start and end are kept as text in whatever format they arrive or are set in, and nothing
         * here checks that end follows start.
         */
        private String start_time;
        private String end_time;

        public int getProm_id() {
            return prom_id;
        }

        public void setProm_id(int prom_id) {
            this.prom_id = prom_id;
        }

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCondition() {
            return condition;
        }

        public void setCondition(int condition) {
            this.condition = condition;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }

    /**
     * A gift rule: spend condition, get the gift named by title.
     */
    public static class Type1Bean extends Type0Bean {
    }

    /**
     * Holds a first-order discount rule with the same fields as Type0Bean, but money is a double,
     * so an amount like 3.5 fits. Because it does not extend Type0Bean, code written for the other
     * two kinds cannot take it.
     */
    public static class Type2Bean {
        private int prom_id;
        private int shop_id;
        private int type;
        private int status;
        private String title;
        /**
         * Still an int, unlike money, so only whole values fit here.
         */
        private int condition;
        private double money;
        private String start_time;
        private String end_time;

        public int getProm_id() {
            return prom_id;
        }

        public void setProm_id(int prom_id) {
            this.prom_id = prom_id;
        }

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCondition() {
            return condition;
        }

        public void setCondition(int condition) {
            this.condition = condition;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }
}
