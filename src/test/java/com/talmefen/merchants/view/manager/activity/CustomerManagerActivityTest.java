/*
 * Opens the manager's customer list from home tile 4 and checks what each row shows: name, ID,
 * purchase count, amount spent and address, or a fixed text when there is no address. It then
 * checks that a search on a name fragment narrows the list to one customer.
 */
package com.talmefen.merchants.view.manager.activity;

import android.view.inputmethod.EditorInfo;

import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.view.manager.ManagerScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import static com.talmefen.merchants.view.manager.ManagerScreens.rows;
import static org.junit.Assert.assertEquals;

/** M7: the customers of the manager's campus, with what they bought, and the search (home tile 4). */
@RunWith(RobolectricTestRunner.class)
public class CustomerManagerActivityTest {
    @Test
    public void customersShowTheirPurchasesAndTheSearchNarrowsThem() throws Exception {
        StubBackend.start();
        CustomerManagerActivity customers = ManagerScreens.open(4, CustomerManagerActivity.class);
        StubBackend.await(() -> customers.lvData.getAdapter().getCount() > 0);
        assertEquals(Arrays.asList("李四", "王五"), rows(customers.lvData, R.id.tv_wx_name));
        assertEquals(Arrays.asList("ID:21", "ID:22"), rows(customers.lvData, R.id.tv_customer_id));
        assertEquals(Arrays.asList("消费1次，", "消费0次，"), rows(customers.lvData, R.id.tv_customer_cost_count));
        // Amounts are shown with two decimals and the currency text, including 0.00 for a customer
        // with no purchases.
        assertEquals(Arrays.asList("22.00元", "0.00元"), rows(customers.lvData, R.id.tv_customer_cost_money));
        assertEquals(Arrays.asList("东校区3号楼201", "暂未设置收货地址"), rows(customers.lvData, R.id.tv_customer_address));

        customers.editSearch.setText("王");
        // Sending IME_ACTION_SEARCH to the field acts as the keyboard's search key and starts the
        // search.
        customers.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StubBackend.await(() -> customers.lvData.getAdapter().getCount() == 1);
        assertEquals(Collections.singletonList("王五"), rows(customers.lvData, R.id.tv_wx_name));
    }
}
