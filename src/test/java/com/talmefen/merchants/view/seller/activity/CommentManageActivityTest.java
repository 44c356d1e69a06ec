/*
 * Tests the seller's comment screen against the stub backend's comment fixtures. setUp opens the
 * screen and waits for the pending list to fill. row builds a fresh row view from the adapter, tab
 * reads a filter label with its count, and text reads any TextView. The tests check the filter
 * counts and row contents, the details popup, sending and refusing a reply, deleting a reply,
 * reuse of a recycled row, and the reload after a reply when more than one page is loaded.
 */
package com.talmefen.merchants.view.seller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.mode.bean.CommentBean;
import com.talmefen.merchants.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S12: the seller's comments from HomeFragment tile 3: filters, details, reply, delete a reply. */
@RunWith(RobolectricTestRunner.class)
public class CommentManageActivityTest {
    private StubServer server;
    private CommentManageActivity comments;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
        MainActivity main = StubBackend.login(false, MainActivity.class);
        main.findViewById(R.id.rbt_home).performClick();
        GridView tiles = main.findViewById(R.id.gv_data);
        tiles.getAdapter().getView(3, null, tiles).performClick();
        comments = StubBackend.next(CommentManageActivity.class);
        list = comments.findViewById(R.id.lv_data);
        StubBackend.await(() -> list.getAdapter().getCount() > 0);
    }

    private View row(int position) {
        // A null convertView makes the adapter build a new row, independent of what is on screen.
        return list.getAdapter().getView(position, null, list);
    }

    private String tab(int id) {
        // The filter tabs sit outside the list, so they are found from the window's decor view.
        return text(comments.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void listsThePendingCommentsAndEachFilterWithItsCount() throws Exception {
        // The fixture has 3 pending, 2 good and 1 bad comment, and each tab shows its count in
        // brackets.
        assertEquals("待处理(3)", tab(R.id.rbt_wait_deal));
        assertEquals("好评(2)", tab(R.id.rbt_good_comment));
        assertEquals("差评(1)", tab(R.id.rbt_bad_comment));
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("孙七", text(row(0), R.id.tv_name));

        comments.findViewById(R.id.rbt_good_comment).performClick();
        StubBackend.await(() -> list.getAdapter().getCount() == 2);
        View good = row(1);
        assertEquals("李四", text(good, R.id.tv_name));
        assertEquals("好评", text(good, R.id.tv_comment_level));
        GridView photos = good.findViewById(R.id.gv_data);
        assertEquals(2, photos.getAdapter().getCount());
        ListView replies = good.findViewById(R.id.lv_data);
        // Each reply row shows the reply text after a fixed prefix.
        assertEquals("商家回复：谢谢惠顾", text(replies.getAdapter().getView(0, null, replies), R.id.tv_reply_content));
    }

    @Test
    public void detailsShowTheRatedDishesTheOrderAndTheShop() throws Exception {
        row(1).findViewById(R.id.bt_details).performClick();
        // The details popup is shown after its data loads, so the test waits for it.
        StubBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);

        View details = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("张三奶茶", text(details, R.id.tv_store_name));
        assertEquals("订单编号：3", text(details, R.id.tv_order_number));
        assertEquals("极差", text(details, R.id.tv_goods_level));
        assertEquals("失望", text(details, R.id.tv_send_level));
        ListView dishes = details.findViewById(R.id.lv_data);
        assertEquals("珍珠奶茶", text(dishes.getAdapter().getView(0, null, dishes), R.id.tv_food_name));
    }

    @Test
    public void aReplyIsSavedAndTheCommentLeavesThePendingList() throws Exception {
        row(0).findViewById(R.id.bt_reply).performClick();
        // The reply popup is shown at once on click, so no wait is needed before using it.
        PopupWindow input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) input.getContentView().findViewById(R.id.edit_input)).setText("欢迎再来");
        input.getContentView().findViewById(R.id.bt_send).performClick();
        // The replied comment leaves the pending filter, so the list shrinks from 3 to 2.
        StubBackend.await(() -> list.getAdapter().getCount() == 2);

        // Comment 504 is the first pending row, and the reply is stored as the first entry of its
        // reply array.
        JsonObject reply = server.store.byId("comments", "504").getAsJsonArray("comment_reply").get(0).getAsJsonObject();
        assertEquals("欢迎再来", reply.get("content").getAsString());
        assertEquals("待处理(2)", tab(R.id.rbt_wait_deal));
        assertFalse(input.isShowing());
    }

    @Test
    public void anEmptyReplyIsNotSent() throws Exception {
        row(0).findViewById(R.id.bt_reply).performClick();
        // Calls made when the popup opened are cleared, so an empty list afterwards proves the
        // send made no request.
        server.calls.clear();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_send).performClick();

        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        assertTrue(server.calls.isEmpty());
    }

    @Test
    public void deletingAReplyPutsTheCommentBackToPending() throws Exception {
        comments.findViewById(R.id.rbt_good_comment).performClick();
        StubBackend.await(() -> list.getAdapter().getCount() == 2);
        ListView replies = row(1).findViewById(R.id.lv_data);
        replies.getAdapter().getView(0, null, replies).findViewById(R.id.tv_delete).performClick();
        // Removing 501's only reply makes it pending again, so the pending count goes from 3 to 4.
        StubBackend.await(() -> tab(R.id.rbt_wait_deal).equals("待处理(4)"));

        assertEquals(0, server.store.byId("comments", "501").getAsJsonArray("comment_reply").size());
    }

    @Test
    public void aRecycledRowOfACommentWithoutReplyListShowsNoReplies() throws Exception {
        comments.findViewById(R.id.rbt_good_comment).performClick();
        StubBackend.await(() -> list.getAdapter().getCount() == 2);
        ((CommentBean) list.getAdapter().getItem(0)).setComment_reply(null);
        ListView replies = list.getAdapter().getView(0, row(1), list).findViewById(R.id.lv_data);
        // Either no adapter or an empty one counts as showing no replies.
        assertTrue(replies.getAdapter() == null || replies.getAdapter().getCount() == 0);
    }

    @Test
    public void aReplyAfterLoadingMoreReloadsTheFirstPage() throws Exception {
        for (int i = 0; i < 13; i++) {
            // The 13 copies of comment 502 raise the pending total to 16; the first page holds 15,
            // and loading more brings in the 16th.
            JsonObject copy = server.store.insert("comments", server.store.byId("comments", "502").deepCopy());
            // The copy keeps 502's comment_id from deepCopy, so it is set to the copy's new id to
            // make each copy a separate comment.
            copy.add("comment_id", copy.get("id"));
        }
        // Refreshes so that the list fetches the newly inserted comments.
        comments.onXRefresh();
        StubBackend.await(() -> list.getAdapter().getCount() == 15);
        comments.onXLoadMore();
        StubBackend.await(() -> list.getAdapter().getCount() == 16);

        row(0).findViewById(R.id.bt_reply).performClick();
        PopupWindow input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) input.getContentView().findViewById(R.id.edit_input)).setText("好的");
        input.getContentView().findViewById(R.id.bt_send).performClick();
        // After the reply, 15 comments are still pending and the list holds 15 rows, as after a
        // reload of the first page.
        StubBackend.await(() -> tab(R.id.rbt_wait_deal).equals("待处理(15)"));
        assertEquals(15, list.getAdapter().getCount());
    }
}
