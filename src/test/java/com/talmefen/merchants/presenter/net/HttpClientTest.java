/*
 * Robolectric tests of HttpClient and HttpService against the stub backend: each test sends a
 * request with a Recorder as its callback, then StubBackend.await runs the main looper until the
 * recorder shows the callback expected. They check that a good login hands AccountInfo JSON to
 * dataBack with its tag, a wrong password reaches failBack, an unknown token reaches exitLogin,
 * and an error with no message still reaches errorBack and then finishBack; the last test checks
 * the cancellable loading dialog.
 */
package com.talmefen.merchants.presenter.net;

import android.app.Activity;
import android.app.Dialog;

import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.mode.bean.AccountInfo;
import com.talmefen.merchants.mode.utils.DialogUtil;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.PreferencesHelper;
import com.talmefen.merchants.presenter.myInterface.DataCallBack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import java.io.IOException;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    /** Records what a request hands back. */
    static class Recorder implements DataCallBack<Object> {
        /**
         * Each field is set by one of the callbacks below and read in the tests' await conditions;
         * null or false means that callback never came.
         */
        Object data;
        Object failure;
        boolean exited;
        boolean errored;
        boolean finished;
        /**
         * The tag the request was sent with, so a test can check that dataBack returned the same
         * one.
         */
        int code;

        @Override
        public void dataBack(Object result, int dataTag) {
            data = result;
            code = dataTag;
        }

        @Override
        public void dataBack(Object msg, int dataCode, Object object) {
            data = msg;
        }

        @Override
        public void errorBack(String msg) {
            failure = msg;
            errored = true;
        }

        @Override
        public void failBack(Object obj, int dataTag) {
            failure = obj;
        }

        @Override
        public void finishBack() {
            finished = true;
            // Dismissing here keeps the shared loading dialog from staying open on the activity
            // after a request ends.
            DialogUtil.getInstance().disMissDialog();
        }

        @Override
        public void exitLogin() {
            exited = true;
        }
    }

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Puts the backend back at its seed and clears the stored login before each test; the
        // plain Activity only serves as the context for requests and dialogs.
        StubBackend.start();
        activity = Robolectric.setupActivity(Activity.class);
    }

    @Test
    public void loginWithGoodCredentialsHandsAccountInfoToDataBack() throws Exception {
        Recorder recorder = new Recorder();
        HttpClient.getInstance(activity).login("seller", "123456", recorder, 1);
        StubBackend.await(() -> recorder.data != null);

        AccountInfo account = MyGsonUtil.getBeanByJson(recorder.data, AccountInfo.class);
        assertEquals(1, recorder.code);
        assertEquals("Bearer", account.getToken_type());
        assertNotNull(account.getAccess_token());
        assertNull(recorder.failure);
    }

    @Test
    public void wrongPasswordReachesFailBackWithTheBackendsMessage() throws Exception {
        Recorder recorder = new Recorder();
        HttpClient.getInstance(activity).login("seller", "wrong", recorder, 1);
        StubBackend.await(() -> recorder.failure != null);

        // The message arrives with its JSON quotes still on, as the backend's string value.
        assertEquals("\"用户名或密码错误\"", recorder.failure);
        assertNull(recorder.data);
    }

    @Test
    public void unknownTokenGetsExitLogin() throws Exception {
        AccountInfo stale = new AccountInfo();
        stale.setToken_type("Bearer");
        stale.setAccess_token("no-such-token");
        // A saved token that the backend does not know makes the next request come back
        // unauthorized, so exitLogin fires instead of failBack.
        PreferencesHelper.getInstance().saveAccountInfo(stale);
        Recorder recorder = new Recorder();
        HttpClient.getInstance(activity).getUserInfo(recorder, 3);
        StubBackend.await(() -> recorder.exited);

        assertNull(recorder.data);
        assertFalse(recorder.failure != null);
    }

    @Test
    public void anErrorWithoutAMessageStillReachesErrorBackThenFinishBack() throws Exception {
        Recorder recorder = new Recorder();
        // An IOException built with no arguments has a null message; call gets it directly,
        // without the network, to check that errorBack still runs and finishBack follows.
        new HttpService().call(Observable.error(new IOException()), recorder, 7, activity, false);
        StubBackend.await(() -> recorder.errored && recorder.finished);
    }

    @Test
    public void theCancellableDialogWithInfoShowsItAndCanBeCancelled() {
        DialogUtil.getInstance().showDialogCancellableWithInfo(activity, "正在上传");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(dialog).isCancelable());
        assertTrue(ShadowView.innerText(dialog.getWindow().getDecorView()).contains("正在上传"));
    }
}
