/*
 * Shows the manager's dashboard: it requests the home summary, then fills in today's and
 * yesterday's sales, the shop, goods and rider counts, the pending-order banner and a grid of role
 * entries from that one response. Requests go out through HttpClient with this fragment as the
 * callback and a request code. dataBack branches on that code: 1 for the home summary, 2 for the
 * version check. Grid taps arrive through itemManagerClick and open the matching screen or a
 * logout confirmation, whose confirm path ends in dialogSure. The homeData field is shared between
 * the response handler and the grid click handler.
 */
package com.talmefen.merchants.view.manager.fragment;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.ManagerHomeData;
import com.talmefen.merchants.mode.bean.Version;
import com.talmefen.merchants.mode.downapk.InstallUtils;
import com.talmefen.merchants.mode.utils.Debug;
import com.talmefen.merchants.mode.utils.MyActivityGroup;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.SkipUtil;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.activity.ShareWebActivity;
import com.talmefen.merchants.view.common.customview.ShowAllGridView;
import com.talmefen.merchants.view.common.dialog.CommonDialog;
import com.talmefen.merchants.view.common.dialog.VersionUpDataDialog;
import com.talmefen.merchants.view.common.fragment.BaseFragment;
import com.talmefen.merchants.view.manager.activity.CustomerManagerActivity;
import com.talmefen.merchants.view.manager.activity.ManagerBalanceActivity;
import com.talmefen.merchants.view.manager.activity.ManagerCommentActivity;
import com.talmefen.merchants.view.manager.activity.ManagerMainActivity;
import com.talmefen.merchants.view.manager.activity.ManagerStatisticsDataActivity;
import com.talmefen.merchants.view.manager.activity.ManagerStoreListActivity;
import com.talmefen.merchants.view.manager.activity.RiderManagerActivity;
import com.talmefen.merchants.view.manager.activity.SellerApplyEnterActivity;
import com.talmefen.merchants.view.manager.activity.SellerWithdrawalActivity;
import com.talmefen.merchants.view.manager.adapter.ManagerHomeItemAdapter;
import com.talmefen.merchants.view.seller.activity.ComplaintsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetTextI18n")
public class ManagerHomeFragment extends BaseFragment implements ManagerHomeItemAdapter.HomeItemListener, VersionUpDataDialog.DialogClickListener {
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_user_nick_name)
    TextView tvUserNickName;
    @BindView(R.id.tv_today_amount)
    TextView tvTodayAmount;
    @BindView(R.id.tv_yesterday_amount)
    TextView tvYesterdayAmount;
    @BindView(R.id.tv_today_order)
    TextView tvTodayOrder;
    @BindView(R.id.tv_yesterday_order)
    TextView tvYesterdayOrder;
    @BindView(R.id.tv_today_average_perice)
    TextView tvTodayAveragePerice;
    @BindView(R.id.tv_yesterday_average_perice)
    TextView tvYesterdayAveragePerice;
    @BindView(R.id.gv_data)
    ShowAllGridView gvData;
    @BindView(R.id.ll_seller)
    LinearLayout llSeller;
    @BindView(R.id.tv_manager_shop_count)
    TextView tvManagerShopCount;
    @BindView(R.id.tv_manager_goods_count)
    TextView tvManagerGoodsCount;
    @BindView(R.id.tv_manager_rider_count)
    TextView tvManagerRiderCount;
    @BindView(R.id.ll_manager)
    LinearLayout llManager;
    @BindView(R.id.tv_manager_order_count)
    TextView tvOrderCountWaitDeal;
    @BindView(R.id.ll_wait_order)
    LinearLayout llWaitOrder;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;

    /**
     * Backs the grid adapter. dataBack clears and refills this same instance and then notifies the
     * adapter, so it is not reassigned after initView.
     */
    private List<ManagerHomeData.AdminRoleBean> homeItemList;
    private ManagerHomeItemAdapter itemAdapter;
    /**
     * Stays null until the first home response arrives, and again after one that fails to parse.
     * Entry 1 of the grid reads its balance only when it is there.
     */
    private ManagerHomeData homeData;

    @Override
    protected int getLayout() {
        return R.layout.fragment_manager_home;
    }

    @Override
    public void initView() {
        // dataBack uses both the list and the adapter, so they must be set before a home response
        // arrives.
        homeItemList = new ArrayList<>();
        itemAdapter = new ManagerHomeItemAdapter(getContext(), homeItemList);
        gvData.setAdapter(itemAdapter);
        itemAdapter.setItemListener(this);

    }

    @Override
    public void initData() {
        tvUserNickName.setText("欢迎您，管理员");
        tvVersionName.setText("当前版本：" + Tools.getCurrentVersionName());
        getHomeData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only pull-to-refresh is used here; a pull runs the home request again through
        // onXRefresh.
        refresh.setEnableLoadMore(false);
        XRefreshAddListener(refresh);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        getHomeData();
    }

    private void getHomeData() {
        // Request code 1 sends the reply to the home branch of dataBack. The first load and every
        // pull share this path.
        HttpClient.getInstance(getContext()).managerHomeData(this, 1);
    }

    @OnClick({R.id.tv_manager_order_count, R.id.tv_version_name, R.id.tv_invite})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Three views are wired to this handler: the invite link, the version label and the
        // pending-orders text.
        switch (v.getId()) {
            case R.id.tv_invite:
                SkipUtil.getInstance(getContext()).startNewActivity(ShareWebActivity.class);
                break;
            case R.id.tv_version_name:
                // Request code 2 sends the reply to the version branch of dataBack, which then
                // shows either an update dialog or a message.
                HttpClient.getInstance(getContext()).checkVersion(this, 2);
                break;
            case R.id.tv_manager_order_count:
                // The cast assumes the host is ManagerMainActivity. A detached fragment gets null,
                // and the tap does nothing.
                ManagerMainActivity activity = (ManagerMainActivity) getActivity();
                if (activity != null) {
                    activity.clickOrderTab();
                }
                break;
        }
    }

    /**
     * The role ids come from the grid adapter's items, not from their positions. Each number
     * must match what the adapter passes for that entry, and unknown values are ignored.
     */
    @Override
    public void itemManagerClick(int roleId) {
        switch (roleId) {
            case 1:
                // homeData is null until the first successful load; the balance is then left out.
                SkipUtil.getInstance(getContext()).startNewActivityWithData(ManagerBalanceActivity.class, homeData == null ? null : homeData.getBalance());
                break;
            case 2:
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerStatisticsDataActivity.class);
                break;
            case 3:
                SkipUtil.getInstance(getContext()).startNewActivity(SellerWithdrawalActivity.class);
                break;
            case 4:
                SkipUtil.getInstance(getContext()).startNewActivity(CustomerManagerActivity.class);
                break;
            case 5:
                SkipUtil.getInstance(getContext()).startNewActivity(RiderManagerActivity.class);
                break;
            case 6:
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerStoreListActivity.class);
                break;
            case 7:
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerCommentActivity.class);
                break;
            case 8:
                SkipUtil.getInstance(getContext()).startNewActivity(SellerApplyEnterActivity.class);
                break;
            case 9:
                // This fragment is the dialog's listener, so confirming it calls dialogSure below,
                // which performs the logout.
                CommonDialog dialog = new CommonDialog(getContext());
                dialog.setTitle("是否退出登录");
                dialog.setDialogClickListener(this);
                dialog.show();
                break;
            case 10:
                SkipUtil.getInstance(getContext()).startNewActivity(ComplaintsActivity.class);
                break;
        }
    }

    @Override
    public void dataBack(Object data, int what) {
        super.dataBack(data, what);
        switch (what) {
            case 1:
                //首页
                Debug.logI("首页：" + data);
                // This field is overwritten even when parsing fails. A failed parse leaves
                // homeData null, so later grid clicks find no balance.
                homeData = MyGsonUtil.getBeanByJson(data, ManagerHomeData.class);
                if (homeData == null) {
                    return;
                }
                // Every label value starts empty. If is_see_amount is neither 0 nor 1, neither
                // branch below runs, and all six labels are set to empty text.
                String today_amount = "", today_order = "", today_average_price = "", yesterday_amount = "", yesterday_order = "", yesterday_average_price = "";
                if (homeData.getIs_see_amount() == 0) {
                    //0:不可管理员查看  1：可管理员查看
                    today_amount = "***";
                    today_order = "***";
                    today_average_price = "***";
                    // Yesterday's labels keep their prefix in both branches, so only the value
                    // part is masked.
                    yesterday_amount = "昨日" + "***";
                    yesterday_order = "昨日" + "***";
                    yesterday_average_price = "昨日" + "***";
                } else if (homeData.getIs_see_amount() == 1) {
                    today_amount = homeData.getToday_order_amount();
                    today_order = String.valueOf(homeData.getToday_order_num());
                    today_average_price = homeData.getToday_order_avg();
                    yesterday_amount = "昨日" + homeData.getYesterday_order_amount();
                    yesterday_order = "昨日" + String.valueOf(homeData.getYesterday_order_num());
                    yesterday_average_price = "昨日" + homeData.getYesterday_order_avg();
                }
                tvTodayAmount.setText(today_amount);
                tvTodayOrder.setText(today_order);
                tvTodayAveragePerice.setText(today_average_price);
                tvYesterdayAmount.setText(yesterday_amount);
                tvYesterdayOrder.setText(yesterday_order);
                tvYesterdayAveragePerice.setText(yesterday_average_price);
                // The shop, goods and rider counts are shown whatever the is_see_amount value is.
                tvManagerShopCount.setText(String.valueOf(homeData.getShop_num()));
                tvManagerGoodsCount.setText(String.valueOf(homeData.getGoods_num()));
                tvManagerRiderCount.setText(String.valueOf(homeData.getHorseman_num()));
                // The banner shows only when the pending count is above zero. For 0 it is hidden,
                // though its text is still set on the next line.
                llWaitOrder.setVisibility(homeData.getOrder_pending() > 0 ? View.VISIBLE : View.GONE);
                // The count sits in an orange span between two grey spans; for example, a pending
                // count of 3 renders an orange 3 between the grey prefix and suffix.
                tvOrderCountWaitDeal.setText(Html.fromHtml("<font color='#999999'>您有  </font><font color='#FF6732'>" + homeData.getOrder_pending() + "</font><font color='#999999'>个订单待处理</font>"));
                // A null admin_role leaves the grid empty rather than keeping the previous
                // entries.
                homeItemList.clear();
                if (homeData.getAdmin_role() != null)
                    homeItemList.addAll(homeData.getAdmin_role());
                itemAdapter.notifyDataSetChanged();
                break;
            case 2:
                // A parse failure gives null, which is ignored like the home branch does.
                Version version = MyGsonUtil.getBeanByJson(data, Version.class);
                if (version == null) {
                    return;
                }
                // Only a strictly newer code prompts. A server code of 12 against an installed 11
                // opens the update dialog, while 11 against 11 shows the already-latest message.
                if (version.getVersion_code() > Tools.getCurrentVersionCode()) {
                    VersionUpDataDialog dialog = new VersionUpDataDialog(getContext());
                    dialog.initData(version);
                    dialog.setDialogClickListener(this);
                    dialog.show();
                } else {
                    showInfo("当前已是最新版本");
                }
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Clears the refresh layout's refreshing state through the base helper whenever a request
        // reports completion.
        XRefreshComplete(refresh);
    }

    @Override
    public void dialogSure() {
        super.dialogSure();
        // The logout dialog opened for role 9 lands here, and the user is logged out through the
        // hosting activity.
        MyActivityGroup.exitLogin(getActivity());
    }


    @Override
    public void startUpDate(Version version) {
        // Passes the download location from the version response to the installer. This is the
        // version object handed to the dialog in dataBack.
        InstallUtils.updateApk(getActivity(), version.getUri());
    }
}
