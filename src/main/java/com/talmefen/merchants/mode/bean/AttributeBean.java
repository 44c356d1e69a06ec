/*
 * Describes one value of a goods spec: its label in item, the extra price and sort order kept as
 * strings, and an image.
 */
package com.talmefen.merchants.mode.bean;

/**
 * One value of a goods spec (item_id, 0 while not yet saved), with its extra price, sort number
 * and image.
 */
public class AttributeBean {
    private int item_id;
    /**
     * Links back to the spec_id of the owning Attribute.
     */
    private int spec_id;
    private String item;
    /**
     * Price and sort are strings, so arithmetic or ordering needs a parse first; sorting the raw
     * strings compares text and puts "10" before "2".
     */
    private String price;
    private String sort;
    private String spec_img;

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public int getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(int spec_id) {
        this.spec_id = spec_id;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSpec_img() {
        return spec_img;
    }

    public void setSpec_img(String spec_img) {
        this.spec_img = spec_img;
    }
}
