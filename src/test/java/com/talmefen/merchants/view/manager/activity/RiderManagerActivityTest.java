/*
 * Checks the rider manager screen from home tile 5 through its tabs and its duty-roster link. Each
 * tab is a fragment, and tab finds one by its class name and waits until its list has rows before
 * returning its view. The tests cover the rider list and its edit form, the money records filtered
 * by day, the withdrawals filtered by status, and the roster page, which is fetched again over
 * HTTP to check the HTML the server built from the duties.
 */
package com.talmefen.merchants.view.manager.activity;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.view.manager.ManagerScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.Scanner;

import static com.talmefen.merchants.view.manager.ManagerScreens.click;
import static com.talmefen.merchants.view.manager.ManagerScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M8: the campus's riders, their money records and withdrawals, the duty roster and the rider form (home tile 5). */
@RunWith(RobolectricTestRunner.class)
public class RiderManagerActivityTest {
    private RiderManagerActivity riders;

    @Before
    public void setUp() throws Exception {
        StubBackend.start();
        riders = ManagerScreens.open(5, RiderManagerActivity.class);
    }

    /** The view of the tab whose fragment has this class name, once its list has rows. */
    private View tab(String fragment) throws Exception {
        // A tab's fragment exists only after its radio button was clicked, so the tests click
        // before calling tab.
        for (Fragment f : riders.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(fragment)) {
                ListView list = f.getView().findViewById(R.id.lv_data);
                // Because of this wait, tab can only be used while a list has at least one row.
                StubBackend.await(() -> list.getAdapter().getCount() > 0);
                return f.getView();
            }
        }
        throw new AssertionError(fragment);
    }

    @Test
    public void ridersShowTheirBalanceAndEditOpensTheRiderForm() throws Exception {
        ListView list = tab("RiderListFragment").findViewById(R.id.lv_data);
        assertEquals(Arrays.asList("周骑手", "吴骑手"), rows(list, R.id.tv_rider_name));
        assertEquals(Arrays.asList("¥4.50", "¥10.00"), rows(list, R.id.tv_rider_balance));
        assertEquals("隶属校区：东校区", rows(list, R.id.tv_school).get(0));
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_edit).performClick();
        // The edit link opens the rider form with its name field shown.
        assertTrue(StubBackend.next(RiderInfoChangeActivity.class).findViewById(R.id.edit_rider_name).isShown());
    }

    @Test
    public void moneyRecordsFilterByDayAndWithdrawalsByStatus() throws Exception {
        click(riders.rbtMoneyRecord);
        View page = tab("RiderMoneyRecordFragment");
        ListView money = page.findViewById(R.id.lv_data);
        // Four records before any filter, against one once a day is picked.
        assertEquals(4, money.getAdapter().getCount());
        assertEquals("配送员：周骑手", rows(money, R.id.tv_rider_name).get(0));
        click(page.findViewById(R.id.tv_day));
        // Sets the picker's year, month and day wheels directly and confirms.
        ManagerScreens.date(2024, 5, 18);
        StubBackend.await(() -> money.getAdapter().getCount() == 1);
        assertEquals(Collections.singletonList("5号订单"), rows(money, R.id.tv_order_number));

        click(riders.rbtWithdrawalRecord);
        page = tab("RiderWithDrawRecordFragment");
        ListView withdrawals = page.findViewById(R.id.lv_data);
        assertEquals(Collections.singletonList("周骑手"), rows(withdrawals, R.id.tv_rider_name));
        assertEquals(Collections.singletonList("提现成功"), rows(withdrawals, R.id.tv_withdraw_status));
        click(page.findViewById(R.id.tv_withdraw_status));
        ManagerScreens.choose(1);
        // The only withdrawal has the status shown above, so status option 1 leaves the list
        // empty.
        StubBackend.await(() -> withdrawals.getAdapter().getCount() == 0);
    }

    @Test
    public void dutyRosterLoadsTheManagersPageBuiltFromTheDuties() throws Exception {
        riders.findViewById(R.id.tv_right).performClick();
        ManagerZbWebActivity duty = StubBackend.next(ManagerZbWebActivity.class);
        String url = shadowOf(duty.webView).getLastLoadedUrl();
        // The roster URL ends in the logged-in manager's id, 1.
        assertTrue(url, url.endsWith("/mobile/ClockIn/seeInfo/id/1"));
        try (InputStream page = new URL(url).openStream()) {
            // The delimiter "\\A" matches only at the start of input, so next() returns the whole
            // body.
            String html = new Scanner(page, "UTF-8").useDelimiter("\\A").next();
            // The page holds the campus's roster title and a table row pairing a time slot with
            // the rider on duty.
            assertTrue(html, html.contains("东校区值班表") && html.contains("<td>10:30-13:30</td><td>周骑手</td>"));
            // A rider with no duty must not appear on the page.
            assertTrue(html, !html.contains("钱骑手"));
        }
    }
}
