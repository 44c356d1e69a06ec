/*
 * Shows the seller's account balance above one container that stacks two fragments,
 * GetCashFragment and TransactionFragment, and switches between them with two tabs. initView
 * builds both fragments, shows the cash fragment first and reads the service-charge URL from the
 * intent. initData asks HttpClient for the balance with request type 1. dataBack then fills the
 * balance text and keeps the parsed SellerBalance for the withdraw screen. When that screen
 * (request code 1) returns RESULT_OK, the balance is fetched again and the cash fragment is
 * refreshed.
 */
package com.talmefen.merchants.view.seller.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.SellerBalance;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.SkipUtil;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.activity.BaseActivity;
import com.talmefen.merchants.view.common.activity.WebContentActivity;
import com.talmefen.merchants.view.seller.fragment.GetCashFragment;
import com.talmefen.merchants.view.seller.fragment.TransactionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户余额的界面
 */
public class AccountBalanceActivity extends BaseActivity {

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    /**
     * Index 0 holds cashFragment and index 1 holds transactionFragment, in the order initView adds
     * them; the tab indices below index into this list.
     */
    private List<Fragment> fragments;
    private String serviceChargeUrl;
    /**
     * Both indices start at 0, which matches the cash fragment being the one shown at start.
     */
    private int index;        //记录点击的tab的下标
    private int currentTabIndex;          //当前tab的下标
    private GetCashFragment cashFragment;    //要显示的fragment
    private SellerBalance balance;    //商家余额信息

    @Override
    protected int getLayout() {
        return R.layout.activity_account_balance;
    }

    @Override
    public void initView() {
        setTitle("账户余额");
        fragments = new ArrayList<>();
        cashFragment = new GetCashFragment();
        serviceChargeUrl = getIntent().getStringExtra("data_key1");

        TransactionFragment transactionFragment = new TransactionFragment();
        FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
        // Both fragments were just created, so neither is added yet and both go into the container
        // and the list in this order.
        if(!cashFragment.isAdded()){
            tran.add(R.id.fragment_container3, cashFragment);
            fragments.add(cashFragment);
        }
        if(!transactionFragment.isAdded()){
            tran.add(R.id.fragment_container3, transactionFragment);
            fragments.add(transactionFragment);
        }
        // Only the cash fragment is visible at first, which keeps it in step with currentTabIndex
        // 0.
        tran.show(cashFragment).hide(transactionFragment);
        tran.commit();
    }

    @Override
    public void initData() {
        searchSellerBalance();
    }

    @OnClick({R.id.rbt_get_cash_record, R.id.rbt_transaction_record, R.id.bt_get_cash, R.id.tv_poundage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_get_cash_record:
                index = 0;
                break;
            case R.id.rbt_transaction_record:
                index = 1;
                break;
            case R.id.bt_get_cash:
                // Passes the last balance read in dataBack, using request code 1, which
                // onActivityResult checks to trigger a refresh.
                SkipUtil.getInstance(getContext()).startNewActivityWithDataForResult(SellerBalanceActivity.class, balance, 1);
                break;
            case R.id.tv_poundage:
                SkipUtil.getInstance(getContext()).startNewActivityWithDataAndTitle(WebContentActivity.class, "手续费", serviceChargeUrl);
                break;
        }
        // The bt_get_cash and tv_poundage clicks leave index unchanged, so it still equals
        // currentTabIndex and no switch happens; e.g. on tab 1, tapping tv_poundage keeps index 1.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments.get(currentTabIndex));
            // Both fragments were added in initView, so this add is normally skipped.
            if (!fragments.get(index).isAdded()) {
                trx.add(R.id.fragment_container3, fragments.get(index));
            }
            trx.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        // Recording the new tab here lets the next click hide the right fragment.
        currentTabIndex = index;
    }

    @Override
    public void dataBack(Object object, int requestType) {
        super.dataBack(object, requestType);
        switch (requestType) {
            case 1:
                // Type 1 is the request that searchSellerBalance sends.
                balance = MyGsonUtil.getBeanByJson(object, SellerBalance.class);
                tvBalance.setText(balance.getTotal_balance());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the screen started with request code 1 reloads the balance
        // and the cash list.
        if (resultCode == RESULT_OK && requestCode == 1) {
            searchSellerBalance();
            cashFragment.refreshData();
        }
    }

    /**
     * The response arrives in dataBack as request type 1.
     */
    private void searchSellerBalance() {
        HttpClient.getInstance(getContext()).getSellerBalanceData(this, 1);
    }

}
