package com.talmefen.merchants.presenter.net;

import android.app.Activity;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    /** Records what a request hands back. */
    static class Recorder implements DataCallBack<Object> {
        Object data;
        Object failure;
        boolean exited;
        int code;

        @Override
        public void dataBack(Object result, int dataTage) {
            data = result;
            code = dataTage;
        }

        @Override
        public void dataBack(Object msg, int dataCode, Object object) {
            data = msg;
        }

        @Override
        public void errorBack(String msg) {
            failure = msg;
        }

        @Override
        public void failBack(Object obj, int dataTage) {
            failure = obj;
        }

        @Override
        public void finishBack() {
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

        assertEquals("\"用户名或密码错误\"", recorder.failure);
        assertNull(recorder.data);
    }

    @Test
    public void unknownTokenGetsExitLogin() throws Exception {
        AccountInfo stale = new AccountInfo();
        stale.setToken_type("Bearer");
        stale.setAccess_token("no-such-token");
        PreferencesHelper.getInstance().saveAccountInfo(stale);
        Recorder recorder = new Recorder();
        HttpClient.getInstance(activity).getUserInfo(recorder, 3);
        StubBackend.await(() -> recorder.exited);

        assertNull(recorder.data);
        assertFalse(recorder.failure != null);
    }
}
