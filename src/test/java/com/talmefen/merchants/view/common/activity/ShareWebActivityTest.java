/*
 * Checks that the invite screen loads a URL built from the logged-in user's ids, for both a seller
 * and a manager. The seller test also checks that the web client turns a share link into an
 * Android share chooser. Each test starts its own server, logs in, taps the invite entry and takes
 * the ShareWebActivity this opens. The load is asynchronous, so each test waits until the WebView
 * has loaded some URL before comparing it.
 */
package com.talmefen.merchants.view.common.activity;

import android.content.Intent;
import android.net.Uri;

import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.stubserver.StubServer;
import com.talmefen.merchants.view.manager.activity.ManagerMainActivity;
import com.talmefen.merchants.view.seller.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareWebActivityTest {
    @Test
    public void invitePageLoadsAndItsShareLinkOpensTheShareChooser() throws Exception {
        StubServer server = StubBackend.start();
        // Every URL the app builds points at this local server, so the expected strings are built
        // from its port.
        String host = "http://127.0.0.1:" + server.port() + "/";
        MainActivity main = StubBackend.login(false, MainActivity.class);
        main.findViewById(R.id.rbt_home).performClick();
        // The invite entry is only tapped once it is shown on the home page.
        StubBackend.await(() -> main.findViewById(R.id.tv_invite).isShown());

        main.findViewById(R.id.tv_invite).performClick();
        ShareWebActivity share = StubBackend.next(ShareWebActivity.class);
        StubBackend.await(() -> shadowOf(share.webView).getLastLoadedUrl() != null);
        // Seller id 1 and area 1 come from the logged-in seller and go in as from_user_id and
        // area_id.
        assertEquals(host + "page/invite?from_user_id=1&area_id=1", shadowOf(share.webView).getLastLoadedUrl());

        // Calls the WebViewClient directly, with a link carrying this fragment, the way the page's
        // share link would reach it.
        shadowOf(share.webView).getWebViewClient().shouldOverrideUrlLoading(share.webView, host + "page/invite#disubangxxxx");
        // getNextStartedActivity takes the chooser intent that this call started.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("邀请商家入驻", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("邀请商家入驻", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text shared is a fixed line followed by the invite link, which uses user_id where
        // the loaded page used from_user_id.
        assertEquals("邀请好友开店，双方各得奖励\n" + host + "page/invite?user_id=1&area_id=1", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.parse(host + "images/invite.png"), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aManagersInvitePageCarriesTheManagersIds() throws Exception {
        StubServer server = StubBackend.start();
        // Gives the first manager record admin_id 7 before login, so the URL must carry 7 where
        // the seller test had 1.
        server.store.first("managers", o -> true).addProperty("admin_id", 7);
        ManagerMainActivity main = StubBackend.login(true, ManagerMainActivity.class);
        main.findViewById(R.id.tv_invite).performClick();
        ShareWebActivity share = StubBackend.next(ShareWebActivity.class);
        StubBackend.await(() -> shadowOf(share.webView).getLastLoadedUrl() != null);
        assertEquals("http://127.0.0.1:" + server.port() + "/page/invite?from_user_id=7&area_id=1", shadowOf(share.webView).getLastLoadedUrl());
    }
}
