/*
 * Bundles what the admin withdrawal needs: the total balance, the payout account and each shop's
 * balance, with ShopBean reused for the per-shop rows.
 */
package com.talmefen.merchants.mode.bean;

import java.util.List;

/**
 * 管理员提现所需数据（manage/withdrawal_need_data）。
 */
public class ManagerBalance {
    /**
     * Money stays a string, so it shows exactly as sent.
     */
    private String total_balance; //总余额
    private String alipay_number; //支付宝账号
    private List<ShopBean> shops; //各店铺余额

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
