/*
 * Hosts the manager's two tabs, keeping both fragments added to one container and switching which
 * one is visible with a hide and show transaction. initView builds the fragments list that
 * onViewClicked indexes, and currentTabIndex records which tab is showing. clickOrderTab lets the
 * home fragment jump to the orders tab through the same click path. Leaving the app with the back
 * key takes two presses within two seconds.
 */
package com.talmefen.merchants.view.manager.activity;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.utils.EventBusUtil;
import com.talmefen.merchants.mode.utils.ImmersionBarUtil;
import com.talmefen.merchants.mode.utils.MyActivityGroup;
import com.talmefen.merchants.view.common.activity.BaseActivity;
import com.talmefen.merchants.view.manager.fragment.ManagerHomeFragment;
import com.talmefen.merchants.view.manager.fragment.ManagerOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理端主界面: the manager's home and order tabs in one container, switched by show and hide as in
 * MainActivity.
 */
public class ManagerMainActivity extends BaseActivity {

    @BindView(R.id.rbt_order)
    RadioButton rbtOrder;
    /**
     * The tab asked for by the last click; it stays unchanged when the clicked view matches
     * neither case.
     */
    private int index;
    private int currentTabIndex;
    private ManagerHomeFragment homeFragment;
    private ManagerOrderFragment orderFragment;
    private List<Fragment> fragments;
    private long startTime; //记录返回键按下的时间
    /**
     * Created in initData. clickOrderTab posts onto it, so clickOrderTab must not run before
     * initData.
     */
    private Handler handler;

    @Override
    protected int getLayout() {
        return R.layout.activity_manager_main;
    }

    @Override
    public void initView() {
        hideTitleBar();
        ImmersionBarUtil.setBarColor(getActivity(), R.color.theme_color);
        // The order of adds decides fragments' indexes: 0 home, 1 order, as used in onViewClicked.
        fragments = new ArrayList<Fragment>();
        homeFragment = new ManagerHomeFragment();
        orderFragment = new ManagerOrderFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!homeFragment.isAdded()) {
            ft.add(R.id.fragment_container, homeFragment);
            fragments.add(homeFragment);
        }
        if (!orderFragment.isAdded()) {
            ft.add(R.id.fragment_container, orderFragment);
            fragments.add(orderFragment);
        }
        // Home is shown first, matching currentTabIndex starting at 0 and rbt_home checked.
        ft.show(homeFragment).hide(orderFragment);
        ft.commit();
    }

    @Override
    public void initData() {
        handler = new Handler();
    }

    @OnClick({R.id.rbt_order, R.id.rbt_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_home: // 首页
                index = 0;
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.theme_color, false);
                break;
            case R.id.rbt_order: // 订单
                index = 1;
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.white, true);
                break;
        }
        // Clicking the tab that is already shown skips the transaction but still reapplies the bar
        // colour above. Example: from home (0), a tap on orders sets index to 1, hides
        // fragments[0] and shows fragments[1].
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments.get(currentTabIndex));
            // Both fragments are added in initView, so this add only covers a fragment that is not
            // yet attached.
            if (!fragments.get(index).isAdded()) {
                trx.add(R.id.fragment_container, fragments.get(index));
            }
            trx.show(fragments.get(index)).commit();
        }
        // Updated after the transaction so the next click hides the tab that is showing now.
        currentTabIndex = index;
    }

    /**
     * Called by ManagerHomeFragment's pending-order row: shows the order tab, checks its button,
     * then posts event 1001 so that ManagerOrderFragment opens its "not taken" tab.
     */
    public void clickOrderTab() {
        // Posting runs the switch later on the thread that created handler, after the caller's
        // current work returns.
        handler.post(() -> {
            // Passing rbtOrder reuses onViewClicked's colour and tab logic; setChecked then marks
            // the button, because no real click took place.
            onViewClicked(rbtOrder);
            rbtOrder.setChecked(true);
            new EventBusUtil<Boolean>().post(1001, true);
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //两次按键时间间隔大于2秒，则不退出
            long currentTime = System.currentTimeMillis();
            // startTime starts at 0, so the first press always shows the hint. A second press 1500
            // ms later is under 2000 and exits; one 2500 ms later shows the hint again and
            // restarts the window.
            if (currentTime - startTime >= 2000L) {
                showInfo("再按一次退出应用");
                startTime = currentTime;
            } else {//两次间隔小于两秒退出应用
                MyActivityGroup.exitApp();
            }
            // Returning true consumes the back key, so the default handling that would finish the
            // activity does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
