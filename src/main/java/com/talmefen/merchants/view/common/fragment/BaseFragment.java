/*
 * Base class for the app's fragments. onCreateView inflates the layout id from getLayout, binds
 * views with ButterKnife, makes the fragment its own data callback, and then runs initView,
 * initData and initListener in that order. If any of those hooks throws, a generic error message
 * is shown and the view is still returned. Empty defaults are supplied for the click,
 * text-watcher, data-callback, picker and dialog hooks, so subclasses override only what they use.
 * SmartRefreshLayout pull-to-refresh and load-more are routed to onXRefresh and onXLoadMore, and
 * the view bindings are released in onDestroy.
 */
package com.talmefen.merchants.view.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.ManagerInfo;
import com.talmefen.merchants.mode.bean.UserInfo;
import com.talmefen.merchants.mode.utils.DialogUtil;
import com.talmefen.merchants.mode.utils.MyActivityGroup;
import com.talmefen.merchants.mode.utils.PreferencesHelper;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.myInterface.DataCallBack;
import com.talmefen.merchants.presenter.myInterface.InitInter;
import com.talmefen.merchants.presenter.myInterface.PickerBack;
import com.talmefen.merchants.presenter.myInterface.XRefreshInter;
import com.talmefen.merchants.view.common.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Objects;

public abstract class BaseFragment extends Fragment implements View.OnClickListener, TextWatcher, DataCallBack, InitInter, XRefreshInter, CommonDialog.DialogClickListener, PickerBack {
    /**
     * Bundle key under which onSaveInstanceState stores whether the fragment is hidden.
     */
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    /**
     * Set in onCreateView and released in onDestroy; it stays null if onCreateView never ran.
     */
    private Unbinder unbinder;
    /**
     * Set to this fragment in onCreateView and returned by getCallBack, so it is null until the
     * view has been created.
     */
    private DataCallBack callBack;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayout(), container, false);
        // Binding runs before the init hooks so that subclass @BindView fields are filled when
        // those hooks run.
        unbinder = ButterKnife.bind(this, view);
        callBack = this;

        // The order matters: ImageDetailFragment resolves its URL in initData, and initListener
        // then loads that URL. An exception skips the remaining hooks, but the view is still
        // returned and shown.
        try {
            initView();
            initData();
            initListener();
        } catch (Exception e) {
            Tools.ShowInfo(R.string.apk_error);
        }

        return view;
    }

    /**
     * Layout resource id inflated in onCreateView before binding and the init hooks.
     */
    protected abstract int getLayout();

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void errorBack(String msg) {

    }

    @Override
    public void exitLogin() {
        // Passes the host activity to MyActivityGroup.exitLogin; getActivity is null when the
        // fragment is detached.
        MyActivityGroup.exitLogin(getActivity());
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
        // Default end-of-request action is to dismiss the shared DialogUtil dialog.
        DialogUtil.getInstance().disMissDialog();
    }

    @Override
    public DataCallBack getCallBack() {
        return callBack;
    }

    @Override
    public void XRefreshAddListener(SmartRefreshLayout refreshlayout) {
        // A null layout is ignored, so callers may pass refresh views that are optional.
        if (refreshlayout == null) return;
        // Load-more is not fired automatically at the list end; only the two listeners below reach
        // onXRefresh and onXLoadMore.
        refreshlayout.setEnableAutoLoadMore(false);
        refreshlayout.setOnRefreshListener(refreshLayout -> onXRefresh());
        refreshlayout.setOnLoadMoreListener(refreshLayout -> onXLoadMore());
    }

    /**
     * 刷新完毕 结束刷新
     */
    @Override
    public void XRefreshComplete(SmartRefreshLayout refreshLayout) {
        if (refreshLayout == null) return;
        // Both finish calls run, so one call ends whichever of refresh or load-more is in
        // progress.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onXRefresh() {
    }

    @Override
    public void onXLoadMore() {
    }

    @Override
    public void onDestroy() {
        // The unbinder is null when onCreateView never ran; unbinding sets the bound view fields
        // to null.
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void optionCancel(int optionType) {

    }

    @Override
    public void optionsTimeBack(long startTime) {

    }

    @Override
    public void optionsTimeBack(long startTime, int optionType) {

    }

    @Override
    public void optionsBack(String time, int option) {

    }

    @Override
    public void optionsBack(String time, int option, int optionType) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }


    @Override
    public void dialogSure(Object arg) {
    }

    @Override
    public void dialogSure(int type) {
    }

    @Override
    public void dialogSure(Object arg, int type) {
    }

    @Override
    public void dialogSure() {
    }

    @Override
    public void dialogCancel() {

    }

    /**
     * 设置TabLayout 字体左右边距
     */
    public void setTabLayoutMargin(TabLayout tabLayout, int left, int right) {
        if (tabLayout == null) return;
        // post queues the indicator change on the view's message queue, so it runs after the
        // current layout pass instead of on tabs that have not been measured yet.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                Tools.setIndicator(tabLayout, left, right);
            }
        });
    }

    public Activity getMActivity() {
        // Throws NullPointerException when the fragment is not attached, instead of returning
        // null.
        return Objects.requireNonNull(getActivity());
    }

    public Context getMContext() {
        // Same contract as getMActivity: it throws rather than returning a null context.
        return Objects.requireNonNull(getContext());
    }

    protected void showInfo(String string) {
        Tools.ShowInfo(string);
    }

    /**
     * 获取userInfo信息
     */
    public UserInfo getUserInfo() {
        // Reads the stored value from the PreferencesHelper singleton on each call; nothing is
        // cached here.
        return PreferencesHelper.getInstance().getUserInfo();
    }

    public ManagerInfo getManagerInfo() {
        return PreferencesHelper.getInstance().getManagerInfo();
    }
}
