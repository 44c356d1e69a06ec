/*
 * Shows manager orders through two child fragments: one for statuses before completion, one for
 * completed and after-sales orders. A row of radio buttons picks a status code from 0 to 4 and the
 * child that shows it, clears the search box and passes the status on. Searching passes the
 * current status together with the typed keyword. An EventBus message of type 1001 resets the
 * screen to the first status, and registering in initData is paired with unregistering in
 * onDestroy.
 */
package com.talmefen.merchants.view.manager.fragment;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.utils.BoardUtil;
import com.talmefen.merchants.mode.utils.EventBusUtil;
import com.talmefen.merchants.mode.utils.MyTextUtil;
import com.talmefen.merchants.view.common.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagerOrderFragment extends BaseFragment {
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.rbt_no_get_order)
    RadioButton rbtNoGetOrder;
    /**
     * Status sent to the children: 0 to 2 go to the before-order child, and 3 and 4 go to the
     * after-order child.
     */
    private int orderStatus = 0;

    private List<Fragment> fragments;
    private ManagerBeforeOrderFragment beforeOrderFragment;
    private ManagerAfterOrderFragment afterOrderFragment;
    /**
     * currentTabIndex is the child now shown, and index is the one the last click asked for. Both
     * are positions in fragments: 0 for before-order and 1 for after-order.
     */
    private int currentTabIndex;
    private int index;

    @Override
    protected int getLayout() {
        return R.layout.fragment_manager_order;
    }

    @Override
    public void initView() {
        fragments = new ArrayList<>();
        beforeOrderFragment = new ManagerBeforeOrderFragment();
        afterOrderFragment = new ManagerAfterOrderFragment();
        if (getFragmentManager() == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // The list order follows the add order, which makes position 0 the before-order child and
        // position 1 the after-order child.
        if (!beforeOrderFragment.isAdded()) {
            fragmentTransaction.add(R.id.fragment_container_manager_order, beforeOrderFragment);
            fragments.add(beforeOrderFragment);
        }
        if (!afterOrderFragment.isAdded()) {
            fragmentTransaction.add(R.id.fragment_container_manager_order, afterOrderFragment);
            fragments.add(afterOrderFragment);
        }
        fragmentTransaction.show(beforeOrderFragment).hide(afterOrderFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        editSearch.addTextChangedListener(this);
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // An empty keyword consumes the search key and shows a prompt. A non-empty one runs
            // the search and returns false, leaving the keyboard's default handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(MyTextUtil.getValueByEditText(editSearch))) {
                    showInfo("请输入关键字");
                    return true;
                }
                searchOrder();
            }
            return false;
        });
    }

    @OnClick({R.id.rbt_no_get_order, R.id.rbt_wait_assigned, R.id.rbt_delivery_ing, R.id.rbt_completed, R.id.rbt_after_sales, R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_no_get_order:
                index = 0;
                orderStatus = 0;
                editSearch.setText("");
                beforeOrderFragment.setOrderType(orderStatus, null);
                break;
            case R.id.rbt_wait_assigned:
                index = 0;
                orderStatus = 1;
                editSearch.setText("");
                beforeOrderFragment.setOrderType(orderStatus, null);
                break;
            case R.id.rbt_delivery_ing:
                index = 0;
                orderStatus = 2;
                editSearch.setText("");
                beforeOrderFragment.setOrderType(orderStatus, null);
                break;
            case R.id.rbt_completed:
                index = 1;
                orderStatus = 3;
                editSearch.setText("");
                afterOrderFragment.setOrderType(orderStatus, null);
                break;
            case R.id.rbt_after_sales:
                index = 1;
                orderStatus = 4;
                editSearch.setText("");
                afterOrderFragment.setOrderType(orderStatus, null);
                break;
            case R.id.img_search:
                // The search icon does not change index, so no child switch follows. With empty
                // input it returns before reaching the switch code at all.
                if (TextUtils.isEmpty(MyTextUtil.getValueByEditText(editSearch))) {
                    showInfo("请输入关键词");
                    return;
                }
                searchOrder();
                break;
        }

        // Switches only when the chosen child differs from the shown one; for example, tapping
        // completed while status 1 is shown hides position 0 and shows position 1.
        if (currentTabIndex != index && getFragmentManager() != null) {
            FragmentTransaction trx = getFragmentManager().beginTransaction();
            trx.hide(fragments.get(currentTabIndex));
            if (!fragments.get(index).isAdded()) {
                trx.add(R.id.fragment_container, fragments.get(index));
            }
            trx.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        // Recorded after the switch so the next click compares against the child now shown.
        currentTabIndex = index;
    }

    private void searchOrder() {
        String keyword = MyTextUtil.getValueByEditText(editSearch);
        // The keyword goes to the child that index points at, with the current status, so the
        // search stays within the selected tab.
        if (index == 0) {
            beforeOrderFragment.setOrderType(orderStatus, keyword);
        } else if (index == 1) {
            afterOrderFragment.setOrderType(orderStatus, keyword);
        }
        BoardUtil.closeBoard(editSearch);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message msg) {
        switch (msg.getType()) {
            case 1001:
                // The reset is posted to run after the current event delivery rather than inside
                // it. Checking the first button and calling the click handler restores status 0,
                // clears the search and brings back the before-order child.
                new Handler().post(() -> {
                    rbtNoGetOrder.setChecked(true);
                    onViewClicked(rbtNoGetOrder);
                });
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
