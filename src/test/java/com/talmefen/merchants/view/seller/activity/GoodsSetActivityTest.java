/*
 * Tests adding and editing goods items against the stub backend. setUp logs in and waits for the
 * goods tab to list its 2 fixture items. specs flattens the spec list into one comparable string,
 * row builds spec or item row views, pickPhoto answers the gallery request with a temp file
 * holding PHOTO, and edit opens the editor for an existing item and waits for its specs. The tests
 * check the order of the save checks, a full add with photo upload, spec add/rename/delete, and
 * spec item add/edit/delete, including a price that is rejected. Results are checked in the stub
 * store, the spec list and toasts.
 */
package com.talmefen.merchants.view.seller.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.mode.bean.Attribute;
import com.talmefen.merchants.mode.bean.GoodsBean;
import com.talmefen.merchants.stubserver.StubServer;
import com.talmefen.merchants.view.seller.fragment.GoodsFragment;
import com.talmefen.merchants.view.seller.fragment.GoodsFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S4: adding and editing a goods item, its photo, specs and spec items. */
@RunWith(RobolectricTestRunner.class)
public class GoodsSetActivityTest {
    /**
     * These bytes are written to the picked file and must come back unchanged from the base64 data
     * the backend stores.
     */
    private static final byte[] PHOTO = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
    private StubServer server;
    private MainActivity main;
    private ListView goodsList;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
        main = StubBackend.login(false, MainActivity.class);
        goodsList = goods().getView().findViewById(R.id.lv_data);
        // The fixture gives the first category 2 goods items; later tests rely on this count.
        StubBackend.await(() -> goodsList.getAdapter().getCount() == 2);
    }

    /**
     * Scans the activity's attached fragments and throws if the goods tab is not among them.
     */
    private GoodsFragment goods() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GoodsFragment) {
                return (GoodsFragment) fragment;
            }
        }
        throw new AssertionError("no GoodsFragment");
    }

    private static void idle() {
        // Runs queued main-thread work, such as showing a dialog, before the test looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The spec rows as "name(select_type):item price sort,...". */
    private static String specs(GoodsSetActivity set) {
        List<String> specs = new ArrayList<>();
        for (int i = 0; i < set.lvData.getAdapter().getCount(); i++) {
            Attribute spec = (Attribute) set.lvData.getAdapter().getItem(i);
            // The spec in the fixture reads "份量(0):小份 0.00 0,大份 3.00 1,", and every item ends with
            // a comma.
            StringBuilder text = new StringBuilder(spec.getName() + "(" + spec.getSelect_type() + "):");
            spec.getItem().forEach(item -> text.append(item.getItem()).append(' ').append(item.getPrice()).append(' ').append(item.getSort()).append(','));
            specs.add(text.toString());
        }
        return specs.toString();
    }

    /** Row i of the spec list, or of the item list inside spec row i when item >= 0. */
    private static View row(GoodsSetActivity set, int i, int item) {
        View spec = set.lvData.getAdapter().getView(i, null, set.lvData);
        ListView items = spec.findViewById(R.id.lv_data);
        // The item list is looked up even when only the spec row is wanted, and item < 0 returns
        // the spec row.
        return item < 0 ? spec : items.getAdapter().getView(item, null, items);
    }

    /** Answers the gallery the screen started with a small file. */
    private static void pickPhoto(GoodsSetActivity set) throws Exception {
        // getNextStartedActivityForResult removes the recorded request as it returns it, so this
        // must come right after the click that opened the gallery.
        Intent pick = shadowOf(set).getNextStartedActivityForResult().intent;
        File image = File.createTempFile("goods", ".png");
        Files.write(image.toPath(), PHOTO);
        // The gallery result carries the temp file's URI, as a picked image would.
        shadowOf(set).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    private GoodsSetActivity edit(String title) throws Exception {
        ListAdapter adapter = goodsList.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // There is no break, so every item with this title is clicked; titles must be unique
            // for next to get the right screen.
            if (((GoodsBean) adapter.getItem(i)).getTitle().equals(title)) {
                adapter.getView(i, null, goodsList).findViewById(R.id.tv_edit).performClick();
            }
        }
        GoodsSetActivity set = StubBackend.next(GoodsSetActivity.class);
        // The editor's spec list fills only after its load, so callers get a screen with specs in
        // place.
        StubBackend.await(() -> set.lvData.getAdapter().getCount() > 0);
        return set;
    }

    @Test
    public void aGoodsItemIsAddedWithItsUploadedPhotoAndTheListShowsIt() throws Exception {
        goods().getView().findViewById(R.id.img_add).performClick();
        GoodsSetActivity set = StubBackend.next(GoodsSetActivity.class);
        // A new item starts on the first store and the category the goods tab shows first.
        assertEquals("张三快餐", set.tvStoreName.getText().toString());
        assertEquals("盖饭", set.tvCategory.getText().toString());
        type(set.getWindow().getDecorView(), R.id.edit_goods_name, "番茄炒蛋盖饭");
        type(set.getWindow().getDecorView(), R.id.edit_price, "12.5");

        set.imgGoods.performClick();
        pickPhoto(set);
        // The image is fetched only after the upload returned its URL, so this wait also covers
        // the upload.
        StubBackend.await(() -> server.calls.contains("GET mobile/api/image"));
        JsonObject stored = server.store.byId("images", "1");
        assertEquals("seller", stored.get("name").getAsString());
        // The upload is stored under the name "seller", with the file's bytes as base64.
        assertArrayEquals(PHOTO, Base64.getDecoder().decode(stored.get("data").getAsString()));

        set.findViewById(R.id.bt_save).performClick();
        StubBackend.await(set::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject added = server.store.first("goods", o -> o.get("title").getAsString().equals("番茄炒蛋盖饭"));
        // The entered "12.5" is stored with two decimals.
        assertEquals("12.50", added.get("price").getAsString());
        // details_figure holds the URL of the uploaded image, the record with id 1 in the images
        // store.
        assertEquals("mobile/api/image?id=1", added.get("details_figure").getAsString());
        // The item lands in category 201, is on the shelf (1) and is not recommended (0).
        assertEquals(201, added.get("cate_id").getAsInt());
        assertEquals(1, added.get("shelves_status").getAsInt());
        assertEquals(0, added.get("shop_recommend").getAsInt());

        // The result has to be handed to MainActivity by hand, and that reload brings the list to
        // 3 items.
        shadowOf(main).receiveResult(set.getIntent(), Activity.RESULT_OK, null);
        StubBackend.await(() -> goodsList.getAdapter().getCount() == 3);
    }

    @Test
    public void missingFieldsAndSpecsBeforeSavingAreRefused() throws Exception {
        goods().getView().findViewById(R.id.img_add).performClick();
        GoodsSetActivity set = StubBackend.next(GoodsSetActivity.class);
        set.findViewById(R.id.tv_add_spec).performClick();
        // Specs can only be added once the item has been saved, so an unsaved item gets a toast
        // instead.
        assertEquals("请先保存商品，再添加规格", ShadowToast.getTextOfLatestToast());
        // Lets queued work finish so that the next toast is the one for the next click.
        idle();
        set.findViewById(R.id.bt_save).performClick();
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        idle();
        type(set.getWindow().getDecorView(), R.id.edit_goods_name, "奶盖");
        set.findViewById(R.id.bt_save).performClick();
        assertEquals("请输入商品价格", ShadowToast.getTextOfLatestToast());
        idle();
        // A price that cannot be parsed still gets through to the category check, so the check for
        // a category runs before any check on the price format.
        type(set.getWindow().getDecorView(), R.id.edit_price, "abc");
        set.tvStoreName.performClick();
        // A condition that is true at once still runs pending work, which shows the store picker.
        StubBackend.await(() -> true);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        GoodsFragmentTest.pick(picker, 1);
        assertEquals("张三奶茶", set.tvStoreName.getText().toString());
        // Picking another store clears the category, which is what triggers the category toast.
        assertEquals("", set.tvCategory.getText().toString());
        set.findViewById(R.id.bt_save).performClick();
        assertEquals("请选择商品分类", ShadowToast.getTextOfLatestToast());
        assertFalse(server.calls.contains("POST shop/edit_goods"));
    }

    @Test
    public void specsAreAddedEditedAndDeleted() throws Exception {
        GoodsSetActivity set = edit("鱼香肉丝盖饭");
        assertEquals("编辑商品", ((TextView) set.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("15.00", set.editPrice.getText().toString());
        // The fixture item has one spec with two items.
        assertEquals("[份量(0):小份 0.00 0,大份 3.00 1,]", specs(set));

        set.findViewById(R.id.tv_add_spec).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.getWindow().getDecorView(), R.id.edit_attribute_name, "辣度");
        ((RadioButton) dialog.findViewById(R.id.rbt_multiple)).setChecked(true);
        dialog.findViewById(R.id.tv_sure).performClick();
        StubBackend.await(() -> specs(set).contains("辣度(1)"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        // Kept so that the wait can tell the reloaded spec object apart from the one the dialog
        // renamed in place.
        Object edited = set.lvData.getAdapter().getItem(0);
        row(set, 0, -1).performClick();
        idle();
        type(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.edit_attribute_name, "大小");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // The dialog renames the shown spec at once; the specs reloaded after the save replace it.
        StubBackend.await(() -> set.lvData.getAdapter().getItem(0) != edited && specs(set).startsWith("[大小(0)"));
        // Spec 221 is the item's only fixture spec.
        assertEquals("大小", server.store.byId("specs", "221").get("name").getAsString());

        row(set, 0, -1).findViewById(R.id.img_delete).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        StubBackend.await(() -> !specs(set).contains("大小"));
        assertNull(server.store.byId("specs", "221"));
        // Deleting spec 221 also removes its item 231.
        assertNull(server.store.byId("spec_items", "231"));
    }

    @Test
    public void specItemsAreAddedEditedAndDeletedAndAWrongPriceIsDropped() throws Exception {
        GoodsSetActivity set = edit("鱼香肉丝盖饭");
        // The add button in a spec row opens the dialog for a new item of that spec.
        row(set, 0, -1).findViewById(R.id.img_add).performClick();
        idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(dialog, R.id.edit_attribute_name, "中份");
        // The value in this field becomes the item's price, shown with two decimals as 1.50.
        type(dialog, R.id.edit_chajia, "1.5");
        type(dialog, R.id.edit_sort_number, "1");
        dialog.findViewById(R.id.img_logo).performClick();
        pickPhoto(set);
        // The dialog shows the uploaded photo once the upload's URL has reached it.
        StubBackend.await(() -> server.store.byId("images", "1") != null && server.calls.contains("GET mobile/api/image"));
        idle();
        dialog.findViewById(R.id.tv_sure).performClick();
        StubBackend.await(() -> specs(set).contains("中份 1.50 1"));
        JsonObject added = server.store.first("spec_items", o -> o.get("item").getAsString().equals("中份"));
        assertEquals(221, added.get("spec_id").getAsInt());
        // The new item belongs to spec 221 and keeps the uploaded image's URL.
        assertEquals("mobile/api/image?id=1", added.get("spec_img").getAsString());

        row(set, 0, 0).performClick();
        idle();
        dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("小份", ((TextView) dialog.findViewById(R.id.edit_attribute_name)).getText().toString());
        // A blank price is saved as 0.00, and sort 5 moves 小份 to the end of the list.
        type(dialog, R.id.edit_chajia, "");
        type(dialog, R.id.edit_sort_number, "5");
        dialog.findViewById(R.id.tv_sure).performClick();
        StubBackend.await(() -> specs(set).endsWith("小份 0.00 5,]"));

        // With 小份 moved to the end, row 0 is now 大份, store item 231.
        row(set, 0, 0).performClick();
        idle();
        type(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.edit_chajia, "贵");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // The bad price shows in the row at once, then the reload after the backend refuses it
        // puts 3.00 back, shows the toast and leaves the store unchanged.
        assertTrue(specs(set).contains("大份 贵"));
        StubBackend.await(() -> specs(set).contains("大份 3.00"));
        assertEquals("价格格式错误", ShadowToast.getTextOfLatestToast());
        assertEquals("3.00", server.store.byId("spec_items", "231").get("price").getAsString());

        // Row 0 is still 大份, so this deletes item 231 through the DELETE request checked below.
        row(set, 0, 0).findViewById(R.id.img_delete).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        StubBackend.await(() -> !specs(set).contains("大份"));
        assertNull(server.store.byId("spec_items", "231"));
        assertTrue(server.calls.contains("DELETE shop/del_item"));
    }
}
