/*
 * Carries one customer comment for a shop's comment list: who wrote it, the service rank, the
 * text, one image and the creation time, with the shop's replies attached as a list.
 */
package com.talmefen.merchants.mode.bean;

import java.util.List;

/**
 * A customer comment with the shop replies; service_rank 0 pending, 1-2 bad, 3 medium, 4-5 good.
 */
public class CommentBean {
    private int comment_id;
    private int shop_id;
    private String username;
    private String head_pic;
    /**
     * A rank of 0 is pending, so it counts as none of good, medium or bad; for example 4 falls
     * under good and 2 under bad.
     */
    private int service_rank;
    private String content;
    /**
     * A single image string, not a list.
     */
    private String img;
    /**
     * Kept as the string sent; no date parsing happens here.
     */
    private String created_at;
    /**
     * Each reply's comment_id points back to this comment; null until set or filled, so check it
     * before looping.
     */
    private List<CommentReplyBean> comment_reply;

    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public int getService_rank() {
        return service_rank;
    }

    public void setService_rank(int service_rank) {
        this.service_rank = service_rank;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public List<CommentReplyBean> getComment_reply() {
        return comment_reply;
    }

    public void setComment_reply(List<CommentReplyBean> comment_reply) {
        this.comment_reply = comment_reply;
    }
}
