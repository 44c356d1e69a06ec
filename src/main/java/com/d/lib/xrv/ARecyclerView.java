/*
 * Abstract RecyclerView base whose constructors all lead to the three-argument one, which calls
 * init, installHeader and installFooter in that order right after super. These hooks run before a
 * subclass's constructor body and field initializers, so overrides must not depend on subclass
 * fields.
 */
package com.d.lib.xrv;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public abstract class ARecyclerView extends RecyclerView {
    public ARecyclerView(Context context) {
        this(context, null);
    }

    public ARecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ARecyclerView(Context context,
                         AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        installHeader();
        installFooter();
    }

    public void showAsList() {
        // Replaces any current layout manager with a vertical LinearLayoutManager built from this
        // view's context.
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(llm);
    }

    public abstract void init(Context context);

    public abstract void installHeader();

    public abstract void installFooter();
}
