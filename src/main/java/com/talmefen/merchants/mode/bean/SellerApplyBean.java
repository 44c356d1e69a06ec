/*
 * Holds one shop-opening application as the manager list shows it: applicant, contact, address,
 * time and an audit status object.
 */
package com.talmefen.merchants.mode.bean;

/**
 * 商家入驻申请（manage/proposer_list）。
 */
public class SellerApplyBean {
    private String shop_name;
    private String username;
    private String mobile;
    private String address;
    /**
     * Kept as received text, not parsed, so ordering by time depends on the text format.
     */
    private String created_at;
    /**
     * An object, not an int, so reading the code takes getStatus().getKey(), which throws
     * NullPointerException while status is unset.
     */
    private StatusBean status; //审核状态

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    /**
     * 审核状态：key 0、1、2，value 为文字说明
     */
    public static class StatusBean {
        /**
         * Branch on this int; because it reads 0 until set, an unfilled status cannot be told
         * apart from code 0.
         */
        private int key;
        private String value;

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
