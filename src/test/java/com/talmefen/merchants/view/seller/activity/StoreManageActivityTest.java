/*
 * Covers the store settings screen reached from the home tab, and supplies static helpers that the
 * promotions test reuses. openStoreManage clicks the third home tile and waits for the two seeded
 * shops. row builds a list row through the adapter so its listeners are live, text reads a label,
 * pick answers a wheel dialog and answerPicker answers the system content picker. Each setting
 * change is posted to shop/change_status and the screen then reloads its list. edit ties a test
 * step to that request count and to the reload, so the assertions read fresh rows and fresh server
 * data.
 */
package com.talmefen.merchants.view.seller.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.stubserver.StubServer;
import com.talmefen.merchants.view.seller.fragment.GoodsFragment;
import com.talmefen.merchants.view.seller.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S8 store settings: the shops, open/close, notice, self pickup, meal time, auto open, logo, goods. */
@RunWith(RobolectricTestRunner.class)
public class StoreManageActivityTest {
    private StubServer server;
    private MainActivity main;
    private StoreManageActivity store;

    @Before
    public void setUp() throws Exception {
        // A fresh stub server per test, so edits made by one test never show in another.
        server = StubBackend.start();
        main = StubBackend.login(false, MainActivity.class);
        store = openStoreManage(main);
    }

    /** Home tab, tile 2, and the shop list loaded. */
    static StoreManageActivity openStoreManage(MainActivity main) throws Exception {
        // The home fragment has no view until its tab is selected.
        main.findViewById(R.id.rbt_home).performClick();
        GridView grid = fragment(main, HomeFragment.class).getView().findViewById(R.id.gv_data);
        // Position 2 in the home grid is the store screen, matching the table in the home tab
        // test.
        grid.getAdapter().getView(2, null, grid).performClick();
        StoreManageActivity store = StubBackend.next(StoreManageActivity.class);
        // Both seeded shops must be listed before a test reads rows 0 and 1.
        StubBackend.await(() -> ((ListView) store.findViewById(R.id.lv_data)).getAdapter().getCount() == 2);
        return store;
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Fails the test with the missing type's name, rather than returning null for the caller
        // to trip on.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Row i of the screen's lv_data as its adapter builds it, with the row's listeners. */
    static View row(Activity activity, int i) {
        ListView list = activity.findViewById(R.id.lv_data);
        // Passing null as convertView asks the adapter for a new row, so calling row again after a
        // reload reads the current data, not a view built earlier.
        return list.getAdapter().getView(i, null, list);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Turns the shown picker's wheel to index and presses its confirm button (labelled submit). */
    static void pick(int index, String submit) {
        // The latest dialog must be the picker just opened by the clicked field.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The wheel is found depth-first, so this relies on the picker holding one NumberPicker.
        wheel(root).setValue(index);
        ArrayList<View> buttons = new ArrayList<>();
        // The confirm control is found by its label rather than an id, and the first view with
        // that text is clicked.
        root.findViewsWithText(buttons, submit, View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        // Runs what the confirm click posted before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        // The instanceof test sits in the loop condition, so a leaf view skips the loop and yields
        // null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker wheel = wheel(((ViewGroup) view).getChildAt(i));
            if (wheel != null) {
                return wheel;
            }
        }
        return null;
    }

    /** Answers the system picker the activity started with a small image file. */
    static void answerPicker(Activity activity) throws Exception {
        // Takes the activity the logo click started for a result, and checks it is a content
        // request.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A temp file with a few bytes is enough for the app to upload something.
        File image = File.createTempFile("picked", ".png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Delivers the file's Uri as a successful pick, as the system picker would.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    private JsonObject shop(int id) {
        return server.store.byId("shops", String.valueOf(id));
    }

    private interface Action {
        /**
         * Unlike Runnable, run may throw a checked exception, which pick and answerPicker need.
         */
        void run() throws Exception;
    }

    /** Does the action and waits until the app has reloaded the list after its edit (edits so far in all). */
    private void edit(int edits, Action action) throws Exception {
        ListView list = store.findViewById(R.id.lv_data);
        // Captured so the wait can tell a reloaded adapter item from the old one by identity.
        Object before = list.getAdapter().getItem(0);
        action.run();
        // edits counts all change_status posts since setUp, not those of this action. The third
        // call in the picker test passes 3 and waits for the third post and a new first item, so
        // an unrelated refresh never ends the wait early.
        StubBackend.await(() -> server.calls.stream().filter("POST shop/change_status"::equals).count() == edits
                && list.getAdapter().getItem(0) != before);
    }

    @Test
    public void listsTheShopsAndOpensAndClosesThem() throws Exception {
        assertEquals("张三快餐", text(row(store, 0), R.id.tv_store_name));
        assertEquals("营业中", text(row(store, 0), R.id.tv_store_state));
        assertEquals("已开启", text(row(store, 0), R.id.tv_store_open_time));
        assertEquals("2项活动进行中", text(row(store, 0), R.id.tv_store_activity));
        assertEquals("休息中", text(row(store, 1), R.id.tv_store_state));
        assertEquals("未开启", text(row(store, 1), R.id.tv_store_open_time));
        // Set on the server alone so that closing this shop is then seen to turn timed opening off
        // as well.
        shop(1).addProperty("is_timing", 1);

        // Row 1 is the closed shop and row 0 the open one, so each click flips one state.
        edit(1, () -> row(store, 1).findViewById(R.id.cb_shop_state).performClick());
        edit(2, () -> row(store, 0).findViewById(R.id.cb_shop_state).performClick());

        assertEquals(1, shop(2).get("status").getAsInt());
        assertEquals("营业中", text(row(store, 1), R.id.tv_store_state));
        assertEquals(0, shop(1).get("status").getAsInt());
        assertEquals(0, shop(1).get("is_timing").getAsInt());
        assertEquals("休息中", text(row(store, 0), R.id.tv_store_state));
    }

    @Test
    public void refusedEditShowsTheMessageAndReloads() throws Exception {
        // With the shop gone the server refuses the change; the screen shows its message and
        // reloads to one row.
        server.store.remove("shops", shop(2));

        row(store, 1).findViewById(R.id.cb_shop_state).performClick();
        StubBackend.await(() -> ((ListView) store.findViewById(R.id.lv_data)).getAdapter().getCount() == 1);

        assertEquals("店铺不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noticeDialogSavesTheAnnouncementAndRefusesAnEmptyOne() throws Exception {
        row(store, 1).findViewById(R.id.tv_store_notice).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_sure).performClick();
        // An empty notice is refused on the screen, the dialog stays open and no request is made.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(server.calls.contains("POST shop/change_status"));

        // Lets the dialog's views attach before text is typed and the button is clicked again.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialog.findViewById(R.id.edit_store_notice)).setText("今日八折");
        edit(1, () -> dialog.findViewById(R.id.tv_sure).performClick());

        assertFalse(dialog.isShowing());
        assertEquals("今日八折", shop(2).get("announcement").getAsString());
        assertEquals("今日八折", text(row(store, 1), R.id.tv_store_notice));
    }

    @Test
    public void pickersSaveSelfPickupMealTimeAndAutoOpen() throws Exception {
        edit(1, () -> {
            row(store, 1).findViewById(R.id.tv_store_zq).performClick();
            // Wheel index 1 for self pickup becomes picked_up 1.
            pick(1, "确定");
        });
        edit(2, () -> {
            row(store, 1).findViewById(R.id.tv_cc_time).performClick();
            // Wheel index 3 for meal time becomes sell_time 20, shown with a minutes suffix.
            pick(3, "确定");
        });
        edit(3, () -> {
            row(store, 0).findViewById(R.id.tv_auto_open_close).performClick();
            pick(1, "确定");
        });

        assertEquals(1, shop(2).get("picked_up").getAsInt());
        assertEquals("支持", text(row(store, 1), R.id.tv_store_zq));
        assertEquals(20, shop(2).get("sell_time").getAsInt());
        assertEquals("20分钟", text(row(store, 1), R.id.tv_cc_time));
        assertEquals(1, shop(1).get("is_timing").getAsInt());
    }

    @Test
    public void autoOpenWithoutBusinessHoursIsRefused() throws Exception {
        // The request is still sent and the list reloaded, so edit(1) returns; the refusal comes
        // back as a toast.
        edit(1, () -> {
            row(store, 1).findViewById(R.id.tv_auto_open_close).performClick();
            pick(1, "确定");
        });

        assertEquals("请先设置营业时间", ShadowToast.getTextOfLatestToast());
        // The refused change leaves timed opening off on the server.
        assertEquals(0, shop(2).get("is_timing").getAsInt());
    }

    @Test
    public void logoIsPickedUploadedAndSaved() throws Exception {
        edit(1, () -> {
            row(store, 0).findViewById(R.id.img_store_logo).performClick();
            answerPicker(store);
        });

        // The image is uploaded first, then the returned path is saved with the shop.
        assertTrue(server.calls.indexOf("POST mobile/api/image") < server.calls.indexOf("POST shop/change_status"));
        assertTrue(shop(1).get("logo").getAsString().startsWith("mobile/api/image?id="));
    }

    @Test
    public void goodsManageShowsTheShopInTheGoodsTab() throws Exception {
        row(store, 1).findViewById(R.id.tv_goods_manage).performClick();
        // The goods action starts MainActivity again rather than another screen.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

        // MainActivity is singleTask: the running one gets the intent.
        main.onNewIntent(intent);
        View goods = fragment(main, GoodsFragment.class).getView();
        // Shop 2's name appears in the goods tab once its goods have been loaded.
        StubBackend.await(() -> text(goods, R.id.tv_store_name).equals("张三奶茶"));

        assertTrue(((RadioButton) main.findViewById(R.id.rbt_goods)).isChecked());
        assertTrue(goods.isShown());
    }
}
