/*
 * Describes the invite share page: a flag for whether inviting is open, plus the name,
 * description, image and link used to build the share.
 */
package com.talmefen.merchants.mode.bean;

/**
 * The invite share page from static_share: status tells whether inviting is open.
 */
public class InvitationBean {
    /**
     * A primitive boolean, so a missing value reads as false, meaning closed.
     */
    private boolean status;
    private String name;
    private String desc;
    private String img;
    private String info_url;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getInfo_url() {
        return info_url;
    }

    public void setInfo_url(String info_url) {
        this.info_url = info_url;
    }
}
