/*
 * Drives the app from a seller's login to the full-screen photo pager and checks its paging, its
 * closing, a photo load that fails after the screen is gone, and saving a photo by long press.
 * setUp walks the real path: home tab, the fourth home tile, the good-comment tab of the comment
 * list, and the second photo of the second comment. It then keeps the pager that this tap started.
 * The shown helper finds a page's view by the "url" argument of its fragment. Tests read the
 * server's recorded calls to see which photos were fetched.
 */
package com.talmefen.merchants.view.common.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.stubserver.StubServer;
import com.talmefen.merchants.view.seller.activity.CommentManageActivity;
import com.talmefen.merchants.view.seller.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C9: a comment's photo opens the photos full screen; a long press saves the shown one. */
@RunWith(RobolectricTestRunner.class)
public class PagerImageActivityTest {
    /**
     * Shared with the tests, which read its calls list of "METHOD path" strings.
     */
    private StubServer server;
    private PagerImageActivity pager;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
        MainActivity main = StubBackend.login(false, MainActivity.class);
        main.findViewById(R.id.rbt_home).performClick();
        GridView tiles = main.findViewById(R.id.gv_data);
        // getView builds the item view for position 3, the fourth tile, and the click goes to that
        // view's own listener.
        tiles.getAdapter().getView(3, null, tiles).performClick();
        CommentManageActivity comments = StubBackend.next(CommentManageActivity.class);
        ListView list = comments.findViewById(R.id.lv_data);
        // The first load has to land before the tab switch, so the count of 2 awaited below
        // belongs to the good-comment tab.
        StubBackend.await(() -> list.getAdapter().getCount() > 0);
        comments.findViewById(R.id.rbt_good_comment).performClick();
        StubBackend.await(() -> list.getAdapter().getCount() == 2);
        // 李四's comment, with two photos: tap the second.
        GridView photos = list.getAdapter().getView(1, null, list).findViewById(R.id.gv_data);
        // Taps photo index 1, so the pager is expected to open on item 1 rather than on the first
        // photo.
        photos.getAdapter().getView(1, null, photos).findViewById(R.id.img_photo).performClick();
        // Returns the activity that the tap started, which every test works on.
        pager = StubBackend.next(PagerImageActivity.class);
    }

    /**
     * Matches each fragment's "url" argument against the photo path and returns that fragment's
     * view; no match fails the test with an AssertionError.
     */
    private View shown(String photo) {
        for (Fragment fragment : pager.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getString("url").equals(photo)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page of " + photo);
    }

    @Test
    public void showsTheCommentsPhotosFromTheTappedOne() throws Exception {
        ViewPager viewPager = pager.findViewById(R.id.view_pager);
        assertEquals(2, viewPager.getAdapter().getCount());
        assertEquals(1, viewPager.getCurrentItem());
        // The indicator is the one-based page over the total, so item 1 of 2 reads "2/2".
        assertEquals("2/2", ((TextView) pager.findViewById(R.id.indicator)).getText().toString());
        ImageView image = shown("upload/comment/501b.jpg").findViewById(R.id.image);
        // Images load off the main thread, so the drawable only appears after waiting.
        StubBackend.await(() -> image.getDrawable() != null);
        assertTrue(server.calls.contains("GET upload/comment/501b.jpg"));

        viewPager.setCurrentItem(0);
        // Moving to item 0 updates the indicator to "1/2".
        assertEquals("1/2", ((TextView) pager.findViewById(R.id.indicator)).getText().toString());
        // A tap on a photo closes the pager.
        image.performClick();
        assertTrue(pager.isFinishing());
    }

    @Test
    public void aPhotoThatFailsAfterTheScreenClosedOnlySaysSo() throws Exception {
        // "data_key1" carries the list of photo paths, here one that the server does not have.
        Intent photos = new Intent().putExtra("data_key1", new ArrayList<>(Collections.singletonList("missing.jpg")));
        // Pausing the loader holds the request until the activity has been destroyed. After
        // resume, its failure can only reach a closed screen, and the one visible effect expected
        // is the error toast.
        ImageLoader.getInstance().pause();
        Robolectric.buildActivity(PagerImageActivity.class, photos).setup().pause().stop().destroy();
        ImageLoader.getInstance().resume();
        StubBackend.await(() -> "下载错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aLongPressSavesTheShownPhotoToAFile() throws Exception {
        shown("upload/comment/501b.jpg").findViewById(R.id.image).performLongClick();
        // The long press opens a popup, which Robolectric's application shadow reports as the
        // latest one.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.bt_save).performClick();
        assertFalse(popup.isShowing());
        // String.valueOf turns a null toast text into "null", so the wait keeps polling instead of
        // throwing before any toast is shown.
        StubBackend.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片已保存至"));

        // The rest of the toast after the prefix is the saved file's path.
        File file = new File(ShadowToast.getTextOfLatestToast().substring("图片已保存至".length()));
        assertTrue(file.getName().endsWith(".jpg"));
        // A PNG signature has "PNG" in bytes 1 to 3, and ISO-8859-1 maps each byte to one char, so
        // this checks that the file holds PNG data.
        assertEquals("PNG", new String(Files.readAllBytes(file.toPath()), 1, 3, "ISO-8859-1"));
    }
}
