// Stand-in for com.d.lib.xrv.itemtouchhelper: what SimpleItemTouchHelperCallback asks of an adapter.
package com.d.lib.xrv.itemtouchhelper;

public interface ItemTouchHelperAdapter {
    /** An item was dragged from fromPosition onto toPosition; true when the adapter moved it. */
    boolean onItemMove(int fromPosition, int toPosition);

    /** The item at position was swiped away. */
    void onItemDismiss(int position);
}
