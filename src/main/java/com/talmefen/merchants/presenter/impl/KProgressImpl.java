/*
 * Shows KProgressHUD dialogs through DialogInter, keeping one HUD that is built on first use and
 * dropped by disMissDialog. Each show method first runs initDialog and then sets style and label,
 * so a later call replaces what an earlier one displayed.
 */
package com.talmefen.merchants.presenter.impl;

import android.content.Context;

import com.talmefen.merchants.presenter.myInterface.DialogInter;
import com.kaopiz.kprogresshud.KProgressHUD;

public class KProgressImpl implements DialogInter {
    private KProgressHUD progressHUD;

    /**
     * 初始化
     */
    private void initDialog(Context context) {
        // The HUD is bound to the context of the call that created it; later calls with another
        // context reuse it until disMissDialog clears the field.
        if (progressHUD == null) {
            synchronized (KProgressImpl.class) {
                if (progressHUD == null) {
                    progressHUD = new KProgressHUD(context);
                    progressHUD.setCancellable(true);
                }
            }
            //已显示则先关闭
        } else {
            // A HUD that is already showing is closed before it is restyled and shown again.
            if (progressHUD.isShowing()) {
                progressHUD.dismiss();
            }
        }
    }

    @Override
    public void showDialog(Context context) {
        initDialog(context);
        progressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHUD.show();
    }

    @Override
    public void showDialogWithInfo(Context context, String message) {
        initDialog(context);
        progressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel(message);
        progressHUD.show();
    }

    @Override
    public void showDownProgress(Context context, int progress) {
        initDialog(context);
        // Sets style, label and progress only; this method makes no show() call.
        progressHUD.setStyle(KProgressHUD.Style.PIE_DETERMINATE).setLabel("Please wait");
        progressHUD.setProgress(progress);
    }

    @Override
    public void disMissDialog() {
        if (progressHUD != null) {
            progressHUD.dismiss();
            progressHUD = null;
        }
    }

    @Override
    public void showDialogCancellableWithInfo(Context context, String info) {
        initDialog(context);
        progressHUD.setCancellable(true);
        progressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel(info);
        progressHUD.show();
    }
}
