/*
 * Carries one shop reply, tied to its comment by comment_id and to the replying shop by shop_id,
 * with the reply text.
 */
package com.talmefen.merchants.mode.bean;

/**
 * A shop reply to a comment.
 */
public class CommentReplyBean {
    /**
     * Identifies the reply itself, apart from the comment it answers.
     */
    private int reply_id;
    private int comment_id;
    private int shop_id;
    private String content;

    public int getReply_id() {
        return reply_id;
    }

    public void setReply_id(int reply_id) {
        this.reply_id = reply_id;
    }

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
