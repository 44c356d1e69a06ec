/*
 * Exercises the category manager reached from the goods tab. setUp logs in, waits for the goods
 * fragment's first search so its view exists, opens the manager and waits for the three fixture
 * categories. names reads the adapter's data in display order. row binds a fresh holder for a
 * named category, and enter and confirm drive the add/edit and delete dialogs. Each test checks
 * the adapter list, the stub store and the toast. The drag test also checks that the new order
 * reaches the backend on back and that the goods tab picks it up through the activity result.
 */
package com.talmefen.merchants.view.seller.activity;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.d.lib.xrv.adapter.CommonHolder;
import com.d.lib.xrv.itemtouchhelper.SimpleItemTouchHelperCallback;
import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.mode.bean.GoodsCategory;
import com.talmefen.merchants.stubserver.StubServer;
import com.talmefen.merchants.view.seller.adapter.GoodsCategoryAdapter;
import com.talmefen.merchants.view.seller.fragment.GoodsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S5: the goods tab's category management: add, edit, delete, drag to sort. */
@RunWith(RobolectricTestRunner.class)
public class CategoryManageActivityTest {
    private StubServer server;
    private MainActivity main;
    private CategoryManageActivity cates;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
        main = StubBackend.login(false, MainActivity.class);
        // The goods fragment's view is used on the next line, so its first search must have gone
        // out.
        StubBackend.await(() -> server.calls.contains("POST shop/search_goods"));
        goods().getView().findViewById(R.id.tv_category_manage).performClick();
        cates = StubBackend.next(CategoryManageActivity.class);
        StubBackend.await(() -> names().size() == 3);
    }

    private GoodsFragment goods() {
        // Scans the activity's attached fragments and throws if the goods tab is not among them.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GoodsFragment) {
                return (GoodsFragment) fragment;
            }
        }
        throw new AssertionError("no GoodsFragment");
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (GoodsCategory.CateBean cate : ((GoodsCategoryAdapter) cates.lvData.getAdapter()).getDatas()) {
            names.add(cate.getCate_name());
        }
        return names;
    }

    /** The bound row of the category named name. */
    private CommonHolder row(String name) {
        // Creates and binds a standalone holder at the category's index instead of looking one up
        // in the RecyclerView, so it works even if that row is not laid out; the name must be
        // present, since indexOf gives -1 otherwise.
        RecyclerView.Adapter<CommonHolder> adapter = (GoodsCategoryAdapter) cates.lvData.getAdapter();
        CommonHolder holder = adapter.onCreateViewHolder(cates.lvData, 0);
        adapter.onBindViewHolder(holder, names().indexOf(name));
        return holder;
    }

    /** Types text into the shown category dialog and confirms. */
    private void enter(String text) {
        // Lets the dialog opened by the previous click show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_category_name)).setText(text);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
    }

    private void confirm() {
        // Used for the delete confirmation dialog, which has no field to fill.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void categoriesAreAddedEditedAndDeleted() throws Exception {
        cates.findViewById(R.id.tv_add).performClick();
        enter("汤");
        StubBackend.await(() -> names().contains("汤"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The added category is stored under shop 1, the logged-in seller's shop in the fixture.
        assertNotNull(server.store.first("cates", o -> o.get("cate_name").getAsString().equals("汤") && o.get("shop_id").getAsInt() == 1));

        row("盖饭").itemView.findViewById(R.id.rl_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The edit dialog is prefilled with the category's current name.
        assertEquals("盖饭", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edit_category_name)).getText().toString());
        enter("招牌盖饭");
        StubBackend.await(() -> names().contains("招牌盖饭"));
        // Store record 201 is the category shown as 盖饭, so the rename is checked on the backend
        // side too.
        assertEquals("招牌盖饭", server.store.byId("cates", "201").get("cate_name").getAsString());

        row("饮料").itemView.findViewById(R.id.img_delete).performClick();
        confirm();
        StubBackend.await(() -> !names().contains("饮料"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(server.store.byId("cates", "203"));
        // The screen sets RESULT_OK after changes so that its caller knows to reload.
        assertEquals(Activity.RESULT_OK, shadowOf(cates).getResultCode());
    }

    @Test
    public void emptyDuplicateOrNonEmptyCategoriesAreRefused() throws Exception {
        cates.findViewById(R.id.tv_add).performClick();
        // The empty name is refused locally and the dialog stays open, so the second enter types
        // into the same dialog.
        enter("");
        assertEquals("请输入分类商品名称", ShadowToast.getTextOfLatestToast());
        assertFalse(server.calls.contains("POST shop/edit_cate"));
        // 小吃 is an existing category; this check is made by the backend, so its toast has to be
        // awaited.
        enter("小吃");
        StubBackend.await(() -> "分类已存在".equals(ShadowToast.getTextOfLatestToast()));

        // 盖饭 still has goods, so the delete is refused and the store and list keep all 3
        // categories.
        row("盖饭").itemView.findViewById(R.id.img_delete).performClick();
        confirm();
        StubBackend.await(() -> "该分类下还有商品，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(server.store.byId("cates", "201"));
        assertEquals(3, names().size());
    }

    @Test
    public void draggedOrderIsSentOnBackAndTheGoodsTabFollowsIt() throws Exception {
        // Lays out the RecyclerView so that findViewHolderForAdapterPosition finds holders for
        // positions 0 and 2.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = cates.lvData;
        // Calls the touch callback's onMove directly, as a drag of row 0 to position 2 would.
        new SimpleItemTouchHelperCallback((GoodsCategoryAdapter) list.getAdapter())
                .onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(2));
        assertEquals("[小吃, 饮料, 盖饭]", names().toString());

        // Back is what sends the new order and closes the screen.
        cates.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        StubBackend.await(cates::isFinishing);
        // Each sort value is the new position: 盖饭 (201) is now third, so it gets 2, and 202 is
        // first, so it gets 0.
        assertEquals(2, server.store.byId("cates", "201").get("sort").getAsInt());
        assertEquals(0, server.store.byId("cates", "202").get("sort").getAsInt());

        // Robolectric does not pass the result back to the caller by itself, so it is handed to
        // MainActivity here to trigger the goods tab reload.
        shadowOf(main).receiveResult(cates.getIntent(), Activity.RESULT_OK, null);
        ListAdapter menu = ((android.widget.ListView) goods().getView().findViewById(R.id.lv_category_data)).getAdapter();
        StubBackend.await(() -> ((GoodsCategory.CateBean) menu.getItem(0)).getCate_name().equals("小吃"));
        assertTrue(server.calls.contains("POST shop/cate_sort"));
    }
}
