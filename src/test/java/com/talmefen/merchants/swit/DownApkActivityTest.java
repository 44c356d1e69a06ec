/*
 * Tests DownApkActivity with the stub backend: the URL goes in the data_key1 extra, and each test
 * waits for either the installer intent or the failure toast. On success, update.apk must be saved
 * in the app's external downloads folder as a readable zip with a manifest and handed to the
 * installer through the file provider; a missing file or a null URL must save and start nothing.
 */
package com.talmefen.merchants.swit;

import android.content.Intent;
import android.os.Environment;

import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.zip.ZipFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** DownApkActivity: opened by nothing in the app, so started with its intent. */
@RunWith(RobolectricTestRunner.class)
public class DownApkActivityTest {
    private StubServer server;
    /**
     * One-slot array so the await lambda can keep the intent it found.
     */
    private final Intent[] installer = new Intent[1];

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
    }

    private DownApkActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownApkActivity.class).putExtra("data_key1", url);
        return Robolectric.buildActivity(DownApkActivity.class, intent).setup().get();
    }

    private File apk() {
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
    }

    @Test
    public void downloadsTheApkFromTheBackendAndStartsTheInstallerWithIt() throws Exception {
        DownApkActivity activity = open("download/app.apk");

        StubBackend.await(() -> (installer[0] = shadowOf(activity).getNextStartedActivity()) != null);

        assertEquals(Intent.ACTION_VIEW, installer[0].getAction());
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        // Only the provider authority, up to fileprovider, is compared; the rest of the content
        // URI is left to the provider.
        assertEquals("content://com.talmefen.merchants.fileprovider", installer[0].getData().toString().replaceFirst("(fileprovider).*", "$1"));
        assertEquals("update.apk", installer[0].getData().getLastPathSegment());
        try (ZipFile zip = new ZipFile(apk())) {
            assertNotNull(zip.getEntry("AndroidManifest.xml"));
        }
        // The relative address is requested from the backend, which logs it with its method.
        assertEquals("GET download/app.apk", server.calls.get(0));
    }

    @Test
    public void aFailedDownloadInstallsNothing() throws Exception {
        DownApkActivity activity = open("download/none.apk");

        StubBackend.await(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertFalse(apk().exists());
    }

    @Test
    public void noAddressDownloadsNothing() {
        open(null);

        assertEquals("下载地址为空", ShadowToast.getTextOfLatestToast());
        // An empty call log shows that no request left the app.
        assertEquals(0, server.calls.size());
    }
}
