/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
 * a FrameLayout around one content view (its first child). Dragging the content down while it is at
 * its top starts a refresh, dragging it up while it is at its end starts a load-more (when enabled);
 * autoRefresh() starts a refresh from code. finishRefresh()/finishLoadMore() end them. No header or
 * footer is drawn: the content only follows the finger while dragged. setEnableAutoLoadMore is kept
 * but loading on reaching the end without a drag is not done (the app always turns it off).
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    /** How far (px) the content must follow the finger before a release starts a refresh or load-more. */
    private final float triggerDistance;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean refreshing;
    private boolean loading;

    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /** Starts a refresh as if pulled: the listener runs on the main looper. False when busy. */
    @Override
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        refreshing = true;
        handler.post(this::notifyRefresh);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        resetContent();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        resetContent();
        return this;
    }

    private void notifyRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            refreshing = false;
        }
    }

    private void startLoadMore() {
        loading = true;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        } else {
            loading = false;
        }
    }

    /**
     * Always the first child, unlike the library, which tells header and footer children apart by
     * type.
     */
    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canPullDown() {
        View content = content();
        return !refreshing && !loading && content != null && !canScroll(content, -1);
    }

    private boolean canPullUp() {
        View content = content();
        return enableLoadMore && !refreshing && !loading && content != null && !canScroll(content, 1);
    }

    /** True when the view or a visible view inside it can still scroll that way (lists wrapped in other layouts). */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void resetContent() {
        View content = content();
        if (content != null) {
            content.setTranslationY(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if ((dy > touchSlop && canPullDown()) || (-dy > touchSlop && canPullUp())) {
                    dragging = true;
                    downY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Nothing inside took the touch: follow it here if a pull is possible.
                downY = ev.getY();
                dragging = canPullDown() || canPullUp();
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging && content != null) {
                    content.setTranslationY(pullOffset(ev.getY() - downY));
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                float offset = pullOffset(ev.getY() - downY);
                resetContent();
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (offset >= triggerDistance) {
                        refreshing = true;
                        notifyRefresh();
                    } else if (-offset >= triggerDistance) {
                        startLoadMore();
                    }
                }
                return true;
            default:
                return dragging;
        }
    }

    /** The content follows half the finger's travel, only in a direction a pull is allowed. */
    private float pullOffset(float dy) {
        if (dy > 0 && !canPullDown()) {
            return 0;
        }
        if (dy < 0 && !canPullUp()) {
            return 0;
        }
        return dy / 2;
    }
}
