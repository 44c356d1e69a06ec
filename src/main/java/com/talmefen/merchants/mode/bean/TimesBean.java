/*
 * Plain data holder for one slot: each getter returns its field and each setter overwrites it with
 * no checks, so null or malformed times are stored as given.
 */
package com.talmefen.merchants.mode.bean;

/**
 * One business time slot of a shop ("HH:mm:ss"); time_id 0 means not saved yet.
 */
public class TimesBean {
    private int time_id;
    private int shop_id;
    /**
     * Both times stay as text; nothing here parses them or checks that start_time comes before
     * end_time.
     */
    private String start_time;
    private String end_time;

    public int getTime_id() {
        return time_id;
    }

    public void setTime_id(int time_id) {
        this.time_id = time_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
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
