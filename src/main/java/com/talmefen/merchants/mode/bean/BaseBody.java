package com.talmefen.merchants.mode.bean;

/**
 * The envelope of every reply: status "200" carries data, "401" forces a logout,
 * any other status is a failure described by message.
 */
public class BaseBody {
    /**
     * Status is a string, so compare it to "200" and "401" with equals, not ==.
     */
    private String status;
    private String message;
    /**
     * Untyped here, because its shape depends on the request.
     */
    private Object data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
