/*
 * Adapts the xUtils string callback to three abstract hooks: success passes the body to
 * onMySuccess, errors go to onError without the isOnCallback flag, and finishing calls onFinish.
 */
package com.talmefen.merchants.net;

import org.xutils.common.Callback;

public abstract class HttpResponseHandler implements Callback.CommonCallback<String> {

    @Override
    public void onSuccess(String result) {
        onMySuccess(result);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        onError(ex);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {
        onFinish();
    }

    public abstract void onMySuccess(String result);

    public abstract void onError(Throwable ex);

    public abstract void onFinish();
}
