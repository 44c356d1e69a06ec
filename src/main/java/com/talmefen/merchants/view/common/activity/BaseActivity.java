/*
 * Gives every screen a common frame: a title bar from activity_base above a container into which
 * the subclass's own layout, named by getLayout, is inflated. onCreate runs init, which binds the
 * title bar, adds the content, binds views and then calls the subclass hooks initView, initData
 * and initListener in that order. It also implements the data, dialog, picker, refresh, tab and
 * text-change callback interfaces with mostly empty bodies, so subclasses override only what they
 * use. On stop, the keyboard and the shared DialogUtil dialog are closed, and the back image
 * either finishes the screen or defers to dealDataThenFinishActivity, depending on isFinish.
 */
package com.talmefen.merchants.view.common.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.AccountInfo;
import com.talmefen.merchants.mode.bean.ManagerInfo;
import com.talmefen.merchants.mode.bean.UserInfo;
import com.talmefen.merchants.mode.utils.BoardUtil;
import com.talmefen.merchants.mode.utils.DialogUtil;
import com.talmefen.merchants.mode.utils.EventBusUtil;
import com.talmefen.merchants.mode.utils.ImmersionBarUtil;
import com.talmefen.merchants.mode.utils.MyActivityGroup;
import com.talmefen.merchants.mode.utils.PreferencesHelper;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.myInterface.DataCallBack;
import com.talmefen.merchants.presenter.myInterface.InitInter;
import com.talmefen.merchants.presenter.myInterface.PickerBack;
import com.talmefen.merchants.presenter.myInterface.XRefreshInter;
import com.talmefen.merchants.view.common.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public  abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, DataCallBack, InitInter , XRefreshInter, CommonDialog.DialogClickListener, PickerBack, TabLayout.OnTabSelectedListener, TextWatcher {

    private RelativeLayout title_bar;
    private ImageView imgBack;
    private TextView tvTitle;
    private ImageView imgRight;
    private TextView tvRight;
    private TextView tvLeft;

    private LinearLayout contentLayout;

    private Activity activity;
    private Context context;
    private DataCallBack callBack;
    /**
     * When true, finishBack dismisses the shared dialog; setDisDialog(false) keeps it open across
     * a finished request.
     */
    private boolean disMiss=true;
    private View.OnClickListener clickListener;

    /**
     * When true, the back image finishes the screen; when false, it calls
     * dealDataThenFinishActivity instead.
     */
    public boolean isFinish=true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // Any exception thrown during setup, including one from a subclass's initView, initData or
        // initListener, is caught here, shown as a message, and the half-built screen is closed.
        try{
            init();
        }catch (Exception e){
            Tools.ShowInfo(R.string.apk_error);
            finish();
        }


    }
    public void init(){
        // These references are assigned before anything else, so the getters return null only if
        // init has not run yet.
        context = this;
        activity = this;
        callBack = this;
        clickListener=this;
        //添加活动到集合
        MyActivityGroup.addActivity(this);
        //---------------加载资源数据
        contentLayout = findViewById(R.id.content_layout);
        // Explicit MATCH_PARENT parameters are needed because the content is inflated with a null
        // parent, which drops the layout parameters of its root element.
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);

        //添加标题
        initTitleBar();
        //-------添加内容界面
        View view= LayoutInflater.from(this).inflate(getLayout(),null);
        contentLayout.addView(view,layoutParams);

        // Binding runs after the subclass layout has been added, so ids inside it can be found
        // from the activity.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }
    /**
     * 绑定标题
     */
    public void initTitleBar() {
        title_bar =  findViewById(R.id.title_bar);
        imgBack =  findViewById(R.id.img_back);
        tvLeft =  findViewById(R.id.tv_left);
        tvTitle =  findViewById(R.id.tv_title);
        imgRight = findViewById(R.id.img_right);
        tvRight = findViewById(R.id.tv_right);
        // The base onClick reacts only to img_back, so clicks on the other three views do nothing
        // unless a subclass overrides onClick or installs its own listener.
        imgBack.setOnClickListener(this);
        imgRight.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvLeft.setOnClickListener(this);
    }


    /**
     * 设置标题
     */
    @Override
    public void setTitle(int string_id) {
        // Changes only the text; it does not show a hidden title bar.
        tvTitle.setText(getString(string_id));
    }

    /**
     * 设置标题
     */
    public void setWhiteBarTitle(String title) {
        showTitleBar();
        hideImageRight();
        // Turns the bar white with dark text; this colour change persists for later setTitle
        // calls, which do not restore it.
        title_bar.setBackgroundColor(getResources().getColor(R.color.white));
        tvTitle.setTextColor(getResources().getColor(R.color.text_color_deep_black));
        tvTitle.setText(title);

    }
    public void setWhiteBarTitle(int string_id) {
        showTitleBar();
        hideImageRight();
        title_bar.setBackgroundColor(getResources().getColor(R.color.white));
        tvTitle.setTextColor(getResources().getColor(R.color.text_color_deep_black));
        tvTitle.setText(getString(string_id));

    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        showTitleBar();
        hideImageRight();
        // INVISIBLE keeps the right text's space in the row, so the centred title does not shift.
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText(title);
        imgBack.setVisibility(View.VISIBLE);

    }

    public void setTitleNotBack(String title) {
        showTitleBar();
        hideImageRight();
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText(title);
        imgBack.setVisibility(View.INVISIBLE);
    }


    /**
     * 显示标题
     */
    public void showTitleBar() {
        if (title_bar.getVisibility() != View.VISIBLE) {
            title_bar.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 隐藏标题
     */
    public void hideTitleBar() {
        // GONE removes the bar from the layout, so the content area takes its height.
        if (title_bar.getVisibility() != View.GONE) {
            title_bar.setVisibility(View.GONE);
        }
    }

    public void showLeftText(String title) {
        // The left text replaces the back image; with this one-argument form its clicks go to this
        // activity's onClick, which ignores ids other than img_back.
        imgBack.setVisibility(View.GONE);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(title);
        tvLeft.setOnClickListener(this);
    }

    public void showLeftText(String title, View.OnClickListener clickListener) {
        imgBack.setVisibility(View.GONE);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(title);
        tvLeft.setOnClickListener(clickListener);
    }

    public void hideImageBack(){
        imgBack.setVisibility(View.INVISIBLE);
    }

    public void hideTitleRight(){
        tvRight.setVisibility(View.INVISIBLE);
    }

    public void hideImageRight(){
       imgRight.setVisibility(View.GONE);
    }

    /**
     * 显示标题右侧文字按钮
     */
    public void showTitleRightBt(String text) {
        // Unlike the two-argument form, this leaves the right image as it is and keeps the
        // existing click listener.
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
    }

    public void enableRightBt(boolean enable){
        tvRight.setEnabled(enable);
    }

    /**
     * 显示标题右侧文字按钮
     */
    public void showTitleRightBt(String text, View.OnClickListener onClickListener) {
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
        imgRight.setVisibility(View.GONE);
        tvRight.setOnClickListener(onClickListener);
    }

    public void showImageRight(int resId,View.OnClickListener onClickListener) {
        // GONE hides the right text entirely, so the right image and the right text never show
        // together through this method.
        tvRight.setVisibility(View.GONE);

        imgRight.setImageDrawable(getContext().getResources().getDrawable(resId));
        imgRight.setVisibility(View.VISIBLE);

        imgRight.setOnClickListener(onClickListener);
    }

    public void showImageRight(int resId) {
        tvRight.setVisibility(View.GONE);

        imgRight.setImageDrawable(getContext().getResources().getDrawable(resId));
        imgRight.setVisibility(View.VISIBLE);

    }


    protected abstract int getLayout();

    @Override
    public void initListener() {

    }

    public void setTopBarBgColor(int backColor) {
        title_bar.setBackgroundColor(getActivity().getResources().getColor(backColor));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            // Closing the keyboard after finish still works because the activity is only marked
            // finishing at this point and its window remains reachable.
            if (isFinish){
                finish();
                BoardUtil.closeBoardInActivity(getActivity());
            }else{
                dealDataThenFinishActivity();
            }

        }
    }

    /**
     * Called by the back image when isFinish is false; empty here, so a subclass that calls
     * setFinish(false) must finish the screen itself.
     */
    public void dealDataThenFinishActivity() {

    }

    @Override
    public void failBack(Object data, int code) {
    }

    @Override
    public void dataBack(Object data, int code) {
    }
    @Override
    public void dataBack(Object data, int code ,Object key) {
    }

    @Override
    public void errorBack(String code) {
        // Any error report dismisses the shared dialog, whatever the value of disMiss.
        DialogUtil.getInstance().disMissDialog();
    }

    @Override
    public void exitLogin() {
    MyActivityGroup.exitLogin(getActivity());

    }

    @Override
    public void finishBack() {
      if (disMiss){
          DialogUtil.getInstance().disMissDialog();
      }
    }

    @Override
    public void dialogSure() {

    }

    @Override
    public void dialogCancel() {

    }

    @Override
    public void dialogSure(int code) {

    }

    @Override
    public void dialogSure(Object data) {

    }


    @Override
    public void dialogSure(Object data, int code) {

    }


    @Override
    public void XRefreshAddListener(SmartRefreshLayout xRefresh) {
        if (xRefresh == null) {
            return;
        }
        // Turning off auto load-more means onXLoadMore runs only when the user pulls up, not when
        // the list merely scrolls to its end.
        xRefresh.setEnableAutoLoadMore(false);
        xRefresh.setOnRefreshListener((refreshlayout)->{
            onXRefresh();
        });
        xRefresh.setOnLoadMoreListener((refreshlayout)->{
            onXLoadMore();
        });
    }

    @Override
    public void onXRefresh() {

    }

    @Override
    public void onXLoadMore() {

    }


    @Override
    public void XRefreshComplete(SmartRefreshLayout xRefresh) {
        if (xRefresh == null) {
            return;
        }
        // Ending both states means callers need not track whether a refresh or a load-more was
        // running; a null layout is ignored.
        xRefresh.finishRefresh();
        xRefresh.finishLoadMore();
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public DataCallBack getCallBack() {
        return callBack;
    }

    public void showInfo(String info) {
        Tools.ShowInfo(info);
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }


    public void setTabLayoutMargin(TabLayout tablayout,int leftMargin,int rightMargin){
        if (tablayout==null){
            return;
        }
        // post defers the indicator change until the UI thread's queued work runs, after the
        // current setup pass, so the tab views exist; a null TabLayout is ignored.
        tablayout.post(()-> Tools.setIndicator(tablayout,leftMargin,rightMargin));
    }

    @Override
    public void optionCancel(int code) {

    }

    @Override
    public void optionsBack(String val, int code) {

    }

    @Override
    public void optionsBack(String val, int code, int id) {

    }

    @Override
    public void optionsTimeBack(long val) {

    }

    @Override
    public void optionsTimeBack(long val, int code) {

    }

    public void setFitsSystemWindows(boolean fits) {
        // Applies only to the content container, not to the title bar above it.
        contentLayout.setFitsSystemWindows(fits);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    public AccountInfo getAccountInfo (){
        // Reads from the PreferencesHelper singleton on every call; nothing is cached in the
        // activity.
        return PreferencesHelper.getInstance().getAccountInfo();
    }
    public UserInfo getUserInfo(){
        return  PreferencesHelper.getInstance().getUserInfo();
    }
    public ManagerInfo getManagerInfo(){
        return  PreferencesHelper.getInstance().getManagerInfo();
    }


    public void setDisDialog(boolean disMiss) {
        this.disMiss = disMiss;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }


    public void refreshData() {
        // Posts the fixed event type 1000 with the value true; refreshDataByType posts the same
        // value under the caller's type.
        new EventBusUtil<>().post(1000,true);
    }
    public void refreshDataByType(int type) {
        new EventBusUtil<>().post(type,true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBarUtil.destroy(this);
    }

    @Override
    protected void onStop() {
        // Closing the keyboard and the shared dialog on every stop keeps them from staying
        // attached after this screen leaves the foreground.
        super.onStop();
        BoardUtil.closeBoardInActivity(getActivity());
        DialogUtil.getInstance().disMissDialog();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Replacing the support library's saved fragment state with null means no fragments are
        // restored when the activity is recreated, so subclasses must rebuild any fragments
        // themselves.
        outState.putParcelable("android:support:fragments", null);
    }
}
