package com.talmefen.merchants.mode.bean;

/**
 * One entry of the category order sent to shop/cate_sort: the position of a category.
 */
public class CateSortBean {
    private int sort;
    private int cate_id;

    public CateSortBean(int sort, int cate_id) {
        this.sort = sort;
        this.cate_id = cate_id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }
}
