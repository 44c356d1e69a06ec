/*
 * Gathers what a comment detail shows: the service and delivery ranks, the order's dishes as
 * GoodsBean items, the order, and the shop.
 */
package com.talmefen.merchants.mode.bean;

import java.util.List;

/**
 * The details of a comment: ranks, the rated dishes, the order and the shop.
 */
public class EvaluationInfo {
    private int service_rank;
    /**
     * Delivery is ranked on its own, apart from service.
     */
    private int deliver_rank;
    private List<GoodsBean> order_goods;
    private OrderBean order;
    /**
     * The shop comes as a list, so a reader takes an element and must allow for an empty or null
     * list.
     */
    private List<ShopBean> shop;

    public int getService_rank() {
        return service_rank;
    }

    public void setService_rank(int service_rank) {
        this.service_rank = service_rank;
    }

    public int getDeliver_rank() {
        return deliver_rank;
    }

    public void setDeliver_rank(int deliver_rank) {
        this.deliver_rank = deliver_rank;
    }

    public List<GoodsBean> getOrder_goods() {
        return order_goods;
    }

    public void setOrder_goods(List<GoodsBean> order_goods) {
        this.order_goods = order_goods;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public List<ShopBean> getShop() {
        return shop;
    }

    public void setShop(List<ShopBean> shop) {
        this.shop = shop;
    }
}
