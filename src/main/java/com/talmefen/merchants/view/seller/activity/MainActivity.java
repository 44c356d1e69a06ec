/*
 * Hosts the four bottom tabs (goods, merchants, orders, home) as fragments in one container and
 * switches between them by hiding and showing them. The fragments list order, 0 to 3, matches the
 * index values set in onViewClicked. On start and on each new intent, extras can jump straight to
 * the order tab or to the goods tab with a given shop; these jumps are posted to a Handler. The
 * user-info answer is stored and handed to the home fragment, a version answer may open an update
 * dialog, and a second back press within 2 seconds exits the app.
 */
package com.talmefen.merchants.view.seller.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.ShopBean;
import com.talmefen.merchants.mode.bean.UserInfo;
import com.talmefen.merchants.mode.bean.Version;
import com.talmefen.merchants.mode.downapk.InstallUtils;
import com.talmefen.merchants.mode.utils.Debug;
import com.talmefen.merchants.mode.utils.EventBusUtil;
import com.talmefen.merchants.mode.utils.ImmersionBarUtil;
import com.talmefen.merchants.mode.utils.MyActivityGroup;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.PreferencesHelper;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.activity.BaseActivity;
import com.talmefen.merchants.view.common.dialog.VersionUpDataDialog;
import com.talmefen.merchants.view.seller.fragment.GoodsFragment;
import com.talmefen.merchants.view.seller.fragment.HomeFragment;
import com.talmefen.merchants.view.seller.fragment.MerchantsFragment;
import com.talmefen.merchants.view.seller.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity implements VersionUpDataDialog.DialogClickListener {

    @BindView(R.id.rbt_goods)
    RadioButton rbtGoods;
    @BindView(R.id.rbt_order)
    RadioButton rbtOrder;
    /**
     * Value the data_key2 extra must equal for fromStoreGoodsManage to open the goods tab.
     */
    public static final String FROM_SHOP = "manage";
    /**
     * index is the tab just tapped, and currentTabIndex is the tab on screen; both start at 0,
     * which matches goods being shown first.
     */
    private int index;
    private int currentTabIndex;
    private GoodsFragment goodsFragment;
    private OrderFragment orderFragment;
    private MerchantsFragment merchantsFragment;
    private HomeFragment homeFragment;
    private List<Fragment> fragments;
    /**
     * Time of the last back press, compared in onKeyDown.
     */
    private long startTime; //记录返回键按下的时间
    private Handler handler;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        hideTitleBar();
        ImmersionBarUtil.setBarColor(getActivity(), R.color.theme_color);
        fragments = new ArrayList<Fragment>();
        homeFragment = new HomeFragment();
        merchantsFragment = new MerchantsFragment();
        orderFragment = new OrderFragment();
        goodsFragment = new GoodsFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!goodsFragment.isAdded()) {
            ft.add(R.id.fragment_container, goodsFragment);
            fragments.add(goodsFragment);
        }
        if (!merchantsFragment.isAdded()) {
            ft.add(R.id.fragment_container, merchantsFragment);
            fragments.add(merchantsFragment);
        }
        if (!orderFragment.isAdded()) {
            ft.add(R.id.fragment_container, orderFragment);
            fragments.add(orderFragment);
        }
        if (!homeFragment.isAdded()) {
            ft.add(R.id.fragment_container, homeFragment);
            fragments.add(homeFragment);
        }
        // Goods starts visible, which matches currentTabIndex starting at 0.
        ft.show(goodsFragment).hide(merchantsFragment).hide(orderFragment).hide(homeFragment);
        ft.commit();
    }

    @Override
    public void initData() {
        handler = new Handler();
        // The launch intent is handled here, and later intents go through onNewIntent, which runs
        // the same two checks.
        comeFromJPush(getIntent());
        fromStoreGoodsManage(getIntent());
        HttpClient.getInstance(getContext()).getUserInfo(this, 1);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        comeFromJPush(intent);
        fromStoreGoodsManage(intent);
    }

    @OnClick({R.id.rbt_goods, R.id.rbt_merchant, R.id.rbt_order, R.id.rbt_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_goods: // 商品
                index = 0;
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.theme_color, false);
                // 没有店铺列表时重新加载商品管理
                if (!goodsFragment.isHaveShopList()) {
                    goodsFragment.reLoadData();
                }
                break;
            case R.id.rbt_merchant: // 商户
                index = 1;
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.white, true);
                orderFragment.refreshData();
                break;
            case R.id.rbt_order: // 订单
                index = 2;
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.white, true);
                orderFragment.refreshData();
                break;
            case R.id.rbt_home: // 首页
                index = 3;
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.theme_color, false);
                break;
        }
        // Tapping the tab already shown skips the fragment transaction.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments.get(currentTabIndex));
            if (!fragments.get(index).isAdded()) {
                trx.add(R.id.fragment_container, fragments.get(index));
            }
            trx.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        currentTabIndex = index;
    }

    public void clickOrderTab() {
        // Posted so the switch runs after the current work on the main thread, then the radio
        // button is checked to match and event 1001 is posted with true.
        handler.post(() -> {
            onViewClicked(rbtOrder);
            rbtOrder.setChecked(true);
            new EventBusUtil<Boolean>().post(1001, true);
        });
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1: //获取用户信息
                UserInfo userInfo = MyGsonUtil.getBeanByJson(data, UserInfo.class);
                // The user info is saved before initUserInfo is called, so the home fragment is
                // refreshed only after the new data is stored.
                PreferencesHelper.getInstance().saveUserInfo(userInfo);
                homeFragment.initUserInfo();
                break;
            case 2://更新极光id返回
                Debug.logI("JPush", "\u66f4\u65b0\u6781\u5149id\u5230\u670d\u52a1\u5668\u6210\u529f");
                break;
            case 3: //获取最新版本信息
                Version version = MyGsonUtil.getBeanByJson(data, Version.class);
                // The dialog is shown only when the server's version code is strictly greater than
                // the installed one; for example, 12 against 12 shows nothing.
                if (version.getVersion_code() > Tools.getCurrentVersionCode()) {
                    VersionUpDataDialog versionUpDataDialog = new VersionUpDataDialog(getContext());
                    versionUpDataDialog.initData(version);
                    versionUpDataDialog.setDialogClickListener(this);
                    versionUpDataDialog.show();
                }
                break;
        }
    }

    /**
     * @param intent come_from :  JPush
     *               获取从极光推送那边传递过来的数据并跳转
     */
    private void comeFromJPush(Intent intent) {
        // Skipped when the order tab (index 2) is already shown.
        if (!TextUtils.isEmpty(intent.getStringExtra("come_from")) && intent.getStringExtra("come_from").equals("JPush")
                && index != 2) {
            // Runs the same switch as a tap on the order tab.
            clickOrderTab();
        }
    }

    /**
     * @param intent data_key2 : manage
     *               从店铺和商品管理界面过来的跳转
     */
    private void fromStoreGoodsManage(Intent intent) {
        String where = intent.getStringExtra("data_key2");
        ShopBean shopBean = (ShopBean) intent.getSerializableExtra("data_key1");
        // Both a matching data_key2 and a non-null shop are needed; the tab switch is posted, and
        // the shop is passed to the goods fragment only after the tab is shown.
        if (!TextUtils.isEmpty(where) && where.equals(FROM_SHOP) && shopBean != null) {
            handler.post(() -> {
                onViewClicked(rbtGoods);
                rbtGoods.setChecked(true);
                goodsFragment.setCurrentShopBean(shopBean);
            });
        }
    }

    @Override
    public void startUpDate(Version version) {
        // Called from the update dialog and hands the version's URI to InstallUtils.
        InstallUtils.updateApk(getActivity(), version.getUri());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //两次按键时间间隔大于2秒，则不退出
            long currentTime = System.currentTimeMillis();
            // For example, a first press at 10000 ms with startTime 0 gives 10000 ≥ 2000, so a
            // hint is shown and startTime becomes 10000; a second press at 11500 gives 1500 and
            // exits.
            if (currentTime - startTime >= 2000L) {
                showInfo("\u518d\u6309\u4e00\u6b21\u9000\u51fa\u5e94\u7528");
                //更新时间
                startTime = currentTime;
            } else {//两次间隔小于两秒退出应用
                MyActivityGroup.exitApp();
            }
            // Returning true consumes the back key, so the activity is never finished by the
            // default back handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the default EventBus when it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
