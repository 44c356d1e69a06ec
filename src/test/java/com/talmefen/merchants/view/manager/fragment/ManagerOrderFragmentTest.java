/*
 * Exercises the manager's order screens against the stub backend. setUp logs in, opens the order
 * tab and waits for two orders in the before-order list, which every test starts from. Helpers
 * find fragments and lists by type, bind rows straight from the adapter, read orders from the
 * adapter and from the server store, and drive the area and rider pickers. Tests cover tab
 * contents, the area, shop and rider filters, the order note, assigning and reassigning riders,
 * push notices and opening details, waiting on StubBackend.await because replies arrive
 * asynchronously.
 */
package com.talmefen.merchants.view.manager.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.mode.bean.OrderBean;
import com.talmefen.merchants.mode.utils.OrderUtil;
import com.talmefen.merchants.stubserver.StubServer;
import com.talmefen.merchants.view.common.activity.LoginActivity;
import com.talmefen.merchants.view.common.activity.OrderDetailsActivity;
import com.talmefen.merchants.view.common.dialog.AddNoticeDialog;
import com.talmefen.merchants.view.manager.activity.ManagerMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M2 the manager's orders: tabs, area and shop filters, note, rider assignment, push notices, details. */
@RunWith(RobolectricTestRunner.class)
public class ManagerOrderFragmentTest {
    private StubServer server;
    private ManagerMainActivity main;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
        main = StubBackend.login(true, ManagerMainActivity.class);
        click(main.findViewById(R.id.rbt_order));
        // Two orders in the default not-taken list is the state the tests build on; waiting here
        // keeps each test from racing the first load.
        StubBackend.await(() -> list(ManagerBeforeOrderFragment.class).getAdapter().getCount() == 2);
    }

    /**
     * Returns the view of the first attached fragment of the type, or fails with an AssertionError
     * naming the type.
     */
    private View view(Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private ListView list(Class<? extends Fragment> type) {
        return view(type).findViewById(R.id.lv_data);
    }

    /** Shows the tab and waits for its list to hold count orders. */
    private ListView tab(int id, Class<? extends Fragment> type, int count) throws Exception {
        // The click idles the looper, but the list reloads from the server, so the count is
        // awaited instead of asserted at once.
        click(main.findViewById(id));
        ListView list = list(type);
        StubBackend.await(() -> list.getAdapter().getCount() == count);
        return list;
    }

    /** Clicks and lets the main looper run, which also turns ButterKnife's clicks back on. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's row at position, bound by its adapter. */
    private static View row(ListView list, int position) {
        // Passing null as the convert view makes the adapter build a fresh row, independent of
        // what the ListView has laid out.
        return list.getAdapter().getView(position, null, list);
    }

    private OrderBean order(ListView list, int position) {
        return (OrderBean) list.getAdapter().getItem(position);
    }

    /**
     * Reads the order's current record from the stub's store, keyed by its id as a string, so
     * tests can check what the backend saved.
     */
    private JsonObject stored(int order) {
        return server.store.byId("orders", String.valueOf(order));
    }

    private void toast(String text) throws Exception {
        StubBackend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Picks the item of the picker dialog now showing and confirms it. */
    /** Picks the first area, then taps the view id until its picker opens (it waits for the area's list). */
    private void firstAreaThenOpen(View fragment, int id) throws Exception {
        // The retry loop clicks again until the latest dialog is no longer the area picker that
        // pick(0) just confirmed.
        click(fragment.findViewById(R.id.tv_school));
        pick(0);
        Dialog picker = ShadowDialog.getLatestDialog();
        StubBackend.await(() -> {
            click(fragment.findViewById(id));
            return ShadowDialog.getLatestDialog() != picker;
        });
    }

    /**
     * The index is a position among the picker's values; it is set before the finish button is
     * clicked, so that is the choice confirmed.
     */
    private void pick(int index) {
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.options1)).setValue(index);
        picker.findViewById(R.id.tv_finish).performClick();
    }

    @Test
    public void ordersOfTheManagersAreaAreListedByTab() throws Exception {
        ListView list = list(ManagerBeforeOrderFragment.class);
        // Rows follow the backend's order, 306 first and then 300.
        assertEquals(306, order(list, 0).getOrder_id());
        assertEquals(300, order(list, 1).getOrder_id());
        assertEquals(3, tab(R.id.rbt_wait_assigned, ManagerBeforeOrderFragment.class, 3).getCount());
        // The filter bar is hidden on the waiting-assignment tab and shown on the delivering tab.
        assertFalse(view(ManagerBeforeOrderFragment.class).findViewById(R.id.ll_tab).isShown());
        assertEquals(650, order(tab(R.id.rbt_delivery_ing, ManagerBeforeOrderFragment.class, 1), 0).getOrder_id());
        assertTrue(view(ManagerBeforeOrderFragment.class).findViewById(R.id.ll_tab).isShown());
        assertEquals(304, order(tab(R.id.rbt_completed, ManagerAfterOrderFragment.class, 1), 0).getOrder_id());
        String total = ((TextView) row(list(ManagerAfterOrderFragment.class), 0).findViewById(R.id.tv_time_state)).getText().toString();
        // The completed row ends with OrderUtil's text for 45 minutes, 45 * 60 * 1000 = 2700000
        // ms.
        assertTrue(total.endsWith(OrderUtil.timeTransform(45 * 60 * 1000L)));
        assertFalse(view(ManagerBeforeOrderFragment.class).isShown());
        assertEquals(305, order(tab(R.id.rbt_after_sales, ManagerAfterOrderFragment.class, 1), 0).getOrder_id());
    }

    @Test
    public void ordersAreFilteredByAreaAndShop() throws Exception {
        tab(R.id.rbt_delivery_ing, ManagerBeforeOrderFragment.class, 1);
        View before = view(ManagerBeforeOrderFragment.class);
        click(before.findViewById(R.id.tv_store));
        // Opening the shop filter before any area is chosen only shows a prompt toast and opens no
        // picker.
        assertEquals("请选择校区", ShadowToast.getTextOfLatestToast());

        firstAreaThenOpen(before, R.id.tv_store);
        assertEquals("东校区", ((TextView) before.findViewById(R.id.tv_school)).getText().toString());
        // Choosing the second shop of the first area empties the delivering list, and the shop
        // label shows that shop's name.
        pick(1);
        ListView list = list(ManagerBeforeOrderFragment.class);
        StubBackend.await(() -> list.getAdapter().getCount() == 0);
        assertEquals("张三奶茶", ((TextView) before.findViewById(R.id.tv_store)).getText().toString());
        assertTrue(server.calls.contains("POST manage/shop_list"));
        click(before.findViewById(R.id.tv_school));
        pick(0);
        // Choosing the area again resets the shop filter, so the shop label is empty.
        assertEquals("", ((TextView) before.findViewById(R.id.tv_store)).getText().toString());
    }

    @Test
    public void aNewAreaClearsTheShopFilterOfTheCompletedOrders() throws Exception {
        ListView list = tab(R.id.rbt_completed, ManagerAfterOrderFragment.class, 1);
        View after = view(ManagerAfterOrderFragment.class);
        firstAreaThenOpen(after, R.id.tv_store);
        // The same shop choice empties the completed list; choosing the area again brings back its
        // one order and clears the shop label.
        pick(1);
        StubBackend.await(() -> list.getAdapter().getCount() == 0);
        click(after.findViewById(R.id.tv_school));
        pick(0);
        StubBackend.await(() -> list.getAdapter().getCount() == 1);
        assertEquals("", ((TextView) after.findViewById(R.id.tv_store)).getText().toString());
    }

    @Test
    public void aRiderFoundBySearchBecomesTheRiderFilter() throws Exception {
        tab(R.id.rbt_delivery_ing, ManagerBeforeOrderFragment.class, 1);
        View before = view(ManagerBeforeOrderFragment.class);
        firstAreaThenOpen(before, R.id.tv_rider);
        // Cancelling the rider picker leaves a search popup, whose text field searches the area's
        // riders.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.edit_search)).setText("吴");
        ListView riders = popup.findViewById(R.id.lv_data);
        StubBackend.await(() -> riders.getAdapter().getCount() == 1);
        // Clicking the found rider only sets the filter: no appoint request is sent, and order 650
        // keeps rider 31.
        row(riders, 0).performClick();

        StubBackend.await(() -> list(ManagerBeforeOrderFragment.class).getAdapter().getCount() == 0);
        assertEquals("吴骑手", ((TextView) before.findViewById(R.id.tv_rider)).getText().toString());
        assertFalse(server.calls.contains("POST manage/appoint"));
        assertEquals(31, stored(650).get("ps_id").getAsInt());
    }

    @Test
    public void theRiderFilterKeepsItsAllEntryAfterAnAssignment() throws Exception {
        ListView list = tab(R.id.rbt_delivery_ing, ManagerBeforeOrderFragment.class, 1);
        View before = view(ManagerBeforeOrderFragment.class);
        click(before.findViewById(R.id.tv_school));
        pick(0);
        Dialog picker = ShadowDialog.getLatestDialog();
        // On the delivering tab this row button reassigns the rider; the await ends when its
        // picker replaces the area picker.
        row(list, 0).findViewById(R.id.bt_notice_seller).performClick();
        StubBackend.await(() -> ShadowDialog.getLatestDialog() != picker);
        pick(1);
        toast("指派成功");
        click(before.findViewById(R.id.tv_rider));
        // After an assignment, the rider filter's picker must still start with its all entry.
        assertEquals("全部配送员", ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.options1)).getDisplayedValues()[0]);
    }

    @Test
    public void anExpiredTokenInTheRiderSearchLeadsBackToLogin() throws Exception {
        ListView list = tab(R.id.rbt_delivery_ing, ManagerBeforeOrderFragment.class, 1);
        row(list, 0).findViewById(R.id.bt_notice_seller).performClick();
        // Waits until the latest dialog is the picker, recognised by its options1 view.
        StubBackend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.options1) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        // The token expires after the picker has loaded, so only the search typed next meets the
        // expired login.
        server.store.byId("managers", "1").addProperty("api_token", "expired");
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.edit_search)).setText("吴");

        Intent[] login = new Intent[1];
        StubBackend.await(() -> (login[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), login[0].getComponent().getClassName());
    }

    @Test
    public void anOrderIsNoted() throws Exception {
        ListView list = list(ManagerBeforeOrderFragment.class);
        row(list, 1).findViewById(R.id.bt_order_mark).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AddNoticeDialog);
        // Confirming with empty text only shows a toast and sends no admin_note request.
        click(dialog.findViewById(R.id.tv_sure));
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(server.calls.contains("POST manage/admin_note"));

        ((EditText) dialog.findViewById(R.id.edit_store_notice)).setText("多给餐具");
        click(dialog.findViewById(R.id.tv_sure));
        // The note must appear both on the adapter's item and in stored order 300, so the list and
        // the backend both record it.
        StubBackend.await(() -> "多给餐具".equals(order(list, 1).getAdmin_note()));
        assertEquals("多给餐具", stored(300).get("admin_note").getAsString());
    }

    @Test
    public void aRiderIsAssignedFromTheAreasRiders() throws Exception {
        ListView list = tab(R.id.rbt_wait_assigned, ManagerBeforeOrderFragment.class, 3);
        assertEquals(302, order(list, 1).getOrder_id());
        Button assign = row(list, 1).findViewById(R.id.bt_notice_rider);
        assertEquals("指派配送员", assign.getText().toString());
        assign.performClick();
        StubBackend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.options1) != null);
        // Entry 1 is the rider's name followed by their current load; the run of spaces is part of
        // the expected label.
        assertEquals("吴骑手      背单量：0", ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.options1)).getDisplayedValues()[1]);

        // Picking index 1 assigns rider 32: the stored order gets ps_id 32 and the rider's real
        // name, and the waiting list drops from three orders to two.
        pick(1);
        toast("指派成功");
        assertEquals(32, stored(302).get("ps_id").getAsInt());
        assertEquals("吴骑手", stored(302).getAsJsonObject("order_ps").get("realname").getAsString());
        StubBackend.await(() -> list.getAdapter().getCount() == 2);
    }

    @Test
    public void aRiderIsReassignedThroughTheRiderSearch() throws Exception {
        ListView list = tab(R.id.rbt_delivery_ing, ManagerBeforeOrderFragment.class, 1);
        Button reassign = row(list, 0).findViewById(R.id.bt_notice_seller);
        assertEquals("重新指派", reassign.getText().toString());
        reassign.performClick();
        StubBackend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.options1) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.edit_search)).setText("13700000002");
        ListView riders = popup.getContentView().findViewById(R.id.lv_data);
        StubBackend.await(() -> riders.getAdapter().getCount() == 1);
        row(riders, 0).performClick();
        toast("指派成功");
        assertEquals(32, stored(650).get("ps_id").getAsInt());
        assertFalse(popup.isShowing());
    }

    @Test
    public void aRowRecycledForAPickUpOrderShowsNoDeadline() throws Exception {
        ListView list = tab(R.id.rbt_wait_assigned, ManagerBeforeOrderFragment.class, 3);
        assertEquals(301, order(list, 0).getOrder_id());
        // Row 1's view is reused as the convert view for row 0 (order 301, a pick-up order), and
        // binding must still set the deadline text to GONE.
        View row = list.getAdapter().getView(0, row(list, 1), list);
        assertEquals(View.GONE, row.findViewById(R.id.tv_time_state).getVisibility());
    }

    @Test
    public void anOrderWhoseMealIsTakenIsNotReassigned() throws Exception {
        ListView list = tab(R.id.rbt_wait_assigned, ManagerBeforeOrderFragment.class, 3);
        // Marking the meal as taken on the backend after the list loaded makes the assignment
        // fail, so ps_id stays 0.
        stored(302).addProperty("shipping_status", 1);
        row(list, 1).findViewById(R.id.bt_notice_rider).performClick();
        StubBackend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.options1) != null);
        pick(0);

        toast("该订单无法指派配送员");
        assertEquals(0, stored(302).get("ps_id").getAsInt());
    }

    @Test
    public void sellerAndRiderAreNotified() throws Exception {
        ListView list = list(ManagerBeforeOrderFragment.class);
        row(list, 1).findViewById(R.id.bt_notice_seller).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The seller has no push_id yet, so the first notice stops after the shop_find_user
        // lookup, with no jpush request sent so far.
        StubBackend.await(() -> !loading.isShowing());
        assertTrue(server.calls.contains("POST manage/shop_find_user"));
        assertFalse(server.calls.contains("POST mobile/api/jpush"));

        // With push_id set, the second notice reaches the push endpoint, and the stored push
        // records that id, category 1 and the message.
        server.store.byId("sellers", "1").addProperty("push_id", "seller1");
        row(list, 1).findViewById(R.id.bt_notice_seller).performClick();
        toast("通知成功");
        JsonObject push = server.store.list("pushes").get(0).getAsJsonObject();
        assertEquals("seller1", push.get("push_id").getAsString());
        assertEquals(1, push.get("cate").getAsInt());
        assertEquals("请尽快处理订单", push.get("data").getAsString());

        ListView delivering = tab(R.id.rbt_delivery_ing, ManagerBeforeOrderFragment.class, 1);
        // On the delivering tab the rider button notifies order 650's rider, whose push id in the
        // stub is rider31.
        row(delivering, 0).findViewById(R.id.bt_notice_rider).performClick();
        StubBackend.await(() -> server.store.list("pushes").size() == 2);
        assertEquals("rider31", server.store.list("pushes").get(1).getAsJsonObject().get("push_id").getAsString());
    }

    @Test
    public void aRowOpensTheOrderDetails() throws Exception {
        row(list(ManagerBeforeOrderFragment.class), 0).performClick();
        // The started details activity receives row 0's OrderBean under data_key1 and then asks
        // the backend for the order's info.
        OrderDetailsActivity details = StubBackend.next(OrderDetailsActivity.class);
        StubBackend.await(() -> server.calls.contains("POST manage/order_info"));

        assertEquals(306, ((OrderBean) details.getIntent().getSerializableExtra("data_key1")).getOrder_id());
    }
}
