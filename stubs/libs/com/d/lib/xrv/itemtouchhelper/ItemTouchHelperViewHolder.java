// Stand-in for com.d.lib.xrv.itemtouchhelper: a row told when it is picked up and dropped.
package com.d.lib.xrv.itemtouchhelper;

public interface ItemTouchHelperViewHolder {
    /** The row was picked up for a drag or swipe. */
    void onItemSelected();

    /** The drag or swipe of the row ended. */
    void onItemClear();
}
