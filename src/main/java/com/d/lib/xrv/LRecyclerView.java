/*
 * Concrete list variant whose init hook calls showAsList, so the view is a vertical list from
 * construction; its header and footer hooks add nothing.
 */
package com.d.lib.xrv;

import android.content.Context;
import android.util.AttributeSet;

public class LRecyclerView extends ARecyclerView {
    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context,
                         AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context) {
        showAsList();
    }

    @Override
    public void installHeader() {

    }

    @Override
    public void installFooter() {

    }

}
