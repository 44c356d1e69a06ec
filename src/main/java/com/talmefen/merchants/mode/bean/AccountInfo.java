package com.talmefen.merchants.mode.bean;

/**
 * Login tokens of a seller account, as returned by login. Requests send
 * "token_type access_token" as the Authorization header.
 */
public class AccountInfo {
    /**
     * The field names keep the underscores of the reply keys exactly as they stand.
     */
    private String token_type;
    private String access_token;
    /**
     * Not part of the Authorization header, which is built only from token_type and access_token.
     */
    private String refresh_token;

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
