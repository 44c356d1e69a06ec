package com.talmefen.merchants;

import android.os.Looper;

import com.talmefen.merchants.stubserver.StubServer;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: the stub backend on 127.0.0.1 (started once, reset to its seed for each test) and a
 * wait for a request's callbacks, which come on RxJava's io thread and then Robolectric's main looper.
 */
public final class StubBackend {
    private static StubServer server;

    private StubBackend() {
    }

    /** The running stub backend, back at its seed; the app's stored login is cleared too. */
    public static synchronized StubServer start() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            String url = "http://127.0.0.1:" + server.port() + "/";
            System.setProperty("merchants.baseUrl", url);
            System.setProperty("merchants.imageUrl", url);
        }
        server.store.reset();
        Field preferences = Class.forName("com.talmefen.merchants.mode.utils.PreferencesHelper").getDeclaredField("preferencesHelper");
        preferences.setAccessible(true);
        preferences.set(null, null);
        return server;
    }

    /** Runs the main looper until done holds, failing after ten seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
