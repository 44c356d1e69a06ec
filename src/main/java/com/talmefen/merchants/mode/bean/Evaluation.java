package com.talmefen.merchants.mode.bean;

/**
 * One page of comments with the count of each kind, from shop/evaluation and
 * manage/evaluation_list.
 */
public class Evaluation {
    private CountBean count;
    /**
     * The list sits one level deeper, so the comments are at comment.data, not at comment itself.
     */
    private CommentListBean comment;

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public CommentListBean getComment() {
        return comment;
    }

    public void setComment(CommentListBean comment) {
        this.comment = comment;
    }

    /**
     * Comment counts per kind.
     */
    public static class CountBean {
        /**
         * The kinds follow CommentBean.service_rank: pending is 0, bad is 1-2, medium is 3 and
         * good is 4-5.
         */
        private int pending;
        private int good;
        private int medium;
        private int bad;

        public int getPending() {
            return pending;
        }

        public void setPending(int pending) {
            this.pending = pending;
        }

        public int getGood() {
            return good;
        }

        public void setGood(int good) {
            this.good = good;
        }

        public int getMedium() {
            return medium;
        }

        public void setMedium(int medium) {
            this.medium = medium;
        }

        public int getBad() {
            return bad;
        }

        public void setBad(int bad) {
            this.bad = bad;
        }
    }

    /**
     * The page of comments; data is the comment list, parsed by the caller.
     */
    public static class CommentListBean {
        /**
         * Typed as Object, so nothing here fixes the element type of the page.
         */
        private Object data;

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }
    }
}
