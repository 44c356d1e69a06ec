/*
 * Drives the manager's seller withdrawal screen on the stub backend. setUp starts the server,
 * opens home tile 3 and waits for the first page of records, which both tests rely on. The first
 * test narrows the records by a status choice and a day picked in a date dialog, then cancels the
 * day to widen them again. The second switches to the settled-amount tab and changes the campus,
 * counting the statistics requests the server logged.
 */
package com.talmefen.merchants.view.manager.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.stubserver.StubServer;
import com.talmefen.merchants.view.manager.ManagerScreens;
import com.talmefen.merchants.view.manager.fragment.SellerAmountFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static com.talmefen.merchants.view.manager.ManagerScreens.click;
import static com.talmefen.merchants.view.manager.ManagerScreens.rows;
import static org.junit.Assert.assertEquals;

/** M4 and M5: sellers' withdrawal records and, on the second tab, their settled amounts (home tile 3). */
@RunWith(RobolectricTestRunner.class)
public class SellerWithdrawalActivityTest {
    private StubServer server;
    private SellerWithdrawalActivity records;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
        records = ManagerScreens.open(3, SellerWithdrawalActivity.class);
        list = records.findViewById(R.id.lv_data);
        StubBackend.await(() -> list.getAdapter().getCount() > 0);
    }

    @Test
    public void recordsFilterByStatusAndDay() throws Exception {
        // The expected count comes from the server's own store (withdrawals with user type 1 in
        // area 1), so the check follows the stub's data instead of a fixed number.
        assertEquals(server.store.where("withdrawals", o -> o.get("user_type").getAsInt() == 1 && o.get("area_id").getAsInt() == 1).size(),
                list.getAdapter().getCount());
        assertEquals("张三奶茶", rows(list, R.id.tv_store_name).get(0));
        click(records.findViewById(R.id.tv_withdraw_status));
        // Choosing index 1 of the status picker narrows the list to one record, and the header
        // must then show the chosen status.
        ManagerScreens.choose(1);
        StubBackend.await(() -> list.getAdapter().getCount() == 1);
        assertEquals("提现中", ((TextView) records.findViewById(R.id.tv_withdraw_status)).getText().toString());
        assertEquals(Collections.singletonList("账号信息：zhangsan@example.com"), rows(list, R.id.tv_withdraw_account));

        click(records.findViewById(R.id.tv_day));
        ManagerScreens.date(2024, 5, 2);
        StubBackend.await(() -> list.getAdapter().getCount() == 0);
        // Reopening the day dialog and cancelling it clears the day filter; the status filter
        // still holds, so the single record comes back.
        click(records.findViewById(R.id.tv_day));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        StubBackend.await(() -> list.getAdapter().getCount() == 1);
    }

    @Test
    public void secondTabShowsEachSellersSettledAmountsByCampus() throws Exception {
        click(records.findViewById(R.id.rbt_transaction_record));
        View amounts = null;
        // The amounts tab is a fragment of the activity and is found by type; if no
        // SellerAmountFragment is attached, amounts stays null and the next lookup fails.
        for (android.support.v4.app.Fragment fragment : records.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SellerAmountFragment) {
                amounts = fragment.getView();
            }
        }
        ListView sellers = amounts.findViewById(R.id.lv_data);
        StubBackend.await(() -> sellers.getAdapter().getCount() > 0);
        assertEquals(Collections.singletonList("¥620.50"), rows(sellers, R.id.tv_seller_amount));
        View row = sellers.getAdapter().getView(0, null, sellers);
        assertEquals(2, ((GridView) row.findViewById(R.id.gv_data)).getAdapter().getCount());

        click(amounts.findViewById(R.id.ll_select_school));
        ManagerScreens.choose(1);
        // The first load made one shop_statistics call, so waiting for two shows that the campus
        // change triggered a reload.
        StubBackend.await(() -> server.calls.stream().filter("POST manage/shop_statistics"::equals).count() == 2);
        assertEquals("东校区", ((TextView) amounts.findViewById(R.id.tv_select_school)).getText().toString());
    }
}
