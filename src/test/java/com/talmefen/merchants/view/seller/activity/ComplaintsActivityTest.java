/*
 * Covers the complaint/suggestion screen opened from home tile 7. Submitting text must store a
 * suggestion for user 1, show the success toast and close the screen. An empty submit must show a
 * prompt, send no request and leave the screen open.
 */
package com.talmefen.merchants.view.seller.activity;

import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ComplaintsActivityTest {
    private StubServer server;
    private ComplaintsActivity complaints;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
        MainActivity main = StubBackend.login(false, MainActivity.class);
        main.findViewById(R.id.rbt_home).performClick();
        GridView grid = main.findViewById(R.id.gv_data);
        // Builds and clicks the tile at adapter position 7; the next line expects it to start
        // ComplaintsActivity.
        grid.getAdapter().getView(7, null, grid).performClick();
        complaints = StubBackend.next(ComplaintsActivity.class);
    }

    @Test
    public void submittedComplaintReachesTheBackendAndClosesTheScreen() throws Exception {
        ((EditText) complaints.findViewById(R.id.edit_content)).setText("骑手取餐太慢");
        complaints.findViewById(R.id.bt_submit).performClick();
        // Finishing happens only after the backend replies, so the test waits for it before
        // checking the store.
        StubBackend.await(() -> complaints.isFinishing());

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The store starts with no suggestions, so the first entry is this submission.
        JsonObject saved = server.store.list("suggestions").get(0).getAsJsonObject();
        assertEquals("骑手取餐太慢", saved.get("content").getAsString());
        assertEquals(1, saved.get("user_id").getAsInt());
    }

    @Test
    public void emptyComplaintPromptsAndSendsNothing() {
        complaints.findViewById(R.id.bt_submit).performClick();

        assertEquals("请输入投诉或建议内容", ShadowToast.getTextOfLatestToast());
        // server.calls records "METHOD path" strings; its absence shows that the empty text was
        // refused before any request.
        assertFalse(server.calls.contains("POST suggest_submit"));
        assertFalse(complaints.isFinishing());
    }
}
