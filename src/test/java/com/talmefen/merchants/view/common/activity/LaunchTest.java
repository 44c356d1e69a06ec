/*
 * Checks the app's entry point. The manifest's launcher must resolve to LoginActivity and show its
 * form, and an empty username must only toast. Seller and manager logins through StubBackend.login
 * must open MainActivity and ManagerMainActivity with the identity and account data stored.
 * visibleText walks the view tree depth-first to collect the shown text for the printout.
 */
package com.talmefen.merchants.view.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.mode.utils.PreferencesHelper;
import com.talmefen.merchants.view.manager.activity.ManagerMainActivity;
import com.talmefen.merchants.view.seller.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start. Run alone, it is the README's start command: it starts the stub backend,
 * launches the manifest's launcher activity and prints the text of its visible views.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void setUp() throws Exception {
        StubBackend.start();
    }

    @Test
    public void launcherShowsTheLoginScreen() throws Exception {
        // setPackage limits the query to this app, so get(0) is this app's own launcher activity.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(LoginActivity.class.getName(), launchers.get(0).activityInfo.name);

        // The same ACTION_MAIN intent the launcher would send starts the login screen.
        Activity launched = Robolectric.buildActivity(LoginActivity.class, main).setup().get();
        StringBuilder screen = new StringBuilder();
        visibleText(launched.getWindow().getDecorView(), screen);
        System.out.println("The launcher shows:\n" + screen);
        assertNotNull(launched.findViewById(R.id.bt_login));
        assertTrue(launched.findViewById(R.id.edit_account).isShown());
    }

    @Test
    public void emptyUsernameShowsItsPromptAndSendsNothing() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edit_account)).setText("");
        login.findViewById(R.id.bt_login).performClick();

        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(StubBackend.start().calls.isEmpty());
    }

    @Test
    public void sellerLoginOpensMainActivityWithTheUserInfoLoaded() throws Exception {
        StubBackend.login(false, MainActivity.class);
        // Waits until PreferencesHelper holds the user info; the seed's seller has the real name
        // checked below.
        StubBackend.await(() -> PreferencesHelper.getInstance().getUserInfo() != null);

        assertEquals("张三", PreferencesHelper.getInstance().getUserInfo().getRealname());
        assertEquals("seller_identity", PreferencesHelper.getInstance().getCurrentIdentity());
    }

    @Test
    public void managerLoginOpensManagerMainActivity() throws Exception {
        StubBackend.login(true, ManagerMainActivity.class);

        assertEquals("manager_identity", PreferencesHelper.getInstance().getCurrentIdentity());
        assertNotNull(PreferencesHelper.getInstance().getManagerInfo().getApi_token());
    }

    private static void visibleText(View view, StringBuilder into) {
        // A hidden view's children are skipped too, since isShown is false whenever the view or
        // any ancestor is not visible.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty field falls back to its hint, so the printout shows what the empty form
            // asks for.
            CharSequence shown = text.length() > 0 ? text : ((TextView) view).getHint();
            if (shown != null && shown.length() > 0) {
                // One line per view: its simple class name, a colon and the text.
                into.append(view.getClass().getSimpleName()).append(": ").append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            // Children are visited in order, so the lines follow the layout depth-first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleText(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
