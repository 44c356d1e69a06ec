/*
 * Checks the manager's read-only comment screen from home tile 7. The first test checks the tab
 * labels and their counts, the list under the default and good-comment tabs, and the details popup
 * of one row. The second test makes every load-more request fail and records the page it asks for,
 * to show that a failure does not move the paging on.
 */
package com.talmefen.merchants.view.manager.activity;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.stubserver.Refused;
import com.talmefen.merchants.stubserver.StubServer;
import com.talmefen.merchants.view.manager.ManagerScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.talmefen.merchants.view.manager.ManagerScreens.click;
import static com.talmefen.merchants.view.manager.ManagerScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** M10: the comments on the campus's shops by tab, read only, with a comment's details (home tile 7). */
@RunWith(RobolectricTestRunner.class)
public class ManagerCommentActivityTest {
    @Test
    public void tabsCountAndListTheCommentsAndDetailsOpen() throws Exception {
        StubBackend.start();
        ManagerCommentActivity comments = ManagerScreens.open(7, ManagerCommentActivity.class);
        StubBackend.await(() -> comments.lvData.getAdapter().getCount() > 0);
        assertEquals(Arrays.asList("孙七", "赵六", "王五"), rows(comments.lvData, R.id.tv_name));
        // Each tab label carries its count in brackets, taken from the loaded data.
        assertEquals("待处理(3)", comments.rbtWaitDeal.getText().toString());
        assertEquals("好评(2)", comments.rbtGoodComment.getText().toString());

        click(comments.rbtGoodComment);
        // The wait compares the whole name list, so it only passes once the good-comment rows have
        // replaced the default tab's rows.
        StubBackend.await(() -> rows(comments.lvData, R.id.tv_name).equals(Arrays.asList("孙七", "李四")));
        View row = comments.lvData.getAdapter().getView(1, null, comments.lvData);
        row.findViewById(R.id.bt_details).performClick();
        // The one-element array lets the lambda, which can only see effectively final locals, both
        // poll for the popup and keep it.
        PopupWindow[] details = new PopupWindow[1];
        StubBackend.await(() -> (details[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null);
        assertEquals("张三快餐", ((TextView) details[0].getContentView().findViewById(R.id.tv_store_name)).getText().toString());
        // The popup shows the comment's shop and order number.
        assertEquals("订单编号：8", ((TextView) details[0].getContentView().findViewById(R.id.tv_order_number)).getText().toString());
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        StubServer server = StubBackend.start();
        ManagerCommentActivity comments = ManagerScreens.open(7, ManagerCommentActivity.class);
        List<String> pages = new CopyOnWriteArrayList<>();
        // Replaces the handler for this endpoint: it records the page parameter and throws
        // Refused, so the app receives code "500" with that message.
        server.on("POST", "manage/evaluation_list", r -> {
            pages.add(r.param("page"));
            throw new Refused("500", "服务器错误");
        });
        // Calls the list's load-more callback directly, as a scroll to the end would.
        comments.onXLoadMore();
        StubBackend.await(() -> pages.size() == 1);
        comments.onXLoadMore();
        StubBackend.await(() -> pages.size() == 2);
        // Both attempts ask for page 2, so a failed load more does not advance the page counter.
        assertEquals(Arrays.asList("2", "2"), pages);
    }
}
