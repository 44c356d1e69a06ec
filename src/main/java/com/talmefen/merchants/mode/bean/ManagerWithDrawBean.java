/*
 * Carries one withdrawal record for the manager list: who asked, how much, how it is paid out and
 * the balance before and after. All of these are set values with no logic.
 */
package com.talmefen.merchants.mode.bean;

/**
 * 提现记录（manage/withdrawal_list）；status 0、3 提现中，1 成功，2 失败。
 */
public class ManagerWithDrawBean {
    private String realname;
    private String money; //提现金额
    private String created_at;
    /**
     * Two codes share one meaning, so a check for a pending withdrawal has to test both 0 and 3;
     * an unset field reads 0 and so looks pending.
     */
    private int status;
    private String bank_name; //提现方式
    private String bank_card; //账号
    /**
     * Both balances and money are text, so any arithmetic between them needs parsing first;
     * nothing here relates the three values to each other.
     */
    private String before_money; //交易前金额
    private String last_money; //交易后金额

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_card() {
        return bank_card;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }

    public String getBefore_money() {
        return before_money;
    }

    public void setBefore_money(String before_money) {
        this.before_money = before_money;
    }

    public String getLast_money() {
        return last_money;
    }

    public void setLast_money(String last_money) {
        this.last_money = last_money;
    }
}
