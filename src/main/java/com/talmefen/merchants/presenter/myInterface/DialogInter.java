/*
 * Contract for progress dialogs: show with an optional or cancellable message, show download
 * progress, and dismiss.
 */
package com.talmefen.merchants.presenter.myInterface;

import android.content.Context;

public interface DialogInter {
    void showDialog(Context context);

    void showDialogWithInfo(Context context, String message);

    void showDialogCancellableWithInfo(Context context, String message);

    void showDownProgress(Context context, int progress);

    void disMissDialog();
}
