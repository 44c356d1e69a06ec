package com.talmefen.merchants.mode.bean;

/**
 * One entry of the category order sent to shop/cate_sort: the category id and its position,
 * e.g. {"id":1,"index":0}.
 */
public class CateSortBean {
    private int index;
    private int id;

    /**
     * Index comes first and id second, the reverse of the JSON example. Swapping the arguments
     * would silently reorder categories.
     */
    public CateSortBean(int index, int id) {
        this.index = index;
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
