/*
 * Tests the statistics screen opened from the home tab's fifth tile. setUp adds a 2019 earnings
 * row for shop 1 to the stub store, logs in, opens the screen and waits until the line chart has
 * data. The tests then read the chart's seven daily totals, the income list by day and by year
 * with its detail popup, and the goods ranking with its sort, paging and shop filter. pick()
 * drives whichever picker dialog opened last, and the same shop picker filters both the chart and
 * the goods list.
 */
package com.talmefen.merchants.view.seller.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonObject;
import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.mode.utils.MyTimeUtil;
import com.talmefen.merchants.stubserver.StubServer;
import com.talmefen.merchants.view.seller.fragment.GoodsStatisticsFragment;
import com.talmefen.merchants.view.seller.fragment.IncomeStatisticsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** S13: statistics from HomeFragment tile 4: the seven-day chart, income and goods statistics. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsDataActivityTest {
    private StubServer server;
    private StatisticsDataActivity statistics;
    private LineChart chart;
    private GridView tiles;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
        // The 2019 row lies years before the charted week, so it only shows in the by-year income
        // view, as the 100.0 year.
        JsonObject old = new JsonObject();
        old.addProperty("shop_id", 1);
        old.addProperty("date", "2019-03-05");
        old.addProperty("total_amount", 100.0);
        old.addProperty("conut_shop", 4);
        server.store.insert("daily_earnings", old);
        MainActivity main = StubBackend.login(false, MainActivity.class);
        main.findViewById(R.id.rbt_home).performClick();
        tiles = main.findViewById(R.id.gv_data);
        // Tile index 4 opens this screen. The tiles field is kept so the last test can open it
        // again.
        tiles.getAdapter().getView(4, null, tiles).performClick();
        statistics = StubBackend.next(StatisticsDataActivity.class);
        chart = statistics.findViewById(R.id.line_chart);
        StubBackend.await(() -> chart.getData() != null);
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        // Returns the first attached fragment of the type and fails the test if none is attached.
        for (Fragment fragment : statistics.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Turns the latest picker's wheel to the index and confirms. */
    private static void pick(int index) {
        View content = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Only the first NumberPicker in the dialog is turned, so this suits single-wheel pickers.
        find(content, NumberPicker.class, null).setValue(index);
        find(content, TextView.class, "确定").performClick();
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        // The search is depth-first and returns the first match. The text check casts to TextView,
        // so a non-null text is only used with TextView types. It returns null when nothing
        // matches.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private float today() {
        // The last point of the first data set is today's value, as the x label at index 6 shows.
        List<Entry> week = chart.getData().getDataSets().get(0).getYVals();
        return week.get(week.size() - 1).getVal();
    }

    @Test
    public void theWeekChartSumsAllShopsThenThePickedShop() throws Exception {
        List<Entry> week = chart.getData().getDataSets().get(0).getYVals();
        // There are seven points, one per day: 72.5 is the oldest day's total over all shops and
        // 195 is today's.
        assertEquals(7, week.size());
        assertEquals(72.5f, week.get(0).getVal(), 0.001f);
        assertEquals(195f, today(), 0.001f);
        assertEquals(MyTimeUtil.getMMDD(System.currentTimeMillis()), chart.getData().getXVals().get(6));
        assertEquals("全部店铺", text(statistics.getWindow().getDecorView(), R.id.tv_store_name));

        statistics.findViewById(R.id.ll_store).performClick();
        // Wheel index 2 is the shop whose name the label then shows. Its total for today is 72,
        // down from the all-shop 195.
        pick(2);
        StubBackend.await(() -> today() == 72f);
        assertEquals("张三奶茶", text(statistics.getWindow().getDecorView(), R.id.tv_store_name));
    }

    @Test
    public void incomeIsListedByDayOrByYearWithTheDetailsOfAPeriod() throws Exception {
        ListView income = fragment(IncomeStatisticsFragment.class).getView().findViewById(R.id.lv_data);
        StubBackend.await(() -> income.getAdapter().getCount() == 7);
        // The first income row matches today's chart total of 195, so the list starts with the
        // newest day.
        assertEquals("195.0", text(row(income, 0), R.id.tv_order_money));
        assertEquals("13", text(row(income, 0), R.id.tv_oder_count));

        fragment(IncomeStatisticsFragment.class).getView().findViewById(R.id.tv_by_days).performClick();
        // Index 2 on the period wheel switches to years, as shown by the row count falling below 4
        // and the 2019 row appearing.
        pick(2);
        StubBackend.await(() -> income.getAdapter().getCount() < 4);
        View year = row(income, income.getAdapter().getCount() - 1);
        assertEquals("2019", text(year, R.id.tv_month_day));
        assertEquals("100.0", text(year, R.id.tv_order_money));

        year.performClick();
        // The details open in a PopupWindow found through the application shadow, not in a dialog.
        StubBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View details = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("2019", text(details, R.id.tv_title));
        ListView rows = details.findViewById(R.id.lv_data);
        assertEquals(3, rows.getAdapter().getCount());
        assertEquals("100.00", text(row(rows, 1), R.id.tv_value));
    }

    @Test
    public void goodsAreRankedBySalesOrByAmount() throws Exception {
        ((TabLayout) statistics.findViewById(R.id.tabLayout)).getTabAt(1).select();
        ListView goods = fragment(GoodsStatisticsFragment.class).getView().findViewById(R.id.lv_data);
        StubBackend.await(() -> goods.getAdapter().getCount() == 3);
        assertEquals("珍珠奶茶", text(row(goods, 0), R.id.tv_food_name));
        assertEquals("销量：8", text(row(goods, 0), R.id.tv_sale_count));

        fragment(GoodsStatisticsFragment.class).getView().findViewById(R.id.tv_sale_count).performClick();
        // Wheel index 1 changes the ranking to amount, so another goods row moves to the top with
        // its amount and bad-review count.
        pick(1);
        StubBackend.await(() -> text(row(goods, 0), R.id.tv_food_name).equals("鱼香肉丝盖饭"));
        assertEquals("销售额：75.00", text(row(goods, 0), R.id.tv_sale_money));
        assertEquals("差评：1", text(row(goods, 0), R.id.tv_bad_comment_bad));
    }

    @Test
    public void pickingAShopShowsTheFirstPageOfItsGoods() throws Exception {
        for (int i = 0; i < 13; i++) {
            // Each insert adds a deep copy of goods sales row 502. Its goods_id is then set to the
            // copy's own id so the copies count as separate goods: 3 + 13 = 16 rows.
            JsonObject copy = server.store.insert("daily_goods_sales", server.store.byId("daily_goods_sales", "502").deepCopy());
            copy.add("goods_id", copy.get("id"));
        }
        ((TabLayout) statistics.findViewById(R.id.tabLayout)).getTabAt(1).select();
        GoodsStatisticsFragment goods = fragment(GoodsStatisticsFragment.class);
        ListView list = goods.getView().findViewById(R.id.lv_data);
        goods.onXRefresh();
        // The refresh loads a first page of 15, and load-more adds the one left, making 16.
        StubBackend.await(() -> list.getAdapter().getCount() == 15);
        goods.onXLoadMore();
        StubBackend.await(() -> list.getAdapter().getCount() == 16);

        statistics.findViewById(R.id.ll_store).performClick();
        pick(2);
        // After the shop is picked the list holds one row, so paging restarted from that shop's
        // first page instead of appending.
        StubBackend.await(() -> list.getAdapter().getCount() == 1);
        assertEquals("珍珠奶茶", text(row(list, 0), R.id.tv_food_name));
    }

    @Test
    public void withoutShopsNothingIsAskedAndThePickersSaySo() throws Exception {
        server.store.list("shops").remove(server.store.byId("shops", "2"));
        server.store.list("shops").remove(server.store.byId("shops", "1"));
        // Clearing the log lets the last assertion see only requests from the reopened screen.
        server.calls.clear();
        tiles.getAdapter().getView(4, null, tiles).performClick();
        statistics = StubBackend.next(StatisticsDataActivity.class);
        StubBackend.await(() -> server.calls.contains("GET shop/shop_list"));

        statistics.findViewById(R.id.ll_store).performClick();
        assertEquals("暂无店铺", ShadowToast.getTextOfLatestToast());
        fragment(GoodsStatisticsFragment.class).onXRefresh();
        assertEquals("请选择店铺", ShadowToast.getTextOfLatestToast());
        // With no shops, the shop list is the only request recorded: neither the chart, the income
        // list nor the goods refresh has asked the server.
        assertEquals(Collections.singletonList("GET shop/shop_list"), server.calls);
    }
}
