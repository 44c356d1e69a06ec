/*
 * Tests MyWebViewActivity under Robolectric's ShadowWebView, which loads nothing and only records
 * URLs, history, reloads and clears. A test opens the page given in data_key1 and fakes a followed
 * link by pushing two history entries. It then clicks each of the five bottom buttons and checks
 * what the shadow recorded.
 */
package com.talmefen.merchants.swit;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.mode.base.BaseApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MyWebViewActivity: opened by nothing in the app, so started with its intent. */
@RunWith(RobolectricTestRunner.class)
public class MyWebViewActivityTest {
    private MyWebViewActivity activity;

    @Before
    public void setUp() throws Exception {
        StubBackend.start();
    }

    private ShadowWebView open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class).putExtra("data_key1", url);
        activity = Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
        return shadowOf((WebView) activity.findViewById(R.id.webView));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs any work the click posted, so its effect is visible before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFiveButtonsGoHomeBackForwardReloadAndClear() {
        // A page under the image host, which StubBackend points at the stub backend.
        String home = BaseApi.getBaseImageUrl() + "home";
        ShadowWebView web = open(home);
        assertEquals(home, web.getLastLoadedUrl());
        WebView view = activity.findViewById(R.id.webView);
        // The page and a link followed in it.
        web.pushEntryToHistory(home);
        web.pushEntryToHistory(BaseApi.getBaseImageUrl() + "other");

        // With two history entries, back lands on the first and forward returns to the second.
        click(R.id.rbt_back);
        assertEquals(home, view.getUrl());
        click(R.id.rbt_go);
        assertEquals(BaseApi.getBaseImageUrl() + "other", view.getUrl());
        click(R.id.rbt_home);
        assertEquals(home, web.getLastLoadedUrl());
        click(R.id.rbt_refresh);
        // Reloads are counted since the page opened, so exactly one means the refresh button
        // reloaded once.
        assertEquals(1, web.getReloadInvocations());
        click(R.id.rbt_clear);
        assertTrue(web.wasClearCacheCalled() && web.wasClearHistoryCalled());
        assertEquals("已清除缓存和历史记录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noAddressLoadsTheImageHostRoot() {
        // A null address falls back to the base image URL itself.
        assertEquals(BaseApi.getBaseImageUrl(), open(null).getLastLoadedUrl());
    }
}
