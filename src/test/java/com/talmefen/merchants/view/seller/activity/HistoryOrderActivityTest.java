/*
 * Exercises the past-order screen in Robolectric against a stub backend. setUp logs in, opens the
 * home tab's second tile and waits for the unfiltered first page. The tests then work its list,
 * its shop, order-number and date filters, its paging and the details screen. Helpers read the
 * adapter's OrderBean ids as a comma-joined string and walk the latest dialog's view tree to turn
 * NumberPicker wheels and press buttons, idling the main looper so posted dialogs and clicks have
 * run.
 */
package com.talmefen.merchants.view.seller.activity;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.mode.bean.OrderBean;
import com.talmefen.merchants.stubserver.Refused;
import com.talmefen.merchants.stubserver.StubServer;
import com.talmefen.merchants.view.common.activity.OrderDetailsActivity;
import com.talmefen.merchants.view.seller.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S7: the order history of HomeFragment's second tile, its filters, and the details of a past order. */
@RunWith(RobolectricTestRunner.class)
public class HistoryOrderActivityTest {
    private StubServer server;
    private HistoryOrderActivity history;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
        MainActivity main = StubBackend.login(false, MainActivity.class);
        main.findViewById(R.id.rbt_home).performClick();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                GridView grid = fragment.getView().findViewById(R.id.gv_data);
                // The tiles load asynchronously, so the click waits until index 1 exists.
                StubBackend.await(() -> grid.getAdapter().getCount() > 1);
                grid.getAdapter().getView(1, null, grid).performClick();
            }
        }
        history = StubBackend.next(HistoryOrderActivity.class);
        // Waiting on both the first order and the all-shops label gives each test the unfiltered
        // list, not a half-loaded screen.
        StubBackend.await(() -> ids().contains(",304,") && "全部店铺".equals(history.tvStoreName.getText().toString()));
    }

    @Test
    public void listsFinishedOrdersAndOpensTheirDetails() throws Exception {
        assertTrue(ids().contains(",305,"));
        assertFalse(ids().contains(",300,"));
        View done = row(304);
        assertEquals("¥22.00", text(done, R.id.tv_order_money));
        assertEquals("宫保鸡丁饭等2件商品", text(done, R.id.tv_order_content));
        // The cancel marker is set per row: GONE on 304 and VISIBLE on 305.
        assertEquals(View.GONE, done.findViewById(R.id.img_order_cancel).getVisibility());
        assertEquals(View.VISIBLE, row(305).findViewById(R.id.img_order_cancel).getVisibility());

        // The click goes to the row's ll_content. The details screen then loads on its own, so its
        // state text is awaited before other fields are read.
        done.findViewById(R.id.ll_content).performClick();
        OrderDetailsActivity details = StubBackend.next(OrderDetailsActivity.class);
        View screen = details.getWindow().getDecorView();
        StubBackend.await(() -> "订单已完成".equals(text(screen, R.id.tv_order_state)));
        assertEquals("周骑手", text(screen, R.id.tv_rider_name));
        assertEquals("2024-05-18 18:35:00", text(screen, R.id.tv_seller_sd_time));
    }

    @Test
    public void filtersByShopAndByOrderNumber() throws Exception {
        history.findViewById(R.id.ll_store).performClick();
        NumberPicker shops = pickers().get(0);
        // Choosing the index of the shop's displayed name keeps the test independent of where that
        // shop sits in the wheel.
        shops.setValue(Arrays.asList(shops.getDisplayedValues()).indexOf("张三奶茶"));
        click("确定");
        StubBackend.await(() -> !ids().contains(",304,"));
        assertTrue(ids().contains(",305,"));
        assertEquals("张三奶茶", history.tvStoreName.getText().toString());

        history.editOrderNumber.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入订单编号", ShadowToast.getTextOfLatestToast());
        history.editOrderNumber.setText("20240520110305");
        history.editOrderNumber.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // This uses equals, not contains, because the number search must leave exactly one row.
        StubBackend.await(() -> ids().equals(",305,"));
    }

    @Test
    public void filtersByADateRangeThatMustNotRunBackwards() throws Exception {
        history.tvStartTime.performClick();
        pickDay(2024, 5, 15, "确定");
        // An end on the 14th before a start on the 15th is refused with a toast. The retry below
        // picks 15 to 20 May, which keeps 304 and drops 305.
        pickDay(2024, 5, 14, "下一步");
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());

        history.tvStartTime.performClick();
        pickDay(2024, 5, 15, "确定");
        pickDay(2024, 5, 20, "下一步");
        StubBackend.await(() -> !ids().contains(",305,"));
        assertTrue(ids().contains(",304,"));
        assertEquals("2024-05-15", history.tvStartTime.getText().toString());
        assertEquals("2024-05-20", history.tvEndTime.getText().toString());
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        // The list is thread-safe because the stub handler appends while the test thread polls the
        // size.
        List<String> pages = new CopyOnWriteArrayList<>();
        server.on("POST", "shop/history_order", r -> {
            pages.add(r.param("page"));
            throw new Refused("500", "服务器错误");
        });
        history.onXLoadMore();
        StubBackend.await(() -> pages.size() == 1);
        history.onXLoadMore();
        StubBackend.await(() -> pages.size() == 2);
        // Both requests carry page 2, so a failed load leaves the page counter where it was. A
        // retry therefore repeats the page instead of skipping to 3.
        assertEquals(Arrays.asList("2", "2"), pages);
    }

    /**
     * Wheels take the calendar numbers themselves as values, in the order year, month, day as
     * found in the dialog's view tree.
     */
    private void pickDay(int year, int month, int day, String submit) {
        List<NumberPicker> wheels = pickers();
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        click(submit);
    }

    private List<NumberPicker> pickers() {
        // Idling first lets the dialog posted by the previous click be shown before its tree is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        List<NumberPicker> found = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), found, null);
        return found;
    }

    private void click(String text) {
        List<NumberPicker> none = new ArrayList<>();
        // The wheel list is discarded. The idle afterwards runs what the click posted, such as
        // opening the next dialog.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), none, text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Gathers the dialog's wheels, and clicks the text view showing text. */
    private static void collect(View view, List<NumberPicker> wheels, String text) {
        // A NumberPicker is caught before the ViewGroup case, so its inner views are never
        // searched. A matching TextView is clicked and not descended into, and every match in the
        // tree is clicked. A null text matches nothing, which is how pickers() collects wheels
        // without clicking.
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels, text);
            }
        }
    }

    private String ids() {
        // Example: rows 304 and 305 give ",304,305,", and no adapter or no rows give ",". The
        // outer commas let contains(",304,") match whole ids only.
        StringBuilder ids = new StringBuilder(",");
        ListView list = history.lvData;
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            ids.append(((OrderBean) list.getAdapter().getItem(i)).getOrder_id()).append(',');
        }
        return ids.toString();
    }

    private View row(int orderId) {
        ListView list = history.lvData;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((OrderBean) list.getAdapter().getItem(i)).getOrder_id() == orderId) {
                // Passing no convertView asks the adapter for a new row rather than a recycled
                // one.
                return list.getAdapter().getView(i, null, list);
            }
        }
        throw new AssertionError("no row for order " + orderId);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
