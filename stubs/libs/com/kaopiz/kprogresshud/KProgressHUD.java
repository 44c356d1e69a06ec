/*
 * Stand-in for KProgressHUD (com.kaopiz.kprogresshud), which no registry serves: a Dialog with a
 * dark rounded panel holding a spinner (SPIN_INDETERMINATE) or a 0..100 progress bar
 * (PIE_DETERMINATE, drawn as a plain horizontal bar) and an optional label. Not cancellable unless
 * setCancellable(true).
 */
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {

    /**
     * Only two styles exist here; the real library also offers ANNULAR_DETERMINATE and
     * BAR_DETERMINATE.
     */
    public enum Style {
        SPIN_INDETERMINATE, PIE_DETERMINATE
    }

    private final Context context;
    private Style style = Style.SPIN_INDETERMINATE;
    private String label;
    private boolean cancellable;
    /**
     * The maximum is always 100 in this stub, while the real library lets setMaxProgress change
     * it.
     */
    private int progress;

    private Dialog dialog;
    private ProgressBar spinner;
    private ProgressBar progressBar;
    private TextView labelView;

    public KProgressHUD(Context context) {
        this.context = context;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
        apply();
        return this;
    }

    public KProgressHUD setStyle(Style style) {
        this.style = style;
        apply();
        return this;
    }

    public KProgressHUD setLabel(String label) {
        this.label = label;
        apply();
        return this;
    }

    /** Progress out of 100, shown by the PIE_DETERMINATE style. */
    public void setProgress(int progress) {
        this.progress = progress;
        apply();
    }

    public KProgressHUD show() {
        if (dialog == null) {
            build();
        }
        apply();
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    private void build() {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(padding, padding, padding, padding);
        panel.setMinimumWidth((int) (100 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(10 * density);
        panel.setBackground(background);

        spinner = new ProgressBar(context);
        panel.addView(spinner);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        panel.addView(progressBar, new LinearLayout.LayoutParams((int) (80 * density), LinearLayout.LayoutParams.WRAP_CONTENT));
        labelView = new TextView(context);
        labelView.setTextColor(Color.WHITE);
        labelView.setGravity(Gravity.CENTER);
        labelView.setPadding(0, padding / 2, 0, 0);
        panel.addView(labelView);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void apply() {
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(cancellable);
        spinner.setVisibility(style == Style.SPIN_INDETERMINATE ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(style == Style.PIE_DETERMINATE ? View.VISIBLE : View.GONE);
        progressBar.setProgress(progress);
        labelView.setText(label);
        labelView.setVisibility(label == null || label.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
