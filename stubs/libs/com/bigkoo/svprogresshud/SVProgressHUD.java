/*
 * Stand-in for SVProgressHUD (com.bigkoo.svprogresshud), which no registry serves: a Dialog with a
 * dark rounded panel showing a spinner and a status text (showWithStatus) or an info icon and a
 * text (showInfoWithStatus). It stays up until dismiss().
 */
package com.bigkoo.svprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SVProgressHUD {

    private final Context context;
    private Dialog dialog;
    private ProgressBar spinner;
    private ImageView infoIcon;
    private TextView statusView;

    public SVProgressHUD(Context context) {
        this.context = context;
    }

    public void showWithStatus(String status) {
        show(false, status);
    }

    /**
     * In this stub the info message stays up until dismiss() is called, whereas the library's
     * showInfoWithStatus dismisses its HUD by itself after a short delay.
     */
    public void showInfoWithStatus(String status) {
        show(true, status);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    private void show(boolean info, String status) {
        if (dialog == null) {
            build();
        }
        spinner.setVisibility(info ? View.GONE : View.VISIBLE);
        infoIcon.setVisibility(info ? View.VISIBLE : View.GONE);
        statusView.setText(status);
        if (!dialog.isShowing()) {
            dialog.show();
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
        infoIcon = new ImageView(context);
        infoIcon.setImageResource(android.R.drawable.ic_dialog_info);
        panel.addView(infoIcon);
        statusView = new TextView(context);
        statusView.setTextColor(Color.WHITE);
        statusView.setGravity(Gravity.CENTER);
        statusView.setPadding(0, padding / 2, 0, 0);
        panel.addView(statusView);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
