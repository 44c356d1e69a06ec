// Stand-in for com.d.lib.xrv.itemtouchhelper: asks the ItemTouchHelper to start dragging a row.
package com.d.lib.xrv.itemtouchhelper;

import android.support.v7.widget.RecyclerView;

public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
