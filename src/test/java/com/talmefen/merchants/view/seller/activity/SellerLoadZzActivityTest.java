/*
 * Checks the qualification-photo screen reached from the first shop row of the store-management
 * screen. It reuses that test's helpers to open the screen and to answer the photo picker. open()
 * waits for a new shop-info request before returning the photo grid. The tests then compare what
 * the grid shows with the shop record in the stub server's store.
 */
package com.talmefen.merchants.view.seller.activity;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.talmefen.merchants.view.seller.activity.StoreManageActivityTest.answerPicker;
import static com.talmefen.merchants.view.seller.activity.StoreManageActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** S11 qualification photos: the shop's photos, pick and upload into a slot, save. */
@RunWith(RobolectricTestRunner.class)
public class SellerLoadZzActivityTest {
    private StubServer server;
    private StoreManageActivity store;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
        store = StoreManageActivityTest.openStoreManage(StubBackend.login(false, MainActivity.class));
    }

    private GridView open() throws Exception {
        // Counting earlier shop-info requests first makes the wait below need a fresh one, even if
        // opening store management already made the same request.
        int before = (int) server.calls.stream().filter("POST shop/info"::equals).count();
        row(store, 0).findViewById(R.id.tv_upLoad_zz).performClick();
        SellerLoadZzActivity zz = StubBackend.next(SellerLoadZzActivity.class);
        StubBackend.await(() -> server.calls.stream().filter("POST shop/info"::equals).count() > before);
        return zz.findViewById(R.id.gv_data);
    }

    @Test
    public void pickedPhotoIsUploadedSavedAndShownAgain() throws Exception {
        GridView grid = open();
        SellerLoadZzActivity zz = (SellerLoadZzActivity) grid.getContext();
        // Slot index 1 is the one clicked, but after saving and reopening, the URL comes back at
        // index 0.
        grid.getAdapter().getView(1, null, grid).performClick();
        answerPicker(zz);
        // The slot's item is an empty string until the upload answers, then the uploaded URL.
        StubBackend.await(() -> !grid.getAdapter().getItem(1).toString().isEmpty());
        String url = grid.getAdapter().getItem(1).toString();

        shadowOf(Looper.getMainLooper()).idle();
        zz.findViewById(R.id.bt_load).performClick();
        // Finishing marks a completed save. The toast and the stored JSON array holding just that
        // URL are checked after it.
        StubBackend.await(zz::isFinishing);

        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals("[\"" + url + "\"]", server.store.byId("shops", "1").get("identification_photo").toString());
        GridView again = open();
        StubBackend.await(() -> url.equals(again.getAdapter().getItem(0)));
        assertEquals(View.VISIBLE, again.getAdapter().getView(0, null, again).findViewById(R.id.img_photo).getVisibility());
    }

    @Test
    public void savingWithoutAPhotoIsRefused() throws Exception {
        SellerLoadZzActivity zz = (SellerLoadZzActivity) open().getContext();

        shadowOf(Looper.getMainLooper()).idle();
        zz.findViewById(R.id.bt_load).performClick();
        // With no photo picked, the save stops at the toast: no edit request is sent, the screen
        // stays open and the shop's photo list remains an empty array.
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        assertFalse(server.calls.contains("POST shop/edit_identification_photo"));

        assertFalse(zz.isFinishing());
        assertEquals("[]", server.store.byId("shops", "1").get("identification_photo").toString());
    }
}
