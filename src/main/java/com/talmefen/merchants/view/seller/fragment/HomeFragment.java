/*
 * Builds the seller home screen: today's and yesterday's sales figures, a count of orders waiting
 * to be handled, a scrolling notice row, an invite link and a grid of shortcuts. getData sends
 * three requests, tagged by code: 1 for the home figures, 2 for pending orders and 3 for notices.
 * initUserInfo adds code 4 for the invite status. The fragment registers with EventBus in initData
 * and unregisters in onDestroy, and a type-1002 message re-requests the pending count. Grid taps
 * open screens or dialogs, and confirming the logout dialog ends the session.
 */
package com.talmefen.merchants.view.seller.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.HomeData;
import com.talmefen.merchants.mode.bean.HomeItem;
import com.talmefen.merchants.mode.bean.InvitationBean;
import com.talmefen.merchants.mode.bean.NoticeBean;
import com.talmefen.merchants.mode.bean.OrderBean;
import com.talmefen.merchants.mode.utils.EventBusUtil;
import com.talmefen.merchants.mode.utils.ImageUtil;
import com.talmefen.merchants.mode.utils.MyActivityGroup;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.SkipUtil;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.activity.ShareWebActivity;
import com.talmefen.merchants.view.common.activity.WebContentActivity;
import com.talmefen.merchants.view.common.customview.ShowAllGridView;
import com.talmefen.merchants.view.common.dialog.CallPhoneDialog;
import com.talmefen.merchants.view.common.dialog.CommonDialog;
import com.talmefen.merchants.view.common.fragment.BaseFragment;
import com.talmefen.merchants.view.seller.activity.AccountBalanceActivity;
import com.talmefen.merchants.view.seller.activity.BindAccountActivity;
import com.talmefen.merchants.view.seller.activity.CommentManageActivity;
import com.talmefen.merchants.view.seller.activity.ComplaintsActivity;
import com.talmefen.merchants.view.seller.activity.HistoryOrderActivity;
import com.talmefen.merchants.view.seller.activity.MainActivity;
import com.talmefen.merchants.view.seller.activity.StatisticsDataActivity;
import com.talmefen.merchants.view.seller.activity.StoreManageActivity;
import com.talmefen.merchants.view.seller.adapter.HomeItemAdapter;
import com.luck.picture.lib.permissions.RxPermissions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunsky.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("SetTextI18n")
public class HomeFragment extends BaseFragment implements HomeItemAdapter.HomeItemListener, CallPhoneDialog.DialogClickListener {


    @BindView(R.id.tv_today_turnover)
    TextView tvTodayTurnover;
    @BindView(R.id.tv_today_order)
    TextView tvTodayOrder;
    @BindView(R.id.tv_today_average_perice)
    TextView tvTodayAveragePerice;
    @BindView(R.id.tv_yesterday_turnover)
    TextView tvYesterdayTurnover;
    @BindView(R.id.tv_yesterday_order)
    TextView tvYesterdayOrder;
    @BindView(R.id.tv_yesterday_average_perice)
    TextView tvYesterdayAveragePerice;
    @BindView(R.id.tv_manager_order_count)
    TextView tvOrderCountWaitDeal;
    @BindView(R.id.gv_data)
    ShowAllGridView gvData;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_user_nick_name)
    TextView tvUserNickName;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.ll_wait_order)
    LinearLayout llWaitOrder;
    @BindView(R.id.ll_seller)
    LinearLayout llSeller;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rl_news)
    RelativeLayout rlNews;


    /**
     * This holds the last home reply and stays null until code 1 arrives, so actions that need it
     * return early before then.
     */
    private HomeData homeData;


    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        List<HomeItem> homeItemList = new ArrayList<>();
        String[] items = getResources().getStringArray(R.array.home_item_name);
        List<Integer> icons = new ArrayList<>();
        // Icons pair with home_item_name entries by index, so the name array must be no longer
        // than these nine icons or icons.get throws.
        Collections.addAll(icons, R.mipmap.wallet, R.mipmap.order, R.mipmap.store, R.mipmap.comment,
                R.mipmap.statistics, R.mipmap.stamp,R.mipmap.setting,R.mipmap.ic_home_complaint,R.mipmap.out);

        for (int index = 0; index < items.length; index++) {
            homeItemList.add(new HomeItem(items[index], icons.get(index)));
        }
        HomeItemAdapter homeItemAdapter = new HomeItemAdapter(getContext(), homeItemList);
        gvData.setAdapter(homeItemAdapter);
        homeItemAdapter.setItemListener(this);
    }

    @Override
    public void initData() {
        // Registering here and unregistering in onDestroy limits event() to the fragment's
        // lifetime.
        EventBus.getDefault().register(this);
        getData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only pull-to-refresh is enabled, because the home screen has no further pages to load.
        refresh.setEnableLoadMore(false);
        XRefreshAddListener(refresh);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        getData();
    }

    private void getData() {
        HttpClient.getInstance(getContext()).getHomeData(this, 1);
        // Unlike the other two requests, this one reports through getCallBack() rather than this,
        // still tagged with code 2.
        HttpClient.getInstance(getContext()).requestNewOrderListSize(getCallBack(), 2);
        HttpClient.getInstance(getContext()).getShopNotice(this, 3);
    }

    @OnClick({R.id.ll_wait_order, R.id.tv_invite, R.id.tv_no_order})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_wait_order:
                // The cast assumes the host is MainActivity; the null check covers a fragment with
                // no activity.
                MainActivity activity = (MainActivity) getActivity();
                if (activity != null) {
                    activity.clickOrderTab();
                }
                break;
            case R.id.tv_invite:
                SkipUtil.getInstance(getContext()).startNewActivity(ShareWebActivity.class);
                break;
            case R.id.tv_no_order:
                // The help page address comes from the home reply, so nothing opens before code 1
                // has arrived.
                if (null == homeData) return;
                SkipUtil.getInstance(getContext())
                        .startNewActivityWithDataAndTitle(WebContentActivity.class, "收不到订单", homeData.getOrder_problem());
                break;
        }
    }

    @Override
    public void itemSellerClick(int position) {
        // Positions follow the order of home_item_name and the icon list built in initView.
        switch (position) {
            case 0:
                if (homeData == null) return;
                SkipUtil.getInstance(getContext()).startNewActivityWithData(AccountBalanceActivity.class, homeData.getService_charge());
                break;
            case 1:
                SkipUtil.getInstance(getContext()).startNewActivity(HistoryOrderActivity.class);
                break;
            case 2:
                SkipUtil.getInstance(getContext()).startNewActivity(StoreManageActivity.class);
                break;
            case 3:
                SkipUtil.getInstance(getContext()).startNewActivity(CommentManageActivity.class);
                break;
            case 4:
                SkipUtil.getInstance(getContext()).startNewActivity(StatisticsDataActivity.class);
                break;
            case 5:
                //申请权限
                new RxPermissions(getActivity()).request(Manifest.permission.CALL_PHONE)
                        .subscribe(granted -> {
                            if (granted) {
                                CallPhoneDialog callPhoneDialog = new
                                        CallPhoneDialog(getContext());
                                callPhoneDialog.setTitle("是否拨打客户电话");
                                callPhoneDialog.setPhoneNumber("13000000000");
                                callPhoneDialog.setDialogClickListener(HomeFragment.this);
                                callPhoneDialog.show();
                            } else {
                                showInfo("需要打开权限");
                            }
                        });
                break;
            case 6:
                SkipUtil.getInstance(getContext()).startNewActivity(BindAccountActivity.class);
                break;
            case 7:
                SkipUtil.getInstance(getContext()).startNewActivity(ComplaintsActivity.class);
                break;
            case 8:
                CommonDialog commonDialog = new CommonDialog(getContext());
                commonDialog.setTitle("是否退出登录");
                // This fragment is the listener, so confirming the dialog reaches dialogSure,
                // which logs out.
                commonDialog.setDialogClickListener(this);
                commonDialog.show();
                break;
        }
    }


    @Override
    public void dataBack(Object o, int code) {
        super.dataBack(o, code);
        switch (code) {
            case 1:
                // The reply is kept for later taps. Today's figures are shown bare, and
                // yesterday's carry a prefix label.
                homeData = (HomeData) MyGsonUtil.getJsonData(o, HomeData.class);
                tvTodayTurnover.setText(String.valueOf(homeData.getToday().getTotal()));
                tvTodayOrder.setText(String.valueOf(homeData.getToday().getNumber()));
                tvTodayAveragePerice.setText(String.valueOf(homeData.getToday().getAverage()));
                tvYesterdayTurnover.setText("昨日" + homeData.getYesterday().getTotal());
                tvYesterdayOrder.setText("昨日" + homeData.getYesterday().getNumber());
                tvYesterdayAveragePerice.setText("昨日" + homeData.getYesterday().getAverage());
                break;
            case 2:
                List<OrderBean> orderBeanList = MyGsonUtil.getBeanListByData(o, new TypeToken<List<OrderBean>>() {
                });
                // A null parse leaves the pending-order row as it was.
                if (orderBeanList == null) return;
                // The row is hidden at zero; otherwise the count goes in the highlighted span, so
                // 3 pending orders show 3.
                llWaitOrder.setVisibility(orderBeanList.size() > 0 ? View.VISIBLE : View.GONE);
                tvOrderCountWaitDeal.setText(Html.fromHtml("<font color='#999999'>您有  </font><font color='#FF6732'>" + orderBeanList.size() + "</font><font color='#999999'>个订单待处理</font>"));
                break;
            case 3:
                List<NoticeBean> newsBeanList = MyGsonUtil.getBeanListByJson(o, new TypeToken<List<NoticeBean>>() {
                });
                // The notice row shows only when there are notices, one marquee view per notice.
                if (newsBeanList != null && newsBeanList.size() != 0) {
                    rlNews.setVisibility(View.VISIBLE);
                    List<View> marqueeViewViews = new ArrayList<>();
                    for (int i = 0; i < newsBeanList.size(); i++) {
                        View newsItemView = LayoutInflater.from(getActivity()).inflate(R.layout.news_item_layout, null);
                        TextView tvNewsContent = newsItemView.findViewById(R.id.tv_news_content);
                        tvNewsContent.setText(newsBeanList.get(i).getTitle());
                        marqueeViewViews.add(newsItemView);
                        // This is an effectively final copy of i, because the lambda cannot
                        // capture the changing loop variable.
                        int position = i;
                        tvNewsContent.setOnClickListener(v -> {
                            String url = newsBeanList.get(position).getJump_url();
                            // A notice without a jump URL is still shown but does nothing when
                            // tapped.
                            if (!TextUtils.isEmpty(url)) {
                                SkipUtil.getInstance(getContext()).startNewActivityWithDataAndTitle(WebContentActivity.class, "商家公告", url);
                            }
                        });
                    }
                    marqueeView.setViews(marqueeViewViews);
                } else {
                    rlNews.setVisibility(View.GONE);
                }
                break;
            case 4:
                InvitationBean invitationBean = MyGsonUtil.getBeanByJson(o, InvitationBean.class);
                // The invite link is visible only while getStatus() returns true.
                tvInvite.setVisibility(invitationBean.getStatus() ? View.VISIBLE : View.GONE);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // This ends the pull-to-refresh animation when a request reports completion.
        XRefreshComplete(refresh);
    }

    @Override
    public void dialogSure() {
        super.dialogSure();
        MyActivityGroup.exitLogin(getActivity());
    }

    /**
     * This is public so the host can fill the header with the user's avatar and name. It also asks
     * for the invite status, which comes back as code 4.
     */
    public void initUserInfo() {
        ImageUtil.getInstance().loadCircle(getUserInfo().getHeadimgurl(), imgHead, R.drawable.touxiang);
        tvUserNickName.setText("欢迎您， " + getUserInfo().getRealname());
        HttpClient.getInstance(getContext()).getInviteShareInfo(this, 4);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message message) {
        // Only type 1002 is handled, and it re-fetches just the pending-order count, not the whole
        // screen.
        if (message.getType() == 1002) {
            HttpClient.getInstance(getContext()).requestNewOrderListSize(getCallBack(), 2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initData, so the bus no longer delivers to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void startCallPhone(String phone) {
        // CallPhoneDialog calls this with the number to dial.
        Tools.startCall(getMContext(), phone);
    }
}
