/*
 * Checks the manager's shop list from home tile 6. At first it holds only the shop that is open.
 * Choosing the resting status shows the other shop, and choosing a campus then keeps that one
 * resting shop.
 */
package com.talmefen.merchants.view.manager.activity;

import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.view.manager.ManagerScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static com.talmefen.merchants.view.manager.ManagerScreens.click;
import static com.talmefen.merchants.view.manager.ManagerScreens.rows;
import static org.junit.Assert.assertEquals;

/** M9: the shops of the manager's campus, open ones first, filtered by status and campus (home tile 6). */
@RunWith(RobolectricTestRunner.class)
public class ManagerStoreListActivityTest {
    @Test
    public void shopsFilterByStatusAndCampus() throws Exception {
        StubBackend.start();
        ManagerStoreListActivity shops = ManagerScreens.open(6, ManagerStoreListActivity.class);
        StubBackend.await(() -> shops.lvData.getAdapter().getCount() > 0);
        // The first load shows only the open shop.
        assertEquals(Collections.singletonList("张三快餐"), rows(shops.lvData, R.id.tv_store_name));
        assertEquals(Collections.singletonList("营业中"), rows(shops.lvData, R.id.tv_store_status));

        click(shops.tvStoreStatus);
        // Status option 0 is the resting status, which swaps the list to the other shop.
        ManagerScreens.choose(0);
        StubBackend.await(() -> rows(shops.lvData, R.id.tv_store_name).equals(Collections.singletonList("张三奶茶")));
        assertEquals("休息中", shops.tvStoreStatus.getText().toString());
        click(shops.tvSchool);
        ManagerScreens.choose(1);
        assertEquals("东校区", shops.tvSchool.getText().toString());
        // The status filter stays in force after the campus is chosen.
        StubBackend.await(() -> shops.lvData.getAdapter().getCount() == 1);
        assertEquals(Collections.singletonList("休息中"), rows(shops.lvData, R.id.tv_store_status));
    }
}
