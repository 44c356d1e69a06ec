/*
 * Tests the seller's order details screen against the stub backend. setUp logs in as seller,
 * switches to the order tab, waits for the row of order 300 and clicks it. It then starts the
 * details activity that click launched and waits until the order number is filled. The tests check
 * the fields against the seed, copying the number, calling the customer, printing and messaging
 * through the backend, and what the screen does when the details request fails or no order is
 * given.
 */
package com.talmefen.merchants.view.common.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.mode.bean.OrderBean;
import com.talmefen.merchants.stubserver.Refused;
import com.talmefen.merchants.stubserver.StubServer;
import com.talmefen.merchants.view.seller.activity.MainActivity;
import com.talmefen.merchants.view.seller.fragment.OrderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C4, seller side: an order's details opened from a row of the order tab, and what can be done there. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {
    private StubServer server;
    private OrderDetailsActivity details;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
        // CALL_PHONE is granted before any screen starts, for the call buttons tested below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = StubBackend.login(false, MainActivity.class);
        main.findViewById(R.id.rbt_order).performClick();
        Fragment orders = null;
        // Keeps the last OrderFragment found among the activity's fragments.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            orders = fragment instanceof OrderFragment ? fragment : orders;
        }
        ListView list = orders.getView().findViewById(R.id.lv_data);
        // Waits until order 300 is among the loaded rows; position returns -1 until the adapter
        // exists and holds that order.
        StubBackend.await(() -> position(list, 300) >= 0);
        // The row view comes straight from the adapter, so no layout pass is needed; its click is
        // what starts OrderDetailsActivity.
        list.getAdapter().getView(position(list, 300), null, list).performClick();
        details = StubBackend.next(OrderDetailsActivity.class);
        // The order number stays empty until the details request answers.
        StubBackend.await(() -> !text(R.id.tv_order_number).isEmpty());
    }

    @Test
    public void showsTheOrderTheBackendHoldsAndCopiesItsNumber() throws Exception {
        assertEquals("20240520110300", text(R.id.tv_order_number));
        assertEquals("李四", text(R.id.tv_custom_name));
        assertEquals("东校区\n3号楼201", text(R.id.tv_custom_address));
        assertEquals("商家未接单", text(R.id.tv_order_state));
        assertEquals("¥25.50", text(R.id.tv_seller_income));
        // The seed order has two item rows.
        assertEquals(2, details.lvData.getAdapter().getCount());

        details.findViewById(R.id.tv_order_number_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("20240520110300", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callsTheCustomerAndHasNoRiderToCallYet() throws Exception {
        details.findViewById(R.id.img_call_to_custom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("是否拨打顾客电话", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("13800000001", ((TextView) dialog.findViewById(R.id.tv_phone_number)).getText().toString());

        details.findViewById(R.id.img_call_to_rider).performClick();
        // The seed order has no rider, so the rider button only toasts.
        assertEquals("暂无配送人员信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void printsTheOrderAndMessagesTheCustomer() throws Exception {
        details.findViewById(R.id.tv_print).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        StubBackend.await(() -> "打印成功".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming the print dialog stores a print under prints in the backend, carrying this
        // order's id.
        assertEquals(300, server.store.list("prints").get(0).getAsJsonObject().get("order_id").getAsInt());

        details.findViewById(R.id.img_weichat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Calls are cleared after the print, so the check below sees only what the empty send did.
        server.calls.clear();
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // An empty message is refused on the screen, before any request.
        assertFalse(server.calls.contains("POST mobile/api/wechatMsg"));

        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialog.findViewById(R.id.edit_content)).setText("您的餐马上就好");
        dialog.findViewById(R.id.tv_sure).performClick();
        StubBackend.await(() -> "消息发送成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject message = server.store.list("messages").get(0).getAsJsonObject();
        // The stored message carries the seed order's user id 21 and the typed text.
        assertEquals(21, message.get("user_id").getAsInt());
        assertEquals("您的餐马上就好", message.get("content").getAsString());
    }

    @Test
    public void beforeTheDetailsArriveCallAndCopyDoNothingAndWithoutAnOrderTheScreenCloses() throws Exception {
        // From here every order_info request fails with code 500, so a second details screen on
        // the same intent never gets its order.
        server.on("POST", "order_info", r -> { throw new Refused("500", "服务器繁忙"); });
        details = Robolectric.buildActivity(OrderDetailsActivity.class, details.getIntent()).setup().get();
        StubBackend.await(() -> true);
        details.findViewById(R.id.img_call_to_custom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no details loaded, call and copy must neither throw nor fill in the number.
        details.findViewById(R.id.tv_order_number_copy).performClick();
        assertEquals("", text(R.id.tv_order_number));

        // Started with no intent extras, the screen finishes itself at once.
        assertTrue(Robolectric.buildActivity(OrderDetailsActivity.class).setup().get().isFinishing());
    }

    private String text(int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    private static int position(ListView list, int orderId) {
        // The null check lets this run before the list has an adapter; -1 then means the row is
        // not there yet.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (((OrderBean) list.getAdapter().getItem(i)).getOrder_id() == orderId) {
                return i;
            }
        }
        return -1;
    }
}
