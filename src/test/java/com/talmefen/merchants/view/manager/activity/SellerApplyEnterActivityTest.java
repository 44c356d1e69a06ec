/*
 * Checks the manager's list of seller applications with Robolectric against the stub backend. It
 * opens the screen from home tile 8, waits until the list adapter has rows, then compares the
 * store name, status and time columns row by row, so the order of each expected list also proves
 * the newest-first sort.
 */
package com.talmefen.merchants.view.manager.activity;

import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.view.manager.ManagerScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.talmefen.merchants.view.manager.ManagerScreens.rows;
import static org.junit.Assert.assertEquals;

/** M11: sellers' applications to open a shop on the manager's campus, newest first (home tile 8). */
@RunWith(RobolectricTestRunner.class)
public class SellerApplyEnterActivityTest {
    @Test
    public void applicationsOfTheCampusShowWithTheirStatus() throws Exception {
        StubBackend.start();
        SellerApplyEnterActivity applications = ManagerScreens.open(8, SellerApplyEnterActivity.class);
        // The list loads asynchronously, so asserting before the adapter has rows would compare
        // against an empty list.
        StubBackend.await(() -> applications.lvData.getAdapter().getCount() > 0);
        assertEquals(Arrays.asList("好运来水果", "李记麻辣烫"), rows(applications.lvData, R.id.tv_store_name));
        assertEquals(Arrays.asList("已拒绝", "待审核"), rows(applications.lvData, R.id.tv_apply_status));
        assertEquals(Arrays.asList("2024-05-20 09:30:00", "2024-05-19 10:00:00"), rows(applications.lvData, R.id.tv_apply_time));
    }
}
