package com.talmefen.merchants.mode.bean;

/**
 * One tile of the seller home grid: its name and drawable resource id.
 */
public class HomeItem {
    private String name;
    /**
     * A drawable resource id, not an image address. Resource ids are generated per build, so do
     * not persist them.
     */
    private int icon;

    public HomeItem(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
