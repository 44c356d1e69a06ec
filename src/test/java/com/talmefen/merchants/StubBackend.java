package com.talmefen.merchants;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import com.bumptech.glide.Glide;
import com.talmefen.merchants.view.common.activity.LoginActivity;

import butterknife.internal.DebouncingOnClickListener;

import com.talmefen.merchants.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: the stub backend on 127.0.0.1 (started once, reset to its seed for each test) and a
 * wait for a request's callbacks, which come on RxJava's io thread and then Robolectric's main looper.
 * The io work runs on one thread, so replies come back in the order the app asked, and every task
 * RxJava schedules (the request, then its delivery to the main looper) is tracked until it has run.
 */
public final class StubBackend {
    private static StubServer server;
    private static final Set<Runnable> pending = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private StubBackend() {
    }

    /** The running stub backend, back at its seed; the app's stored login is cleared too. */
    public static synchronized StubServer start() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            String url = "http://127.0.0.1:" + server.port() + "/";
            System.setProperty("merchants.baseUrl", url);
            System.setProperty("merchants.imageUrl", url);
            RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.single());
            RxJavaPlugins.setScheduleHandler(task -> {
                Runnable tracked = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            task.run();
                        } finally {
                            pending.remove(this);
                        }
                    }
                };
                pending.add(tracked);
                return tracked;
            });
        }
        // A request an earlier test left running would answer its screen after the resets below (a 401 there logs this
        // test out): it ends first. Deliveries the looper dropped at the end of that test are forgotten.
        Field http = Class.forName("com.talmefen.merchants.presenter.net.HttpService").getDeclaredField("client");
        http.setAccessible(true);
        OkHttpClient client = (OkHttpClient) http.get(null);
        for (int quiet = 0; quiet < 3; quiet = client.dispatcher().runningCallsCount() > 0 ? 0 : quiet + 1) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        pending.clear();
        // Glide's caches keep an earlier test's images under URLs the reset backend gives out again (mobile/api/image?id=1):
        // a new Glide, once the old one's loads are dropped (an earlier test's view laid out again would restart them).
        Glide.with(RuntimeEnvironment.getApplication()).onDestroy();
        Glide.tearDown();
        server.store.reset();
        server.register();
        server.calls.clear();
        // The app's singletons outlive a test: the stored login and a loading dialog of an earlier test's screen.
        for (String singleton : new String[]{"PreferencesHelper.preferencesHelper", "DialogUtil.dialogInter"}) {
            String[] name = singleton.split("\\.");
            Field field = Class.forName("com.talmefen.merchants.mode.utils." + name[0]).getDeclaredField(name[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        // ButterKnife turns clicks off until its main-thread post runs; a test that ended first left them off.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        return server;
    }

    /**
     * Logs in through the launcher's login screen, as seller or as manager, and returns the home
     * screen the login opened, started.
     */
    public static <T extends Activity> T login(boolean manager, Class<T> home) throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edit_account)).setText(manager ? "manager" : "seller");
        ((EditText) login.findViewById(R.id.edit_password)).setText("123456");
        ((RadioButton) login.findViewById(manager ? R.id.rbt_manager_login : R.id.rbt_seller_login)).setChecked(true);
        login.findViewById(R.id.bt_login).performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (!home.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("login opened " + next[0].getComponent());
        }
        T activity = Robolectric.buildActivity(home, next[0]).setup().get();
        await(() -> true);
        return activity;
    }

    /** The activity the app started next, started in turn. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        try {
            await(() -> true);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return activity;
    }

    /**
     * Runs the main looper until every request asked so far has been answered and done holds,
     * failing after ten seconds.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!pending.isEmpty() || !done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
