/*
 * Wraps the list of a shop's goods categories; each CateBean holds its id, owning shop, name and
 * how many goods it contains.
 */
package com.talmefen.merchants.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The goods categories of a shop, from shop/cate.
 */
public class GoodsCategory {
    /**
     * Stays null until set or filled, so iterating without a check can throw.
     */
    private List<CateBean> cate;

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }

    /**
     * One category with the number of goods in it.
     */
    public static class CateBean implements Serializable {
        private int cate_id;
        private int shop_id;
        private String cate_name;
        private int goods_count;

        public int getCate_id() {
            return cate_id;
        }

        public void setCate_id(int cate_id) {
            this.cate_id = cate_id;
        }

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public int getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(int goods_count) {
            this.goods_count = goods_count;
        }
    }
}
