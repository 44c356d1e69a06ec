/*
 * Holds the admin login result: the ids of the admin and area, the token sent with admin requests,
 * and a bank card number.
 */
package com.talmefen.merchants.mode.bean;

/**
 * 管理员登录（manage/login）返回的信息，保存在 PreferencesHelper 中。
 */
public class ManagerInfo {
    private int admin_id;
    private int area_id; //管理员所在区域
    private String api_token; //管理员接口的 api-token 请求头
    private String bank_card; //银行卡号

    public int getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(int admin_id) {
        this.admin_id = admin_id;
    }

    /**
     * area_id has no setter, so code can read it, but only something that fills fields directly
     * can set it.
     */
    public int getArea_id() {
        return area_id;
    }

    public String getApi_token() {
        return api_token;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }

    public String getBank_card() {
        return bank_card;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }
}
