package com.talmefen.merchants.mode.bean;

import java.io.Serializable;

/**
 * A promotion of a shop as listed with the shop: type 0 full reduction, 1 gift, 2 first order;
 * status 1 is running.
 */
public class PromBean implements Serializable {
    /**
     * Serializable because ShopBean keeps these in a list, and ShopBean is passed between screens.
     */
    private int type;
    private int status;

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
}
