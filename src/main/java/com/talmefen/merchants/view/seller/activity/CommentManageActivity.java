/*
 * Lists a shop's comments by status tab (pending, good, medium or bad) in a paged list with
 * pull-to-refresh and load-more, and lets the merchant open details, reply and delete replies.
 * requestOnePageData fetches the current type and page under request code 2. In response, dataBack
 * updates the four tab counts, replaces or appends rows and reports whether any rows remain.
 * Replies pass from InputPopupWindow to inputContent under code 3, and reply deletes use code 4;
 * both reload from page 1, and code 5 opens a details popup. The page counter is shared by tab
 * clicks, refresh, load-more and failBack, which undoes an advance that failed.
 */
package com.talmefen.merchants.view.seller.activity;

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
import com.talmefen.merchants.mode.bean.CommentReplyBean;
import com.talmefen.merchants.mode.bean.Evaluation;
import com.talmefen.merchants.mode.bean.EvaluationInfo;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.activity.BaseActivity;
import com.talmefen.merchants.view.common.pupupWindow.CommentDetailsPopupWindow;
import com.talmefen.merchants.view.common.pupupWindow.InputPopupWindow;
import com.talmefen.merchants.view.seller.adapter.CommentAdapter;
import com.talmefen.merchants.view.seller.adapter.ReplyAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论管理
 */
@SuppressLint("SetTextI18n")
public class CommentManageActivity extends BaseActivity implements CommentAdapter.AdapterListener, ReplyAdapter.AdapterListener, InputPopupWindow.InputListener {

    @BindView(R.id.rbt_wait_deal)
    RadioButton rbtWaitDeal;
    @BindView(R.id.rbt_good_comment)
    RadioButton rbtGoodComment;
    @BindView(R.id.rbt_middle_comment)
    RadioButton rbtMiddleComment;
    @BindView(R.id.rbt_bad_comment)
    RadioButton rbtBadComment;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * One-based page of the current tab; page 1 replaces the list and later pages append to it.
     */
    private int page = 1;
    private CommentAdapter commentAdapter;
    private List<CommentBean> commentList;
    /**
     * Status sent with each list request; it starts as "pending" to match the first tab.
     */
    private String type = "pending";
    /**
     * Kept so dataBack case 3 can dismiss the popup once the reply is accepted.
     */
    private InputPopupWindow inputPopupWindow;

    @Override
    protected int getLayout() {
        return R.layout.activity_comment_manage;
    }

    @Override
    public void initView() {
        setTitle("评论管理");
        // Layout that the loading view uses when there is nothing to show.
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        commentList = new ArrayList<>();
        commentAdapter = new CommentAdapter(getContext(), commentList);
        lvData.setAdapter(commentAdapter);
        // First load of the pending tab with the loading view shown.
        requestOnePageData(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
        commentAdapter.setAdapterListener(this);
        commentAdapter.setDeleteAdapterListener(this);
    }

    @OnClick({R.id.rbt_wait_deal, R.id.rbt_good_comment, R.id.rbt_middle_comment, R.id.rbt_bad_comment})
    public void onViewClicked(View view) {
        // An unknown id keeps the current type but still reloads from page 1.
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
            default:
                break;
        }
        // A new tab always starts over at page 1.
        page = 1;
        requestOnePageData(true);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 2:
                Evaluation evaluation = MyGsonUtil.getBeanByJson(data, Evaluation.class);
                // The rows sit inside the comment part of the response; the TypeToken keeps the
                // element type for the generic list.
                List<CommentBean> commentBeanList = MyGsonUtil.getBeanListByJson(evaluation.getComment().getData(),
                        new TypeToken<List<CommentBean>>() {
                        });
                // Tab counts are refreshed from every list response, including later pages.
                rbtWaitDeal.setText("待处理(" + evaluation.getCount().getPending() + ")");
                rbtGoodComment.setText("好评(" + evaluation.getCount().getGood() + ")");
                rbtMiddleComment.setText("中评(" + evaluation.getCount().getMedium() + ")");
                rbtBadComment.setText("差评(" + evaluation.getCount().getBad() + ")");
                // For example, page 1 with 10 rows replaces the list with those 10, and a page 2
                // of 10 more brings it to 20.
                if (page == 1) {
                    commentList.clear();
                }
                commentList.addAll(commentBeanList);
                commentAdapter.notifyDataSetChanged();
                // Passes whether any comments are held after this update.
                Tools.showLoading(loading, commentList.size() > 0);
                break;
            case 3:
                // After a reply or reply delete the list reloads from page 1.
                page = 1;
                requestOnePageData(true);
                // The popup closes only after the server accepts the reply; inputPopupWindow was
                // set by toReply, which opens the popup that calls inputContent.
                inputPopupWindow.dismiss();
                break;
            case 4:
                page = 1;
                requestOnePageData(true);
                break;
            case 5:
                EvaluationInfo evaluationInfo = MyGsonUtil.getBeanByJson(data, EvaluationInfo.class);
                // A new details popup is built for each response and shown at the bottom of the
                // root layout.
                CommentDetailsPopupWindow commentDetailsPopupWindow = new CommentDetailsPopupWindow(this);
                commentDetailsPopupWindow.setEvaluationInfo(evaluationInfo);
                commentDetailsPopupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        // false skips loading.showLoading(), so the full loading view stays hidden during a pull
        // refresh.
        requestOnePageData(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Page is advanced before the request; a refused load gives it back (failBack).
        page++;
        requestOnePageData(false);
    }

    @Override
    public void failBack(Object data, int requestCode) {
        super.failBack(data, requestCode);
        // Only list requests roll the page back, and never below 1. For example, a failed load of
        // page 2 returns the counter to 1, while a failed page-1 load leaves it at 1.
        if (requestCode == 2 && page > 1) {
            page--;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the refresh layout's refresh or load-more state whenever finishBack is called.
        XRefreshComplete(refresh);
    }

    @Override
    public void showDetails(CommentBean bean) {
        // Details are fetched by comment id and shown in dataBack case 5.
        HttpClient.getInstance(getContext()).getEvaluationInfo(bean.getComment_id(), this, 5);
    }

    @Override
    public void toReply(CommentBean bean) {
        // A new popup replaces the field each time, so case 3 dismisses the latest one.
        inputPopupWindow = new InputPopupWindow(getActivity());
        inputPopupWindow.setDataBean(bean);
        inputPopupWindow.setAdapterListener(this);
        inputPopupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        inputPopupWindow.showSoftInput();
    }

    @Override
    public void inputContent(String content, Object data) {
        CommentBean commentBean = (CommentBean) data;
        // The reply is tied to the comment's id and shop id and answered in dataBack case 3.
        HttpClient.getInstance(getContext()).shopReply(commentBean.getComment_id(), content, commentBean.getShop_id(), this, 3);
    }

    /**
     * 分页请求数据
     */
    private void requestOnePageData(boolean needLoading) {
        if (needLoading) {
            loading.showLoading();
        }
        // The type and page fields set the filter and offset, and code 2 routes the answer to the
        // list branch.
        HttpClient.getInstance(getContext()).getShopEvaluation(type, page, this, 2);
    }

    @Override
    public void deleteReply(CommentReplyBean bean) {
        // Deleting needs the shop, comment and reply ids; code 4 reloads the list from page 1.
        HttpClient.getInstance(getContext()).deleteEvaluationReply(bean.getShop_id(), bean.getComment_id(), bean.getReply_id(), this, 4);
    }

}
