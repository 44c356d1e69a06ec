/*
 * Tests RSAManager on its own and through TestActivity, which is started directly. The first test
 * makes a fresh 1024-bit key pair and checks that encrypting and then decrypting a text that spans
 * several blocks gives the text back. The second leaves the screen's keys blank and checks that
 * both actions fill nothing in and log their failures under the "RSAManager" tag.
 */
package com.talmefen.merchants.view.common.activity;

import android.os.Looper;
import android.util.Base64;
import android.widget.EditText;

import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.mode.utils.RSAManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** TestActivity (RSA): opened by nothing in the app, so started directly. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void rsaManagerRoundTripsWithAGeneratedKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // With a 1024-bit key, PKCS#1 v1.5 padding allows at most 128 − 11 = 117 bytes of
        // plaintext per block.
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        RSAManager rsa = new RSAManager();
        // getEncoded gives the X.509 form of the public key and the PKCS#8 form of the private
        // key, passed here as Base64 text.
        rsa.initPublicKey(Base64.encodeToString(pair.getPublic().getEncoded(), Base64.DEFAULT));
        rsa.initPrivateKey(Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.DEFAULT));
        // Longer than one 117-byte block.
        String text = new String(new char[60]).replace("\0", "商家ab");

        String secret = rsa.encrypt(text);

        assertNotEquals(text, secret);
        assertEquals(text, rsa.decrypt(secret));
    }

    @Test
    public void blankKeysShowNothingAndRsaManagerLogsTheFailure() throws Exception {
        StubBackend.start();
        TestActivity activity = Robolectric.setupActivity(TestActivity.class);
        ((EditText) activity.findViewById(R.id.edit_input)).setText("明文");
        EditText secret = activity.findViewById(R.id.edit_encryption_content);

        activity.findViewById(R.id.tv_encryption).performClick();

        // A failed encryption leaves the output field empty.
        assertEquals("", secret.getText().toString());
        assertTrue(logged("公钥无效"));
        assertTrue(logged("加密失败"));

        secret.setText("AAAA");
        // Runs the main looper so the activity accepts the next click after the earlier one.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_unEncryption).performClick();

        assertEquals("", ((EditText) activity.findViewById(R.id.edit_unEncryption_content)).getText().toString());
        assertTrue(logged("私钥无效"));
        assertTrue(logged("解密失败"));
    }

    private static boolean logged(String failure) {
        // Matches by prefix, because the logged message may carry more text after the failure
        // word.
        return ShadowLog.getLogsForTag("RSAManager").stream().anyMatch(log -> log.msg.startsWith(failure));
    }
}
