/*
 * Drives the shop promotions screen against the stub server: setUp logs in, opens the store list,
 * clicks the first shop's activity field and waits for the one seeded rule to load. The helpers
 * share the fields. rule fills and confirms the rule dialog, save presses the title bar's right
 * button and waits for the screen to finish with RESULT_OK, and prom reads what the server stored.
 * Each test checks both the screen and the server's shop_proms records.
 */
package com.talmefen.merchants.view.seller.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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

import static com.talmefen.merchants.view.seller.activity.StoreManageActivityTest.row;
import static com.talmefen.merchants.view.seller.activity.StoreManageActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S10 promotions: the shop's rules, add and edit (dialog, then save), delete. */
@RunWith(RobolectricTestRunner.class)
public class StoreActivitySetActivityTest {
    private StubServer server;
    /**
     * Kept so the promotions result can be fed back to it, and its shop row then checked for the
     * new count.
     */
    private StoreManageActivity store;
    private StoreActivitySetActivity proms;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
        store = StoreManageActivityTest.openStoreManage(StubBackend.login(false, MainActivity.class));
        row(store, 0).findViewById(R.id.tv_store_activity).performClick();
        // The click on the shop row's activity field is what starts this screen.
        proms = StubBackend.next(StoreActivitySetActivity.class);
        // The rules load asynchronously, so nothing touches the list until the single seeded rule
        // has arrived.
        StubBackend.await(() -> ((ListView) proms.findViewById(R.id.lv_data)).getAdapter().getCount() == 1);
    }

    /** Fills the rule dialog and confirms it. */
    private static Dialog rule(String full, String reduce) {
        // The dialog's views are attached only after the main looper runs, so the fields and the
        // confirm button below work only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        // The caller must have opened the dialog first, by the add button or a row click, since
        // this takes whichever dialog was shown last.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_full_money)).setText(full);
        ((EditText) dialog.findViewById(R.id.edit_reduce_money)).setText(reduce);
        dialog.findViewById(R.id.tv_sure).performClick();
        // Returned so a test can check that a refused rule leaves the dialog open.
        return dialog;
    }

    private void save() throws Exception {
        proms.findViewById(R.id.tv_right).performClick();
        // Finishing marks the end of the save round trip, and only after it is the result code
        // set.
        StubBackend.await(proms::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(proms).getResultCode());
    }

    /**
     * Returns the first matching record. In these tests type 0 holds the threshold and reduction
     * rules and type 1 the gift, with condition as the threshold, so prom(0, 50) is the rule added
     * as 50 and 8.
     */
    private JsonObject prom(int type, int condition) {
        return server.store.first("shop_proms", o -> o.get("type").getAsInt() == type && o.get("condition").getAsInt() == condition);
    }

    @Test
    public void addedRuleAndGiftAreSavedAndTheShopListCountsThem() throws Exception {
        // Seeded rule 30 and 5, start date and the extra amount, as loaded from the server.
        assertEquals("30", text(row(proms, 0), R.id.tv_full_money));
        assertEquals("5", text(row(proms, 0), R.id.tv_reduce_money));
        assertEquals("2024-01-01", ((TextView) proms.findViewById(R.id.tv_start_time)).getText().toString());
        assertEquals("3", ((TextView) proms.findViewById(R.id.tv_yh_money)).getText().toString());

        proms.findViewById(R.id.tv_add).performClick();
        rule("50", "8");
        // The new rule is listed at once, before any save, as a second row.
        assertEquals(2, ((ListView) proms.findViewById(R.id.lv_data)).getAdapter().getCount());
        ((CheckBox) proms.findViewById(R.id.cb_gift_switch)).setChecked(true);
        ((EditText) proms.findViewById(R.id.edit_full_money)).setText("40");
        ((EditText) proms.findViewById(R.id.edit_send_gift)).setText("可乐");
        save();

        JsonObject added = prom(0, 50);
        // The title is built from the threshold and the reduction.
        assertEquals("满50减8", added.get("title").getAsString());
        assertEquals(1, added.get("status").getAsInt());
        assertEquals("2030-12-31 23:59:59", added.get("end_time").getAsString());
        assertEquals("可乐", prom(1, 40).get("title").getAsString());
        // Until this result reaches the store screen it keeps its old list, so the count on its
        // first row changes only after the reload this triggers.
        shadowOf(store).receiveResult(proms.getIntent(), Activity.RESULT_OK, null);
        StubBackend.await(() -> text(row(store, 0), R.id.tv_store_activity).equals("3项活动进行中"));
    }

    @Test
    public void editedRuleIsSaved() throws Exception {
        row(proms, 0).performClick();
        // Clicking a row opens the same dialog, prefilled with that rule's threshold.
        assertEquals("30", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edit_full_money)).getText().toString());
        rule("30", "6");
        // The row shows the new reduction before anything is sent.
        assertEquals("6", text(row(proms, 0), R.id.tv_reduce_money));
        save();

        // Record 401 is the seeded rule: it is edited in place, with the reduction kept as money.
        assertEquals(6, server.store.byId("shop_proms", "401").get("money").getAsInt());
        assertEquals("满30减6", server.store.byId("shop_proms", "401").get("title").getAsString());
    }

    @Test
    public void savedRuleIsDeletedOnTheServer() throws Exception {
        row(proms, 0).findViewById(R.id.img_delete).performClick();
        // Deleting asks for confirmation first, and only the confirm button sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        StubBackend.await(() -> ((ListView) proms.findViewById(R.id.lv_data)).getAdapter().getCount() == 0);

        // The empty list alone could be local, so the server record is checked too.
        assertNull(server.store.byId("shop_proms", "401"));
    }

    @Test
    public void badRuleAndGiftWithoutAmountAreRefusedHere() throws Exception {
        proms.findViewById(R.id.tv_add).performClick();
        // A reduction equal to the threshold is refused: it must be strictly smaller.
        Dialog dialog = rule("20", "20");
        assertEquals("优惠金额必须小于满减金额", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.dismiss();

        ((CheckBox) proms.findViewById(R.id.cb_gift_switch)).setChecked(true);
        proms.findViewById(R.id.tv_right).performClick();
        assertEquals("请输入满赠金额", ShadowToast.getTextOfLatestToast());
        // Turning on the gift without an amount is refused on the screen, so the save request is
        // never made.
        assertFalse(server.calls.contains("POST shop/edit_prom"));
    }
}
