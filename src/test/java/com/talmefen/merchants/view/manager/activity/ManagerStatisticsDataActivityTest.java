/*
 * Checks the manager's statistics screen from home tile 2. setUp adds two paid 2023 orders, one
 * per shop in campus 1, before opening the screen, so their sums can be traced. The first test
 * switches to the yearly view, narrows it by campus and then by shop, opens the details popup of
 * the 2023 row, and then picks the campus again. The second test checks that the shop picker
 * refuses to open before a campus is chosen. Each test finds the 2023 row by its label, because
 * the other rows depend on what the store already holds.
 */
package com.talmefen.merchants.view.manager.activity;

import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.stubserver.StubServer;
import com.talmefen.merchants.view.manager.ManagerScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.talmefen.merchants.view.manager.ManagerScreens.click;
import static com.talmefen.merchants.view.manager.ManagerScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** M6: the manager's statistics by day, month or year, narrowed by campus and shop, with each period's details (home tile 2). */
@RunWith(RobolectricTestRunner.class)
public class ManagerStatisticsDataActivityTest {
    private StubServer server;
    private ManagerStatisticsDataActivity statistics;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
        // Gson's JsonParser reads leniently, so unquoted keys and single-quoted strings parse.
        for (String order : new String[]{"{id: 790, shop_id: 2, total_amount: '25.00', shop_amount: '21.00'}", "{id: 791, shop_id: 1, total_amount: '10.00', shop_amount: '8.00'}"}) {
            JsonObject o = new JsonParser().parse(order).getAsJsonObject();
            o.addProperty("area_id", 1);
            // Every field set here is the same for both orders; only id, shop and amounts differ.
            o.addProperty("order_status", 4);
            o.addProperty("pay_status", 1);
            o.addProperty("ps_id", 0);
            o.addProperty("created_at", "2023-01-15 12:00:00");
            server.store.list("orders").add(o);
        }
        statistics = ManagerScreens.open(2, ManagerStatisticsDataActivity.class);
        StubBackend.await(() -> statistics.lvData.getAdapter().getCount() > 0);
    }

    /** The year row's order count and amount. */
    private List<String> year2023() {
        // indexOf gives −1 when no 2023 row exists, and get(−1) then throws, failing the test.
        int row = rows(statistics.lvData, R.id.tv_month_day).indexOf("2023");
        return Arrays.asList(rows(statistics.lvData, R.id.tv_oder_count).get(row), rows(statistics.lvData, R.id.tv_order_money).get(row));
    }

    @Test
    public void yearsNarrowedByCampusAndShopOpenTheirDetails() throws Exception {
        click(statistics.findViewById(R.id.rbt_by_year));
        StubBackend.await(() -> rows(statistics.lvData, R.id.tv_month_day).contains("2023"));
        // Both added orders count: 2 orders, 25.00 + 10.00 = 35.00.
        assertEquals(Arrays.asList("2", "35.00"), year2023());

        click(statistics.findViewById(R.id.rl_area));
        ManagerScreens.choose(1);
        // Choosing a campus makes the screen fetch that campus's shops.
        StubBackend.await(() -> server.calls.contains("POST manage/shop_list"));
        assertEquals("东校区", statistics.tvSchoolName.getText().toString());
        click(statistics.findViewById(R.id.rl_shop));
        ManagerScreens.choose(2);
        assertEquals("张三奶茶", statistics.tvShopName.getText().toString());
        // Narrowed to the shop of order 790, the year row drops to 1 order worth 25.00.
        StubBackend.await(() -> year2023().get(0).equals("1"));
        assertEquals("25.00", year2023().get(1));

        int row = rows(statistics.lvData, R.id.tv_month_day).indexOf("2023");
        statistics.lvData.getAdapter().getView(row, null, statistics.lvData).performClick();
        PopupWindow[] details = new PopupWindow[1];
        StubBackend.await(() -> (details[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null);
        ListView items = details[0].getContentView().findViewById(R.id.lv_data);
        assertEquals(Arrays.asList("订单数", "营业额", "商家收入", "客单价"), rows(items, R.id.tv_name));
        // The value per order is 25.00 / 1 = 25.00, and the merchant income comes from the order's
        // shop_amount of 21.00.
        assertEquals(Arrays.asList("1", "25.00", "21.00", "25.00"), rows(items, R.id.tv_value));

        click(statistics.findViewById(R.id.rl_area));
        ManagerScreens.choose(1);
        // Picking the campus again clears the shop filter, so both orders count once more.
        StubBackend.await(() -> year2023().get(0).equals("2"));
    }

    @Test
    public void shopFilterWaitsForACampus() {
        click(statistics.findViewById(R.id.rl_shop));
        assertEquals("请先选择校区", ShadowToast.getTextOfLatestToast());
        // No campus was picked, so the shop list must never have been requested.
        assertEquals(0, server.calls.stream().filter("POST manage/shop_list"::equals).count());
    }
}
