package com.talmefen.merchants.mode.bean;

/**
 * A shop notice from shop/notice; jump_url is the page it opens.
 */
public class NoticeBean {
    private String title;
    /**
     * Unset fields stay null, so check jump_url before opening it.
     */
    private String jump_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }
}
