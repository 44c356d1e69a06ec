/*
 * Stand-in for LoadingLayout (ezy.ui.layout), which no registry serves: a FrameLayout whose first
 * child (from the layout XML) is the content; it shows either the content, a loading spinner or the
 * empty view, hiding the others. The empty view is inflated from the layout id given to setEmpty,
 * or is a plain "暂无数据" text when none was given. The content shows until a state is chosen.
 */
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {

    private View contentView;
    private View loadingView;
    private View emptyView;
    private int emptyLayoutId;

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    /** Sets the layout the empty state inflates; an empty view already built is replaced. */
    public LoadingLayout setEmpty(int layoutId) {
        if (layoutId != emptyLayoutId) {
            boolean shown = emptyView != null && emptyView.getVisibility() == VISIBLE;
            if (emptyView != null) {
                removeView(emptyView);
                emptyView = null;
            }
            emptyLayoutId = layoutId;
            if (shown) {
                showEmpty();
            }
        }
        return this;
    }

    public void showContent() {
        show(contentView);
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = new ProgressBar(getContext());
            addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        show(loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            if (emptyLayoutId != 0) {
                emptyView = LayoutInflater.from(getContext()).inflate(emptyLayoutId, this, false);
                addView(emptyView);
            } else {
                TextView text = new TextView(getContext());
                text.setText("暂无数据");
                emptyView = text;
                addView(emptyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
        }
        show(emptyView);
    }

    private void show(View target) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == target ? VISIBLE : GONE);
        }
    }
}
