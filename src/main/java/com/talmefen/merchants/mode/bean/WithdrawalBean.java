/*
 * Holds one withdrawal row as received, with plain getters and setters and no checks. type and
 * status stay raw ints, so a caller that shows labels maps them itself with the codes above.
 */
package com.talmefen.merchants.mode.bean;

/**
 * One withdrawal record: type 0 WeChat, 1 Alipay, 2 bank card; status 0/3 pending,
 * 1 done, 2 failed.
 */
public class WithdrawalBean {
    private String realname;
    private String bank_card;
    private String bank_name;
    private int type;
    /**
     * Pending has two codes, 0 and 3, so a test for pending must accept both values.
     */
    private int status;
    /**
     * Money is text, not a number, so it keeps whatever form it arrived in; parse it before doing
     * any arithmetic.
     */
    private String money;
    private String created_at;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getBank_card() {
        return bank_card;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
