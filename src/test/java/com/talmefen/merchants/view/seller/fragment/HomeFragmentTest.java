/*
 * Checks the home tab's dashboard, notice marquee, tiles and session handling against the stub
 * server. openHome logs in, selects the home tab and waits for today's turnover text, so figures
 * are loaded before a test reads them. home finds the fragment, tile clicks a grid entry built by
 * its adapter, and nextIntent takes the next activity the application started. Tests prime server
 * records before opening the tab, then assert the shown views, started intents, dialogs, toasts
 * and stored user info.
 */
package com.talmefen.merchants.view.seller.fragment;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.mode.utils.PreferencesHelper;
import com.talmefen.merchants.stubserver.StubServer;
import com.talmefen.merchants.view.common.activity.LoginActivity;
import com.talmefen.merchants.view.common.activity.WebContentActivity;
import com.talmefen.merchants.view.seller.activity.AccountBalanceActivity;
import com.talmefen.merchants.view.seller.activity.BindAccountActivity;
import com.talmefen.merchants.view.seller.activity.CommentManageActivity;
import com.talmefen.merchants.view.seller.activity.ComplaintsActivity;
import com.talmefen.merchants.view.seller.activity.HistoryOrderActivity;
import com.talmefen.merchants.view.seller.activity.MainActivity;
import com.talmefen.merchants.view.seller.activity.StatisticsDataActivity;
import com.talmefen.merchants.view.seller.activity.StoreManageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Login is left to each test, so data can be changed on the server before the tab loads.
        server = StubBackend.start();
    }

    private void openHome() throws Exception {
        main = StubBackend.login(false, MainActivity.class);
        main.findViewById(R.id.rbt_home).performClick();
        // A non-empty turnover marks the dashboard as loaded.
        StubBackend.await(() -> home().tvTodayTurnover.getText().length() > 0);
    }

    private HomeFragment home() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("no HomeFragment");
    }

    private void tile(int position) {
        // The tile is built by the adapter with null convertView, so its click listener is the one
        // the adapter sets.
        home().gvData.getAdapter().getView(position, null, home().gvData).performClick();
    }

    private static Intent nextIntent() {
        // Each call removes the intent it returns, and gives null once none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void homeFragmentHasItsViewsBoundAfterItStarts() throws Exception {
        main = StubBackend.login(false, MainActivity.class);
        main.findViewById(R.id.rbt_home).performClick();

        // The views are bound once the fragment starts, so the field is set before any data
        // arrives.
        assertNotNull(home().tvTodayTurnover);
        StubBackend.await(() -> home().tvTodayTurnover.isShown());
    }

    @Test
    public void dashboardShowsTheDaysFiguresAndTheWaitingOrdersWhoseRowOpensTheOrderTab() throws Exception {
        // Dates are set relative to the run day, so today's and yesterday's figures do not depend
        // on when the test runs.
        String today = LocalDate.now().toString();
        server.store.byId("orders", "300").addProperty("created_at", today + " 09:00:00");
        server.store.byId("orders", "301").addProperty("created_at", today + " 10:00:00");
        server.store.byId("orders", "305").addProperty("created_at", today + " 11:00:00");
        server.store.byId("orders", "302").addProperty("created_at", LocalDate.now().minusDays(1) + " 10:00:00");
        openHome();
        StubBackend.await(() -> home().llWaitOrder.isShown());

        assertEquals("46.00", home().tvTodayTurnover.getText().toString());
        assertEquals("2", home().tvTodayOrder.getText().toString());
        // 46.00 over 2 orders gives the average of 23.00.
        assertEquals("23.00", home().tvTodayAveragePerice.getText().toString());
        assertEquals("昨日18.00", home().tvYesterdayTurnover.getText().toString());
        assertTrue(home().tvOrderCountWaitDeal.getText().toString().contains("2个订单待处理"));
        assertEquals("欢迎您， 张三", home().tvUserNickName.getText().toString());

        home().llWaitOrder.performClick();
        StubBackend.await(() -> ((RadioButton) main.findViewById(R.id.rbt_order)).isChecked());
        // Clicking the waiting row switches to the order tab and hides the home fragment.
        assertTrue(home().isHidden());
    }

    @Test
    public void noticesScrollInTheMarqueeAndOpenTheirPage() throws Exception {
        openHome();
        StubBackend.await(() -> home().marqueeView.getChildCount() == 2);
        assertTrue(home().rlNews.isShown());
        assertTrue(home().marqueeView.isFlipping());

        TextView first = (TextView) home().marqueeView.getChildAt(0);
        assertEquals("五一假期配送时间调整", first.getText().toString());
        first.performClick();
        Intent page = nextIntent();
        assertEquals(WebContentActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("商家公告", page.getStringExtra("data_key1"));
        // The notice page URL is built from the stub server's port and notice id 100.
        assertEquals("http://127.0.0.1:" + server.port() + "/page/notice/100", page.getStringExtra("data_key2"));

        main.findViewById(R.id.tv_no_order).performClick();
        page = nextIntent();
        assertEquals("收不到订单", page.getStringExtra("data_key1"));
        assertTrue(page.getStringExtra("data_key2").endsWith("/page/order_problem"));
    }

    @Test
    public void withoutNoticesOrNewOrdersOrInviteTheirRowsStayHidden() throws Exception {
        server.store.list("notices").remove(0);
        server.store.list("notices").remove(0);
        server.store.list("shares").remove(0);
        server.store.byId("orders", "300").addProperty("order_status", 4);
        // Status 4 is set on orders 300 and 306 so none counts as waiting.
        server.store.byId("orders", "306").addProperty("order_status", 4);
        openHome();
        // Both requests must have completed, so hidden rows come from empty answers and not from
        // data not yet loaded.
        StubBackend.await(() -> server.calls.contains("POST static_share") && server.calls.contains("POST shop/shop_order"));
        StubBackend.await(() -> !home().rlNews.isShown());

        assertFalse(home().llWaitOrder.isShown());
        assertFalse(home().tvInvite.isShown());
    }

    @Test
    public void tilesOpenTheirScreens() throws Exception {
        openHome();
        Class<?>[] screens = {AccountBalanceActivity.class, HistoryOrderActivity.class, StoreManageActivity.class,
                CommentManageActivity.class, StatisticsDataActivity.class, null, BindAccountActivity.class, ComplaintsActivity.class};
        for (int position = 0; position < screens.length; position++) {
            if (screens[position] == null) {
                continue;
            }
            tile(position);
            Intent next = nextIntent();
            assertEquals(screens[position].getName(), next.getComponent().getClassName());
            // Only the first tile passes a page URL as an extra.
            if (position == 0) {
                assertTrue(next.getStringExtra("data_key1").endsWith("/page/service_charge"));
            }
        }
    }

    @Test
    public void servicePhoneTileAsksThenCalls() throws Exception {
        openHome();
        // Granted first, so confirming can start the call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tile(5);
        StubBackend.await(() -> ShadowDialog.getLatestDialog() != null);

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Intent call = nextIntent();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13000000000", call.getDataString());
    }

    @Test
    public void logoutTileConfirmsThenGoesBackToLogin() throws Exception {
        openHome();
        tile(8);
        View sure = ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure);
        // Nothing starts until the logout is confirmed.
        assertNull(nextIntent());

        sure.performClick();
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
        // Confirming clears the stored user info as well as opening the login screen.
        assertNull(PreferencesHelper.getInstance().getUserInfo());
        assertTrue(main.isFinishing());
    }

    @Test
    public void anExpiredLoginLeadsBackToLogin() throws Exception {
        openHome();
        // Without the token the next request is rejected as an expired login.
        server.store.byId("sellers", "1").remove("access_token");

        home().onXRefresh();
        Intent[] next = new Intent[1];
        // The array lets the lambda keep the intent it took, since each nextIntent call removes
        // it.
        StubBackend.await(() -> (next[0] = nextIntent()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
    }
}
