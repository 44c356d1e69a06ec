/*
 * Tests the business-hours screen opened from a shop row of the store-management screen. Each open
 * waits for three time-slot rows, and slots are filled through two picker dialogs. Saved or
 * deleted slots are checked in the stub server's shop_openings table. Shop row 0 belongs to
 * shop_id 1 and row 1 to shop_id 2, which is why open(1) is checked with openings(2).
 */
package com.talmefen.merchants.view.seller.activity;

import android.os.Looper;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.talmefen.merchants.view.seller.activity.StoreManageActivityTest.pick;
import static com.talmefen.merchants.view.seller.activity.StoreManageActivityTest.row;
import static com.talmefen.merchants.view.seller.activity.StoreManageActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S9 business hours: list, add (two pickers, then save), delete. */
@RunWith(RobolectricTestRunner.class)
public class ShopBusinessHoursSetActivityTest {
    private StubServer server;
    private StoreManageActivity store;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
        store = StoreManageActivityTest.openStoreManage(StubBackend.login(false, MainActivity.class));
    }

    private ShopBusinessHoursSetActivity open(int shopRow) throws Exception {
        row(store, shopRow).findViewById(R.id.tv_store_open_time).performClick();
        ShopBusinessHoursSetActivity hours = StubBackend.next(ShopBusinessHoursSetActivity.class);
        // A row count of 3 is taken as loading done, whether or not the slots hold times.
        StubBackend.await(() -> ((ListView) hours.findViewById(R.id.lv_data)).getAdapter().getCount() == 3);
        return hours;
    }

    private List<JsonObject> openings(int shop) {
        return server.store.where("shop_openings", o -> o.get("shop_id").getAsInt() == shop);
    }

    /** Picks 09:00 as start and 11:30 as end for row i. */
    private static void setTime(ShopBusinessHoursSetActivity hours, int i) {
        row(hours, i).findViewById(R.id.tv_time).performClick();
        // The first dialog takes the start and moves on, and the second takes the end and
        // confirms. Wheel index 46 lies after 36, so this order is accepted.
        pick(36, "下一步");
        pick(46, "确定");
    }

    /** Confirms the shown CommonDialog once it is attached (ButterKnife turns clicks back on from there). */
    private static void sure() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void addedTimeIsSavedAndTheShopListShowsIt() throws Exception {
        ShopBusinessHoursSetActivity hours = open(1);
        assertEquals("", text(row(hours, 0), R.id.tv_time));

        setTime(hours, 0);
        assertEquals("09:00~11:30", text(row(hours, 0), R.id.tv_time));
        hours.findViewById(R.id.tv_submit).performClick();
        StubBackend.await(hours::isFinishing);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, openings(2).size());
        // The server keeps times with seconds, so the picked 09:00 is stored as 09:00:00.
        assertEquals("09:00:00", openings(2).get(0).get("start_time").getAsString());
        assertEquals("11:30:00", openings(2).get(0).get("end_time").getAsString());
        // Handing the hours screen's result code back to the store screen is what lets shop row 1
        // switch to the opened label.
        shadowOf(store).receiveResult(hours.getIntent(), shadowOf(hours).getResultCode(), null);
        StubBackend.await(() -> text(row(store, 1), R.id.tv_store_open_time).equals("已开启"));
    }

    @Test
    public void endNotAfterStartIsRefusedAndAnEmptySubmitSendsNothing() throws Exception {
        ShopBusinessHoursSetActivity hours = open(1);

        row(hours, 0).findViewById(R.id.tv_time).performClick();
        // Swapping the indices makes the end earlier than the start, so the second picker refuses
        // it and the slot stays empty.
        pick(46, "下一步");
        pick(36, "确定");
        assertEquals("开始时间不能大于等于结束时间，请重新选择", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(row(hours, 0), R.id.tv_time));

        hours.findViewById(R.id.tv_submit).performClick();
        assertEquals("请设置营业时间段", ShadowToast.getTextOfLatestToast());
        // A submit with no slot set is stopped locally: it shows only a toast and sends no save
        // request.
        assertFalse(server.calls.contains("POST shop/opening_time"));
    }

    @Test
    public void savedTimeIsDeletedOnTheServerAndAnUnsavedOneOnlyHere() throws Exception {
        ShopBusinessHoursSetActivity hours = open(0);
        assertEquals("08:00~22:00", text(row(hours, 0), R.id.tv_time));

        setTime(hours, 1);
        // Slot 1 was filled here but never saved, so clearing it only empties the row and no
        // delete request is sent.
        row(hours, 1).findViewById(R.id.tv_clear_time).performClick();
        sure();
        assertEquals("", text(row(hours, 1), R.id.tv_time));
        assertFalse(server.calls.contains("POST shop/del_opening"));

        row(hours, 0).findViewById(R.id.tv_clear_time).performClick();
        sure();
        // Slot 0 came from the server, so the row empties only after the delete request answers,
        // hence the wait.
        StubBackend.await(() -> text(row(hours, 0), R.id.tv_time).isEmpty());

        assertTrue(server.calls.contains("POST shop/del_opening"));
        assertTrue(openings(1).isEmpty());
    }
}
