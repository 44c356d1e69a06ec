/*
 * Describes one campus area with its id, name and type code; ManagerRiderBean also nests it as a
 * rider's area.
 */
package com.talmefen.merchants.mode.bean;

/**
 * 校区/区域（manage/area_list）；type 为 0 的才可选择。
 */
public class ManagerArea {
    private int area_id;
    private String address; //校区名
    /**
     * Type defaults to 0 when absent, which counts as selectable.
     */
    private int type;

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
