/*
 * Stand-in for the hedgehog RatingBar (com.hedgehog.ratingbar), which no registry serves: a
 * horizontal LinearLayout of five plain round "stars"; setStar(n) fills the first n of them (a
 * fraction fills that part of the next one). No star art is drawn.
 */
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class RatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;
    private static final int FILLED_COLOR = 0xFFFFB300;
    private static final int EMPTY_COLOR = 0xFFDDDDDD;

    public RatingBar(Context context) {
        this(context, null);
    }

    /**
     * Custom XML attributes are not read: there are always five 16 dp round stars, unlike the
     * library, which reads count, size and images from XML.
     */
    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) (16 * context.getResources().getDisplayMetrics().density);
        int gap = (int) (2 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            View star = new View(context);
            ClipDrawable fill = new ClipDrawable(oval(FILLED_COLOR), Gravity.START, ClipDrawable.HORIZONTAL);
            star.setBackground(new LayerDrawable(new Drawable[]{oval(EMPTY_COLOR), fill}));
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(gap, gap, gap, gap);
            addView(star, params);
        }
        setStar(0);
    }

    private static GradientDrawable oval(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    /** Fills the stars up to the given count (0..5). */
    public void setStar(float starCount) {
        for (int i = 0; i < getChildCount(); i++) {
            float part = Math.max(0f, Math.min(1f, starCount - i));
            LayerDrawable layers = (LayerDrawable) getChildAt(i).getBackground();
            layers.getDrawable(1).setLevel((int) (part * 10000));
        }
    }
}
