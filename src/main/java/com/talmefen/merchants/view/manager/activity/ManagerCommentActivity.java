/*
 * Shows the manager's customer comments in one of four categories, paged through pull-to-refresh
 * and load-more. Every list request goes through getData with request code 1. Its reply lands in
 * dataBack, which relabels the four filter buttons with their counts and either replaces or
 * extends commentList depending on page. A tapped row calls showDetails, whose code 2 reply opens
 * a details popup at the bottom of llRoot. The fields type and page are shared state read by every
 * list request, so they must be set before getData is called.
 */
package com.talmefen.merchants.view.manager.activity;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.CommentBean;
import com.talmefen.merchants.mode.bean.Evaluation;
import com.talmefen.merchants.mode.bean.EvaluationInfo;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.activity.BaseActivity;
import com.talmefen.merchants.view.common.pupupWindow.CommentDetailsPopupWindow;
import com.talmefen.merchants.view.manager.adapter.ManagerCommentAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class ManagerCommentActivity extends BaseActivity implements ManagerCommentAdapter.AdapterListener {

    @BindView(R.id.rbt_wait_deal)
    RadioButton rbtWaitDeal;
    @BindView(R.id.rbt_good_comment)
    RadioButton rbtGoodComment;
    @BindView(R.id.rbt_middle_comment)
    RadioButton rbtMiddleComment;
    @BindView(R.id.rbt_bad_comment)
    RadioButton rbtBadComment;
    @BindView(R.id.lv_data)
    ListView  lvData;
    @BindView(R.id.ll_root)
    LinearLayout  llRoot;
    @BindView(R.id.loading)
    LoadingLayout  loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout  refresh;

    /**
     * Backing list shared with commentAdapter; it is changed in place and the adapter notified,
     * and is only assigned once in initData, so the adapter keeps seeing the same list.
     */
    private List<CommentBean> commentList;
    private ManagerCommentAdapter commentAdapter;
    /**
     * 1-based page of the current filter; reset to 1 whenever a new filter or a refresh starts a
     * fresh list.
     */
    private int page = 1;
    /**
     * Filter key sent with each list request; onViewClicked sets it to pending, good, medium or
     * bad.
     */
    private String type = "pending";
    @Override
    protected int getLayout() {
        return R.layout.activity_comment_manage;
    }

    @Override
    public void initView() {
        setTitle("评论管理");
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        commentList = new ArrayList<>();
        commentAdapter = new ManagerCommentAdapter(getContext(), commentList);
        lvData.setAdapter(commentAdapter);
        // The first load passes false, so the loading overlay is not shown for it.
        getData(false);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
        // Relies on commentAdapter already created in initData.
        commentAdapter.setAdapterListener(this);
    }

    @OnClick({R.id.rbt_wait_deal, R.id.rbt_good_comment, R.id.rbt_middle_comment, R.id.rbt_bad_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_wait_deal:
                type = "pending";
                break;
            case R.id.rbt_good_comment:
                type = "good";
                break;
            case R.id.rbt_middle_comment:
                type = "medium";
                break;
            case R.id.rbt_bad_comment:
                type = "bad";
                break;
        }
        // A new filter starts from page 1, so its reply clears the old filter's rows instead of
        // appending to them.
        page = 1;
        getData(true);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void dataBack(Object data, int code) {
        super.dataBack(data, code);
        switch (code) {
            case 1:
                // Code 1 is the list reply; the bean carries both the per-category counts used for
                // the button labels and one page of comments.
                Evaluation evaluation = MyGsonUtil.getBeanByJson(data, Evaluation.class);
                List<CommentBean> commentBeans = MyGsonUtil.getBeanListByJson(evaluation.getComment().getData(), new TypeToken<List<CommentBean>>() {
                }
                );
                rbtWaitDeal.setText("待处理("+evaluation.getCount().getPending()+")");
                rbtGoodComment.setText("好评("+evaluation.getCount().getGood()+")");
                rbtMiddleComment.setText("中评("+evaluation.getCount().getMedium()+")");
                rbtBadComment.setText("差评("+evaluation.getCount().getBad()+")");

                // Page 1 replaces the list (refresh or new filter); later pages append, e.g. the
                // page 3 reply adds its rows after those of pages 1 and 2.
                if(page==1)
                    commentList.clear();
                commentList.addAll(commentBeans);
                commentAdapter.notifyDataSetChanged();
                // The second argument is true only when at least one comment is listed.
                Tools.showLoading(loading,commentList.size()>0);
                break;
            case 2:
                // Code 2 is the reply to showDetails for a single comment.
                EvaluationInfo evaluationInfo = MyGsonUtil.getBeanByJson(data, EvaluationInfo.class);
                CommentDetailsPopupWindow popupWindow = new CommentDetailsPopupWindow(this);
                popupWindow.setEvaluationInfo(evaluationInfo);
                popupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getData(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Page is raised before the request and given back if the backend refuses it (failBack;
        // errorBack can't tell it from the details request), so the next load-more asks again.
        page++;
        getData(false);
    }

    @Override
    public void failBack(Object data, int code) {
        super.failBack(data, code);
        // Only list requests roll back, and page never drops below 1: a refused page 2 returns
        // page to 1, so the next load-more asks for page 2 again.
        if (code == 1 && page > 1) page--;
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Stops the pull-to-refresh or load-more indicator once a request finishes.
        XRefreshComplete(refresh);
    }

    private void getData(boolean showLoading) {
        if(showLoading){
            loading.showLoading();
        }
        // Request code 1 routes the reply to the list branch of dataBack and tells failBack to
        // undo a load-more.
        HttpClient.getInstance(getContext()).managerEvaluationList(type, page, this, 1);
    }

    @Override
    public void showDetails(CommentBean commentBean) {
        // Request code 2 routes the reply to the popup branch of dataBack.
        HttpClient.getInstance(getContext()).managerEvaluationInfo(commentBean.getComment_id(), this, 2);
    }
}
