/*
 * Setup steps a screen exposes, with access to its context, activity and data callback.
 */
package com.talmefen.merchants.presenter.myInterface;

import android.app.Activity;
import android.content.Context;

public interface InitInter {
    void initData();

    void initView();

    void initListener();

    Context getContext();

    Activity getActivity();

    DataCallBack getCallBack();
}
