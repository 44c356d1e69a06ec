/*
 * Groups the seller's total balance and payout account with the seller's shops. ShopBean and
 * PromBean are Serializable too, so the whole object graph can be serialized together.
 */
package com.talmefen.merchants.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The balance of the seller and of each shop, from shop/withdrawal_need_data.
 */
public class SellerBalance implements Serializable {
    /**
     * Text, while each ShopBean balance is a double, and nothing here checks that the shops add up
     * to it.
     */
    private String total_balance;
    private String alipay_number;
    private List<ShopBean> shops;

    public String getTotal_balance() {
        return total_balance;
    }

    public void setTotal_balance(String total_balance) {
        this.total_balance = total_balance;
    }

    public String getAlipay_number() {
        return alipay_number;
    }

    public void setAlipay_number(String alipay_number) {
        this.alipay_number = alipay_number;
    }

    public List<ShopBean> getShops() {
        return shops;
    }

    public void setShops(List<ShopBean> shops) {
        this.shops = shops;
    }
}
