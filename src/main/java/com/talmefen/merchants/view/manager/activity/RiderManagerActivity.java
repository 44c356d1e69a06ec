/*
 * Switches between three rider pages (rider list, earnings record, withdrawal record) shown as
 * fragments in one container, with a title-bar button that opens the duty roster. initData adds
 * all three fragments in one transaction and shows only the list. onClick maps the clicked radio
 * button to an index into fragments, hides the current fragment and shows the chosen one, keeping
 * currentTabIndex as the visible page. The order of fragments in the list must match the indices
 * 0, 1 and 2 used in onClick.
 */
package com.talmefen.merchants.view.manager.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.utils.SkipUtil;
import com.talmefen.merchants.view.common.activity.BaseActivity;
import com.talmefen.merchants.view.manager.fragment.RiderListFragment;
import com.talmefen.merchants.view.manager.fragment.RiderMoneyRecordFragment;
import com.talmefen.merchants.view.manager.fragment.RiderWithDrawRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class RiderManagerActivity extends BaseActivity {

    @BindView(R.id.rbt_rider_list)
    RadioButton rbtRiderList;
    @BindView(R.id.rbt_money_record)
    RadioButton rbtMoneyRecord;
    @BindView(R.id.rbt_withdrawal_record)
    RadioButton rbtWithdrawalRecord;
    /**
     * Index into fragments of the page now shown; starts at 0, the rider list.
     */
    private int currentTabIndex;
    /**
     * Index chosen by the latest click; the title button leaves it unchanged.
     */
    private int index;
    private List<Fragment> fragments;


    @Override
    protected int getLayout() {
        return R.layout.activity_rider_manager;
    }

    @Override
    public void initView() {
        setTitle("配送员管理");
        // Passes this activity as the button's listener, so its clicks arrive in onClick with the
        // tv_right id.
        showTitleRightBt("值班表", this);
    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        RiderListFragment listFragment = new RiderListFragment();
        RiderMoneyRecordFragment moneyRecordFragment = new RiderMoneyRecordFragment();
        RiderWithDrawRecordFragment withDrawRecordFragment = new RiderWithDrawRecordFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Each fragment is new here, so these checks pass and all three are added; adding them at
        // once keeps later tab switches to show and hide only.
        if (!listFragment.isAdded()) {
            transaction.add(R.id.fragment_container6, listFragment);

            fragments.add(listFragment);
        }
        if (!moneyRecordFragment.isAdded()) {
            transaction.add(R.id.fragment_container6, moneyRecordFragment);

            fragments.add(moneyRecordFragment);
        }
        if (!withDrawRecordFragment.isAdded()) {
            transaction.add(R.id.fragment_container6, withDrawRecordFragment);

            fragments.add(withDrawRecordFragment);
        }
        // Only the list starts visible; the other two are added but hidden until their tab is
        // picked.
        transaction.show(listFragment).hide(moneyRecordFragment).hide(withDrawRecordFragment);
        transaction.commit();
    }

    @Override
    @OnClick({R.id.rbt_rider_list, R.id.rbt_money_record, R.id.rbt_withdrawal_record})
    public void onClick(View view) {
        // The base class's handler runs first for every click, including the title-bar button.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rbt_rider_list:
                index = 0;
                break;
            case R.id.rbt_money_record:
                index = 1;
                break;
            case R.id.rbt_withdrawal_record:
                index = 2;

                break;
            case R.id.tv_right:
                // Opening the roster leaves index as it was, so the check below sees no change and
                // the visible tab stays.
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerZbWebActivity.class);
                break;
        }
        // Nothing changes when the selected tab is clicked again. Example: from tab 0, clicking
        // the money record sets index 1, hides fragment 0 and shows fragment 1.
        if (currentTabIndex != index) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(fragments.get(currentTabIndex));
            // Fragments added in initData report isAdded as true, so this branch adds only a
            // fragment not yet attached.
            if (!fragments.get(index).isAdded()) {
                transaction.add(R.id.fragment_container, fragments.get(index));
            }
            transaction.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        // Stored after the switch so the next click knows which fragment to hide.
        currentTabIndex = index;
    }
}
