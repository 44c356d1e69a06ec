/*
 * Base class for popups tied to an activity. The constructor inflates getLayout, and init then
 * makes the popup focusable, full width and content height, binds views with ButterKnife, and runs
 * initData, initView and initListener. showAtLocation dims the activity window to half alpha, and
 * onDismiss restores full alpha. Default data-callback handlers are provided, with the popup
 * acting as its own callback.
 */
package com.talmefen.merchants.view.common.pupupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.talmefen.merchants.mode.utils.DialogUtil;
import com.talmefen.merchants.mode.utils.MyActivityGroup;
import com.talmefen.merchants.presenter.myInterface.DataCallBack;
import com.talmefen.merchants.presenter.myInterface.InitInter;

public abstract class BasePopupWindow extends PopupWindow implements PopupWindow.OnDismissListener, DataCallBack, InitInter {
    /**
     * Host activity whose window alpha is changed on show and restored on dismiss.
     */
    private Activity activity;

    public BasePopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        // getLayout runs inside the superclass constructor, before subclass field initializers, so
        // it must return a value that does not depend on subclass instance state.
        View contentView = LayoutInflater.from(activity).inflate(getLayout(), null);
        init(contentView);
    }

    protected abstract int getLayout();

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    private void init(View contentView) {
        // Being focusable, together with a non-null background, lets the popup take the back key
        // and outside touches, which dismiss it.
        super.setFocusable(true);
        super.setBackgroundDrawable(new BitmapDrawable());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(contentView);
        // Because this popup is its own dismiss listener, the alpha is restored however the popup
        // is closed.
        setOnDismissListener(this);
        // Binding happens before the hooks so they see the @BindView fields filled.
        ButterKnife.bind(this, contentView);
        initData();
        initView();
        initListener();
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Only this show method dims the window; other show methods inherited from PopupWindow do
        // not call backgroundAlpha.
        backgroundAlpha(0.5f);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // A value of 0.5 dims the activity behind the popup, and 1 restores it.
        lp.alpha = bgAlpha; // 0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        backgroundAlpha(1f);
    }


    @Override
    public void errorBack(String msg) {

    }

    @Override
    public void exitLogin() {
        MyActivityGroup.exitLogin(activity);
    }

    @Override
    public void dataBack(Object data, int type, Object pageInfo) {

    }

    @Override
    public void dataBack(Object data, int type) {

    }

    @Override
    public void failBack(Object data, int type) {

    }

    @Override
    public void finishBack() {
        DialogUtil.getInstance().disMissDialog();
    }

    @Override
    public DataCallBack getCallBack() {
        return this;
    }
}
