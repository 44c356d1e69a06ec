/*
 * Covers the manager's home screen after a manager login on the stub backend. It checks the area
 * figures and version label, which tile opens which activity, and how role ids and is_see_amount
 * cut the tiles and mask the figures. It also covers logout through a confirm dialog, the
 * pending-order shortcut to the order tab, the version check with its download and install intent,
 * and recovery from unreadable replies and an expired token. setUp only starts the server, so
 * tests can edit its store before login() signs in and waits for the tile grid.
 */
package com.talmefen.merchants.view.manager.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.mode.utils.PreferencesHelper;
import com.talmefen.merchants.stubserver.StubServer;
import com.talmefen.merchants.view.common.activity.LoginActivity;
import com.talmefen.merchants.view.common.activity.ShareWebActivity;
import com.talmefen.merchants.view.common.dialog.CommonDialog;
import com.talmefen.merchants.view.common.dialog.VersionUpDataDialog;
import com.talmefen.merchants.view.manager.activity.CustomerManagerActivity;
import com.talmefen.merchants.view.manager.activity.ManagerBalanceActivity;
import com.talmefen.merchants.view.manager.activity.ManagerCommentActivity;
import com.talmefen.merchants.view.manager.activity.ManagerMainActivity;
import com.talmefen.merchants.view.manager.activity.ManagerStatisticsDataActivity;
import com.talmefen.merchants.view.manager.activity.ManagerStoreListActivity;
import com.talmefen.merchants.view.manager.activity.RiderManagerActivity;
import com.talmefen.merchants.view.manager.activity.SellerApplyEnterActivity;
import com.talmefen.merchants.view.manager.activity.SellerWithdrawalActivity;
import com.talmefen.merchants.view.seller.activity.ComplaintsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M1 the manager's home, C6 the version check, C3 logout and the 401 from a manager request. */
@RunWith(RobolectricTestRunner.class)
public class ManagerHomeFragmentTest {
    private StubServer server;
    private ManagerMainActivity main;
    private GridView grid;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
    }

    /**
     * Kept out of setUp because several tests change the manager or version records first; the
     * grid has children only once the home data has arrived.
     */
    private void login() throws Exception {
        main = StubBackend.login(true, ManagerMainActivity.class);
        grid = main.findViewById(R.id.gv_data);
        StubBackend.await(() -> grid.getChildCount() > 0);
    }

    /**
     * Returns the first attached fragment of the type, or fails the test with an AssertionError
     * naming the type.
     */
    private Fragment fragment(Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Pops the next activity intent the application started, or null when none is queued; each
     * call removes the intent it returns.
     */
    private Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void homeShowsTheAreaFiguresAndEachTileOpensItsScreen() throws Exception {
        login();
        assertEquals("当前版本：1.0", text(R.id.tv_version_name));
        assertEquals("0.00", text(R.id.tv_today_amount));
        assertEquals("2", text(R.id.tv_manager_shop_count));
        assertEquals("2", text(R.id.tv_manager_rider_count));
        assertTrue(text(R.id.tv_manager_order_count).endsWith(" 2个订单待处理"));
        assertTrue(main.findViewById(R.id.ll_wait_order).isShown());

        // Tile classes in grid order; the null at index 8 is the logout tile, which opens a dialog
        // instead of an activity and has its own test.
        Class<?>[] screens = {ManagerBalanceActivity.class, ManagerStatisticsDataActivity.class, SellerWithdrawalActivity.class,
                CustomerManagerActivity.class, RiderManagerActivity.class, ManagerStoreListActivity.class,
                ManagerCommentActivity.class, SellerApplyEnterActivity.class, null, ComplaintsActivity.class};
        assertEquals(10, grid.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            if (screens[i] != null) {
                // Each click starts one activity and next() takes it off the queue, so each check
                // reads the intent of the tile just clicked.
                grid.getChildAt(i).performClick();
                assertEquals(screens[i].getName(), next().getComponent().getClassName());
            }
        }
        main.findViewById(R.id.tv_invite).performClick();
        assertEquals(ShareWebActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void theRoleDecidesTheTilesAndTheFiguresMayBeHidden() throws Exception {
        // Role ids 7 and 9 are added before login so the home builds its grid from them: two
        // tiles, the first opening the comment screen.
        server.store.byId("managers", "1").add("role_ids", new JsonParser().parse("[7, 9]"));
        // An is_see_amount of 0 makes the home show asterisks in place of today's amount and
        // yesterday's figure.
        server.store.byId("managers", "1").addProperty("is_see_amount", 0);
        login();

        assertEquals(2, grid.getChildCount());
        assertEquals("评价管理", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_item_name)).getText().toString());
        assertEquals("***", text(R.id.tv_today_amount));
        assertEquals("昨日***", text(R.id.tv_yesterday_order));
        grid.getChildAt(0).performClick();
        assertEquals(ManagerCommentActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void logoutTileAsksThenGoesBackToLogin() throws Exception {
        login();
        // Tile 8 shows a CommonDialog first; only its confirm button clears the stored manager
        // info, starts the login screen and finishes the main activity.
        grid.getChildAt(8).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommonDialog);

        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertNull(PreferencesHelper.getInstance().getManagerInfo());
        assertTrue(main.isFinishing());
    }

    @Test
    public void pendingOrdersOpenTheNotTakenOrderTab() throws Exception {
        login();
        // Idling after each tab click lets each fragment transaction finish before the next one.
        // After returning home, the completed-orders fragment is still the visible order fragment,
        // so the shortcut has to switch back.
        for (int id : new int[]{R.id.rbt_order, R.id.rbt_completed, R.id.rbt_home}) {
            main.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(fragment(ManagerAfterOrderFragment.class).isVisible());

        // The pending-order count acts as a link: it opens the order tab on the not-taken list,
        // and once the home is gone the count is no longer shown.
        main.findViewById(R.id.tv_manager_order_count).performClick();
        StubBackend.await(() -> fragment(ManagerBeforeOrderFragment.class).getView().isShown());
        assertTrue(((RadioButton) main.findViewById(R.id.rbt_no_get_order)).isChecked());
        assertTrue(((RadioButton) main.findViewById(R.id.rbt_order)).isChecked());
        assertFalse(main.findViewById(R.id.tv_manager_order_count).isShown());
    }

    @Test
    public void newerVersionIsDownloadedFromTheBackendAndInstalled() throws Exception {
        login();
        main.findViewById(R.id.tv_version_name).performClick();
        // The version request is asynchronous, so the test waits for this dialog type rather than
        // for any latest dialog.
        StubBackend.await(() -> ShadowDialog.getLatestDialog() instanceof VersionUpDataDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("最新版本号：2", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());

        dialog.findViewById(R.id.tv_sure).performClick();
        Intent[] install = new Intent[1];
        // The install intent appears only after the apk download from the stub; the one-element
        // array keeps the intent the lambda popped, since next() removes it.
        StubBackend.await(() -> (install[0] = next()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertTrue(server.calls.contains("GET download/app.apk"));
    }

    @Test
    public void sameVersionShowsNoDialog() throws Exception {
        // Setting the stored version code to 1 makes the check report no newer version, shown as a
        // toast instead of the update dialog.
        server.store.byId("versions", "611").addProperty("version_code", 1);
        login();
        main.findViewById(R.id.tv_version_name).performClick();
        StubBackend.await(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(ShadowDialog.getLatestDialog() instanceof VersionUpDataDialog);
    }

    @Test
    public void unreadableRepliesLeaveTheHomeUsable() throws Exception {
        login();
        // Both handlers reply with text that is not JSON; the refresh and the version click must
        // fail without breaking the home, which the tile click then shows.
        server.on("GET", "manage/home", r -> "x");
        server.on("POST", "version", r -> "x");
        ((ManagerHomeFragment) fragment(ManagerHomeFragment.class)).refresh.autoRefresh();
        main.findViewById(R.id.tv_version_name).performClick();
        StubBackend.await(() -> server.calls.contains("POST version"));
        grid.getChildAt(0).performClick();
        assertEquals(ManagerBalanceActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void expiredManagerTokenLeadsBackToLogin() throws Exception {
        login();
        // Changing the stored token makes the next manager request get the expired-login reply,
        // which the app turns into a toast and a jump to login.
        server.store.byId("managers", "1").addProperty("api_token", "expired");
        ((ManagerHomeFragment) fragment(ManagerHomeFragment.class)).refresh.autoRefresh();
        Intent[] login = new Intent[1];
        StubBackend.await(() -> (login[0] = next()) != null);

        assertEquals(LoginActivity.class.getName(), login[0].getComponent().getClassName());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
