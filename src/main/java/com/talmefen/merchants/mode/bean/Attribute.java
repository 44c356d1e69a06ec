/*
 * Holds one spec of a goods item and its list of values, keyed by spec_id; select_type tells
 * whether one or several values may be picked.
 */
package com.talmefen.merchants.mode.bean;

import java.util.List;

/**
 * A spec of a goods item (e.g. size) with its values; select_type 0 single choice, 1 multiple.
 */
public class Attribute {
    private int spec_id;
    private String name;
    private int select_type;
    /**
     * Each value carries its own spec_id naming this spec; the list stays null until set or
     * filled.
     */
    private List<AttributeBean> item;

    public int getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(int spec_id) {
        this.spec_id = spec_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSelect_type() {
        return select_type;
    }

    public void setSelect_type(int select_type) {
        this.select_type = select_type;
    }

    public List<AttributeBean> getItem() {
        return item;
    }

    public void setItem(List<AttributeBean> item) {
        this.item = item;
    }
}
