/*
 * Exercises the goods tab that MainActivity shows after a seller logs in, reading its list and
 * category adapters directly through the fragment's fields. Static helpers find the fragment, list
 * the shown titles, click a view inside the row with a given title and read a category label;
 * pick, find and idle drive dialogs built in code. Each test logs in against a fresh stub server,
 * waits for the first goods to load, acts, then waits for the list to show the server's changed
 * data.
 */
package com.talmefen.merchants.view.seller.fragment;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.mode.bean.GoodsBean;
import com.talmefen.merchants.stubserver.StubServer;
import com.talmefen.merchants.view.seller.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S3: the goods tab, shown first after the seller's login. */
@RunWith(RobolectricTestRunner.class)
public class GoodsFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
    }

    static GoodsFragment goods(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GoodsFragment) {
                return (GoodsFragment) fragment;
            }
        }
        // Fails the test clearly when the login screen did not add the goods fragment.
        throw new AssertionError("no GoodsFragment");
    }

    /** The titles the goods list shows. */
    static List<String> titles(GoodsFragment goods) {
        List<String> titles = new ArrayList<>();
        ListAdapter adapter = goods.lvGoodsData.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The adapter's items must be GoodsBean; the order of the list is the order shown.
            titles.add(((GoodsBean) adapter.getItem(i)).getTitle());
        }
        return titles;
    }

    /** Clicks the view of the goods row that shows title. */
    static void clickRow(GoodsFragment goods, String title, int id) {
        // The title must be shown: its index in titles is taken as the adapter position for the
        // row.
        goods.lvGoodsData.getAdapter().getView(titles(goods).indexOf(title), null, goods.lvGoodsData).findViewById(id).performClick();
    }

    private static String menu(GoodsFragment goods, int i) {
        // A category label holds the name with its goods count in brackets, as in the checks
        // below.
        return ((TextView) goods.lvCategoryData.getAdapter().getView(i, null, goods.lvCategoryData).findViewById(R.id.tv_menu)).getText().toString();
    }

    @Test
    public void goodsOfTheFirstCategoryShowAndShelfRecommendAndDeleteChangeThem() throws Exception {
        GoodsFragment goods = goods(StubBackend.login(false, MainActivity.class));
        // Two goods of the first category are on sale at first.
        StubBackend.await(() -> titles(goods).size() == 2);
        assertEquals("张三快餐", goods.tvStoreName.getText().toString());
        assertEquals("盖饭(3)", menu(goods, 0));
        assertEquals("[鱼香肉丝盖饭, 宫保鸡丁盖饭]", titles(goods).toString());

        clickRow(goods, "鱼香肉丝盖饭", R.id.tv_cancel_recommend);
        // The first item's recommend flag drops to 0 once the server's change is reloaded.
        StubBackend.await(() -> ((GoodsBean) goods.lvGoodsData.getAdapter().getItem(0)).getShop_recommend() == 0);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store.byId("goods", "211").get("shop_recommend").getAsInt());
        clickRow(goods, "宫保鸡丁盖饭", R.id.tv_food_down);
        // Taking a good off the shelf removes it from the on-sale list.
        StubBackend.await(() -> titles(goods).size() == 1);
        assertEquals(0, server.store.byId("goods", "212").get("shelves_status").getAsInt());

        goods.getView().findViewById(R.id.rbt_no_sale).performClick();
        // The not-on-sale tab now holds the good just taken down, next to the one seeded there.
        StubBackend.await(() -> titles(goods).size() == 2);
        assertEquals("[宫保鸡丁盖饭, 红烧牛肉盖饭]", titles(goods).toString());
        clickRow(goods, "红烧牛肉盖饭", R.id.tv_delete);
        // The confirm dialog's views accept the click only after the looper has run.
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        StubBackend.await(() -> titles(goods).size() == 1);
        assertNull(server.store.byId("goods", "213"));
        // The category count falls from 3 to 2 once the deletion is reloaded.
        assertEquals("盖饭(2)", menu(goods, 0));

        goods.getView().findViewById(R.id.rbt_recommend).performClick();
        // No good is recommended any more, since the only recommendation was cancelled above.
        StubBackend.await(() -> titles(goods).isEmpty());
        goods.getView().findViewById(R.id.rbt_sale).performClick();
        StubBackend.await(() -> titles(goods).contains("鱼香肉丝盖饭"));
        // Category 1's label switches the list to that category's goods.
        goods.lvCategoryData.getAdapter().getView(1, null, goods.lvCategoryData).findViewById(R.id.tv_menu).performClick();
        StubBackend.await(() -> titles(goods).contains("炸鸡翅"));
    }

    @Test
    public void aShelfChangeAfterALoadMoreListsTheGoodsAgainFromTheFirstPage() throws Exception {
        GoodsFragment goods = goods(StubBackend.login(false, MainActivity.class));
        StubBackend.await(() -> titles(goods).size() == 2);
        // Adds the next page before the shelf change, so a list that kept appended pages would
        // show more than the one good left on page one.
        goods.onXLoadMore();
        StubBackend.await(() -> true);
        clickRow(goods, "宫保鸡丁盖饭", R.id.tv_food_down);
        StubBackend.await(() -> true);
        assertEquals("[鱼香肉丝盖饭]", titles(goods).toString());
    }

    @Test
    public void switchingShopShowsItsGoodsAndMakesItTheMainShop() throws Exception {
        GoodsFragment goods = goods(StubBackend.login(false, MainActivity.class));
        StubBackend.await(() -> titles(goods).size() == 2);
        goods.getView().findViewById(R.id.ll_top).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Value 1 on the shop wheel picks the second shop.
        pick(picker.getWindow().getDecorView(), 1);
        StubBackend.await(() -> titles(goods).contains("珍珠奶茶"));
        assertEquals("张三奶茶", goods.tvStoreName.getText().toString());
        // Switching shops also stores it as the seller's main shop on the server.
        assertEquals(2, server.store.byId("sellers", "1").get("main_shop_id").getAsInt());

        // A new login starts with the shop chosen last.
        GoodsFragment again = goods(StubBackend.login(false, MainActivity.class));
        StubBackend.await(() -> titles(again).contains("珍珠奶茶"));
        assertEquals("张三奶茶", again.tvStoreName.getText().toString());
    }

    @Test
    public void aSellerWithoutShopsIsToldSoOnPickingAShopOrAddingGoods() throws Exception {
        server.store.list("shops").remove(server.store.byId("shops", "1"));
        server.store.list("shops").remove(server.store.byId("shops", "2"));
        GoodsFragment goods = goods(StubBackend.login(false, MainActivity.class));
        // The shop list request must finish before the empty case can be tested.
        StubBackend.await(() -> server.calls.contains("GET shop/shop_list"));
        goods.getView().findViewById(R.id.ll_top).performClick();
        assertEquals("暂无店铺", ShadowToast.getTextOfLatestToast());
        // Clears the first toast's looper work before the next click.
        idle();
        goods.getView().findViewById(R.id.img_add).performClick();
        assertEquals("请选择一个店铺", ShadowToast.getTextOfLatestToast());
        // Without a shop nothing is listed.
        assertTrue(titles(goods).isEmpty());
    }

    /** Turns the picker's wheel to value and confirms. */
    public static void pick(View view, int value) {
        find(view, NumberPicker.class).setValue(value);
        ((ViewGroup) find(view, TextView.class).getParent()).getChildAt(2).performClick();
    }

    /** The first view of the type in the tree. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // Depth-first, returning the first view of the type or null when the tree has none.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main looper: a dialog's views are attached (and take ButterKnife clicks) only then. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
