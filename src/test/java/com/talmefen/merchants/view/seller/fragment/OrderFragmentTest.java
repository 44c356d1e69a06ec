package com.talmefen.merchants.view.seller.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.mode.bean.OrderBean;
import com.talmefen.merchants.stubserver.StubServer;
import com.talmefen.merchants.view.seller.activity.MainActivity;
import com.talmefen.merchants.view.seller.activity.QRScanActivity;
import com.talmefen.merchants.view.seller.activity.ScanResultActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S6: the live orders of MainActivity's order tab and what the seller does with them. */
@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {
    private StubServer server;
    private MainActivity main;
    private OrderFragment orders;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
        // CAMERA is for the scanner and CALL_PHONE for the ACTION_CALL intent checked below; both
        // are granted before login.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
        main = StubBackend.login(false, MainActivity.class);
        main.findViewById(R.id.rbt_order).performClick();
        // Keeps the last OrderFragment found once the order tab is open.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderFragment) {
                orders = (OrderFragment) fragment;
            }
        }
        // Ids are fenced by commas, so ",300," matches order 300 only, not 3001 or 1300. Orders
        // 300 and 306 are both in the list shown first.
        StubBackend.await(() -> ids().contains(",300,") && ids().contains(",306,"));
    }

    @Test
    public void acceptingANewOrderMovesItToTheOrdersInProgress() throws Exception {
        row(300).findViewById(R.id.bt_get_order).performClick();
        // As these tests read order_status: 0 new, 1 accepted, 2 meal ready, 3 cancelled, 4
        // completed, 5 refused.
        StubBackend.await(() -> !ids().contains(",300,"));

        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, order(300).get("order_status").getAsInt());
        orders.getView().findViewById(R.id.rbt_ing).performClick();
        StubBackend.await(() -> ids().contains(",300,"));
        assertEquals("确认出餐", text(row(300), R.id.bt_meal_finish));
    }

    @Test
    public void refusingANewOrderAsksFirstAndListsItAmongTheRefused() throws Exception {
        row(306).findViewById(R.id.bt_refuse).performClick();
        sure("是否拒绝该订单");
        StubBackend.await(() -> !ids().contains(",306,"));

        assertEquals(5, order(306).get("order_status").getAsInt());
        orders.getView().findViewById(R.id.rbt_refund).performClick();
        StubBackend.await(() -> ids().contains(",306,"));
        assertEquals("已拒绝", text(row(306), R.id.tv_pick_line_time));
    }

    @Test
    public void mealReadyByItsButtonThenTheSellerDeliversItself() throws Exception {
        orders.getView().findViewById(R.id.rbt_ing).performClick();
        StubBackend.await(() -> ids().contains(",303,"));
        row(303).findViewById(R.id.bt_meal_finish).performClick();
        sure("是否确认出餐");
        StubBackend.await(() -> "出餐成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, order(303).get("order_status").getAsInt());

        // Order 302 is checked before any action on it: its button already offers self-delivery.
        assertEquals("自主配送", text(row(302), R.id.bt_meal_finish));
        row(302).findViewById(R.id.bt_meal_finish).performClick();
        // Lets the dialog be shown before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView reasons = dialog.findViewById(R.id.lv_data);
        // Picks the second reason; its text is what the store must hold afterwards.
        reasons.getAdapter().getView(1, null, reasons).findViewById(R.id.rbt_reason).performClick();
        dialog.findViewById(R.id.tv_sure).performClick();
        StubBackend.await(() -> "配送中".equals(text(row(302), R.id.tv_order_state)));

        assertEquals(2, order(302).getAsJsonObject("distribution_status").get("key").getAsInt());
        assertEquals("骑手未按时到店", order(302).getAsJsonObject("distribution_status").get("value").getAsString());
        assertEquals("已出餐", text(row(302), R.id.bt_meal_finish));
    }

    @Test
    public void scanningTheOrderQrCodeMarksTheMealReadyThenTheSellerCompletesIt() throws Exception {
        orders.getView().findViewById(R.id.rbt_ing).performClick();
        StubBackend.await(() -> ids().contains(",301,"));
        // The order id follows this prefix; the code is made from the whole text.
        scan("disubang_seller_cc_orderId=301");
        StubBackend.await(() -> "出餐成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, order(301).get("order_status").getAsInt());

        // Once the meal is ready, the same button switches to completing the order.
        StubBackend.await(() -> "完成订单".equals(text(row(301), R.id.bt_meal_finish)));
        row(301).findViewById(R.id.bt_meal_finish).performClick();
        sure("顾客是否已取餐");
        StubBackend.await(() -> !ids().contains(",301,"));
        assertEquals(4, order(301).get("order_status").getAsInt());
    }

    @Test
    public void aScannedOrderThatIsNotAcceptedIsRefusedAndAnotherCodeIsShown() throws Exception {
        // Order 306 is still new, so the scan is refused and its status stays 0.
        scan("disubang_seller_cc_orderId=306");
        StubBackend.await(() -> "订单不是待出餐状态".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, order(306).get("order_status").getAsInt());

        QRScanActivity scanner = scanner();
        // A code that is not an order code opens ScanResultActivity with the raw text.
        decode(scanner, "http://example.com/menu");
        ScanResultActivity result = StubBackend.next(ScanResultActivity.class);
        assertEquals("http://example.com/menu", text(result.getWindow().getDecorView(), R.id.tv_result));
    }

    @Test
    public void cancellingAnOrderInProgressRecordsTheSellerAsCanceller() throws Exception {
        orders.getView().findViewById(R.id.rbt_ing).performClick();
        StubBackend.await(() -> ids().contains(",303,"));
        row(303).findViewById(R.id.bt_cancel_order).performClick();
        sure("是否取消该订单");
        StubBackend.await(() -> !ids().contains(",303,"));

        assertEquals(3, order(303).get("order_status").getAsInt());
        orders.getView().findViewById(R.id.rbt_refund).performClick();
        StubBackend.await(() -> ids().contains(",303,"));
        assertEquals("商家取消", text(row(303), R.id.tv_rider_time));
    }

    @Test
    public void aReservationCompletedBeforeItsTimeIsNotShownLate() throws Exception {
        // The store is edited before the completed tab is opened, so its first load already
        // carries these values.
        order(303).addProperty("order_status", 4);
        order(303).addProperty("confirm_time", "2024-05-20 12:20:00");
        orders.getView().findViewById(R.id.rbt_complete).performClick();
        StubBackend.await(() -> ids().contains(",303,"));
        TextView time = row(303).findViewById(R.id.tv_rider_time);
        assertEquals("已完成", time.getText().toString());
        // Deep black is the colour of an order that is not late.
        assertEquals(main.getResources().getColor(R.color.text_color_deep_black), time.getCurrentTextColor());
    }

    @Test
    public void callingTheCustomerAndTheIncomeExplanation() throws Exception {
        row(300).findViewById(R.id.img_call).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("13800000001", text(dialog.getWindow().getDecorView(), R.id.tv_phone_number));
        dialog.findViewById(R.id.tv_sure).performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000001", call.getDataString());

        row(300).findViewById(R.id.tv_seller_question).performClick();
        View question = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("订单金额：¥30.00", text(question, R.id.tv_order_amount));
        assertEquals("商家收入：¥25.50", text(question, R.id.tv_shop_amount));
    }

    @Test
    public void searchNeedsAKeywordAndTheTypeFilterNarrowsTheList() throws Exception {
        // Cleared so the empty-keyword search can be shown to send no request.
        server.calls.clear();
        orders.getView().findViewById(R.id.img_search).performClick();
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
        assertTrue(server.calls.isEmpty());
        // Lets queued main-thread work run before the real search.
        shadowOf(Looper.getMainLooper()).idle();

        orders.editSearch.setText("郑九");
        orders.getView().findViewById(R.id.img_search).performClick();
        // Exact match: order 306 is the only one found for the keyword.
        StubBackend.await(() -> ids().equals(",306,"));

        orders.getView().findViewById(R.id.rbt_pick_self).performClick();
        StubBackend.await(() -> !ids().contains(",300,") && ids().contains(",306,"));
        // Picking a type filter also empties the keyword field.
        assertEquals("", orders.editSearch.getText().toString());
    }

    /**
     * Checks the latest dialog's title before confirming, so a different confirm dialog fails the
     * test instead of being accepted.
     */
    private void sure(String title) {
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(title, text(dialog, R.id.tv_title));
        dialog.findViewById(R.id.tv_sure).performClick();
    }

    /** Opens the scanner from the order tab and shows it the QR code of text; the result goes back to the tab. */
    private void scan(String text) throws Exception {
        orders.getView().findViewById(R.id.img_scan).performClick();
        QRScanActivity scanner = StubBackend.next(QRScanActivity.class);
        decode(scanner, text);
        // Decoding a code must close the scanner.
        assertTrue(scanner.isFinishing());
        // Robolectric does not deliver activity results by itself; this hands the scanner's result
        // to MainActivity, the activity that started it.
        shadowOf(main).receiveResult(scanner.getIntent(), shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    private QRScanActivity scanner() {
        orders.getView().findViewById(R.id.img_scan).performClick();
        return StubBackend.next(QRScanActivity.class);
    }

    /**
     * Draws the code on a 200×200 bitmap, one pixel per matrix cell, and passes it straight to the
     * capture fragment, so no camera frame is needed.
     */
    private static void decode(QRScanActivity scanner, String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                frame.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        ((CaptureFragment) scanner.getSupportFragmentManager().findFragmentById(R.id.fl_my_container)).decode(frame);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Lists the shown ids, each followed by a comma: orders 300 and 306 give ",300,306,". An empty
     * list, or one with no adapter yet, gives ",".
     */
    private String ids() {
        StringBuilder ids = new StringBuilder(",");
        ListView list = orders.lvData;
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            ids.append(((OrderBean) list.getAdapter().getItem(i)).getOrder_id()).append(',');
        }
        return ids.toString();
    }

    /**
     * Builds the row from the adapter with no view to reuse, so it shows the data at call time.
     * Throws when the order is not in the current list.
     */
    private View row(int orderId) {
        ListView list = orders.lvData;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((OrderBean) list.getAdapter().getItem(i)).getOrder_id() == orderId) {
                return list.getAdapter().getView(i, null, list);
            }
        }
        throw new AssertionError("no row for order " + orderId);
    }

    /**
     * The stub server's live record; changes to it show in the server's next answers.
     */
    private JsonObject order(int id) {
        return server.store.byId("orders", String.valueOf(id));
    }
}
