package com.talmefen.merchants.view.seller.fragment;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.stubserver.StubServer;
import com.talmefen.merchants.view.seller.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MerchantsFragmentTest {
    private MerchantsFragment merchants;

    /**
     * Renders the row afresh from the adapter, with no view to reuse, so the name reflects the
     * adapter's data at call time.
     */
    private String shopName(int position) {
        return ((TextView) merchants.lvData.getAdapter().getView(position, null, merchants.lvData)
                .findViewById(R.id.tv_store_name)).getText().toString();
    }

    @Test
    public void merchantTabListsTheSellersShopsAndReloadsWhenShownAgain() throws Exception {
        StubServer server = StubBackend.start();
        MainActivity main = StubBackend.login(false, MainActivity.class);
        // Keeps the last MerchantsFragment found; if none is attached, merchants stays null and
        // the waits below fail.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MerchantsFragment) {
                merchants = (MerchantsFragment) fragment;
            }
        }
        main.findViewById(R.id.rbt_merchant).performClick();
        StubBackend.await(() -> merchants.lvData.getAdapter().getCount() == 2);
        assertEquals("张三快餐", shopName(0));
        assertEquals("张三奶茶", shopName(1));

        // Only the stub server's record changes, so the new name can appear only if the tab asks
        // the server again.
        server.store.byId("shops", "2").addProperty("shop_name", "张三甜品");
        main.findViewById(R.id.rbt_home).performClick();
        // Runs queued main-thread work so the switch to home settles before the merchant tab is
        // picked again.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.rbt_merchant).performClick();
        StubBackend.await(() -> shopName(1).equals("张三甜品"));
    }
}
