/*
 * Shows SVProgressHUD dialogs through DialogInter, keeping one HUD created on first use and
 * discarded by disMissDialog, after which the next show builds a new one with that call's context.
 */
package com.talmefen.merchants.presenter.impl;

import android.content.Context;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.talmefen.merchants.presenter.myInterface.DialogInter;

public class SVProgressImpl implements DialogInter {
    private SVProgressHUD progressHUD;

    /**
     * 初始化
     */
    private void initDialog(Context context) {
        if (progressHUD == null) {
            synchronized (SVProgressImpl.class) {
                if (progressHUD == null) {
                    progressHUD = new SVProgressHUD(context);
                }
            }
            //已显示则先关闭
        } else {
            // Closes a visible HUD first so that a new status replaces the old one.
            if (progressHUD.isShowing()) {
                progressHUD.dismiss();
            }
        }
    }

    @Override
    public void showDialog(Context context) {
        initDialog(context);
        // Spinner with a fixed waiting label.
        progressHUD.showWithStatus("请稍后");
    }

    @Override
    public void showDialogWithInfo(Context context, String message) {
        initDialog(context);
        // Info style with the caller's message instead of a spinner.
        progressHUD.showInfoWithStatus(message);
    }

    @Override
    public void showDialogCancellableWithInfo(Context context, String message) {

    }

    @Override
    public void showDownProgress(Context context, int progress) {

    }


    @Override
    public void disMissDialog() {
        if (progressHUD != null) {
            progressHUD.dismiss();
            progressHUD = null;
        }
    }
}
