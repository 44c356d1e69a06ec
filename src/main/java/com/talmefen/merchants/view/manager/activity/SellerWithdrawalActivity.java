/*
 * A two-tab screen that swaps between a withdrawal-record fragment and a seller-amount fragment
 * inside one container. initData builds the fragment list in tab order and adds only the first
 * fragment to the container. onViewClicked maps the clicked radio button to an index, hides the
 * current fragment, shows the chosen one (adding it the first time), and records it as current.
 * The list positions must match the indices 0 and 1 used in the click handler.
 */
package com.talmefen.merchants.view.manager.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.view.common.activity.BaseActivity;
import com.talmefen.merchants.view.manager.fragment.SellerAmountFragment;
import com.talmefen.merchants.view.manager.fragment.SellerWithDrawRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class SellerWithdrawalActivity extends BaseActivity {

    @BindView(R.id.rbt_get_cash_record)
    RadioButton rbtGetCashRecord;
    @BindView(R.id.rbt_transaction_record)
    RadioButton rbtTransactionRecord;
    @BindView(R.id.fragment_container5)
    FrameLayout fragmentContainer5;

    private List<Fragment> fragments;
    /**
     * currentTabIndex starts at 0, matching the fragment that initData shows; index holds the tab
     * chosen by the latest click.
     */
    private int currentTabIndex,index;


    @Override
    protected int getLayout() {
        return R.layout.activity_seller_withdrawal;
    }

    @Override
    public void initView() {
        setTitle("商家提现");
    }

    @Override
    public void initData() {
        fragments=new ArrayList<>();
        SellerWithDrawRecordFragment fragment1=new SellerWithDrawRecordFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The first tab is placed now; the second (sellers' settled amounts) on its first display.
        if(!fragment1.isAdded()){
            transaction.add(R.id.fragment_container5,fragment1);
            // This fragment sits at position 0 and SellerAmountFragment at position 1, matching
            // the index values set in onViewClicked.
            fragments.add(fragment1);
        }
        fragments.add(new SellerAmountFragment());
        transaction.show(fragment1);
        transaction.commit();
    }

    @OnClick({R.id.rbt_get_cash_record, R.id.rbt_transaction_record})
    public void onViewClicked(View view) {
        // A click from any other id leaves index at its previous value, so nothing switches.
        switch (view.getId()) {
            case R.id.rbt_get_cash_record:
                index=0;
                break;
            case R.id.rbt_transaction_record:
                index=1;
                break;
        }
        // Clicking the tab already shown does nothing. Example: from tab 0, a click on
        // rbt_transaction_record sets index to 1, hides fragment 0, adds fragment 1 if needed and
        // shows it.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments.get(currentTabIndex));
            // Adding only when not yet added avoids adding the same fragment twice, which a
            // FragmentTransaction rejects with an IllegalStateException.
            if (!fragments.get(index).isAdded()) {
                trx.add(R.id.fragment_container5, fragments.get(index));
            }
            trx.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        // Set after the commit so the next click hides the fragment now on screen.
        currentTabIndex = index;
    }
}
