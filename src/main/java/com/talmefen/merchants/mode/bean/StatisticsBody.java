/*
 * Holds one name and value pair, both text, so every figure arrives preformatted and nothing here
 * parses it.
 */
package com.talmefen.merchants.mode.bean;

/**
 * 统计详情（manage/count_info）中的一行：名称和数值。
 */
public class StatisticsBody {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
