/*
 * Holds one bill line: a title, an amount and a time, each kept as the text received with no
 * parsing or formatting.
 */
package com.talmefen.merchants.mode.bean;

/**
 * One entry of the seller bill, from shop/mer_bill.
 */
public class SellerBillBean {
    private String title;
    /**
     * Text, so sorting or totaling entries needs a parse first.
     */
    private String money;
    private String created_at;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
