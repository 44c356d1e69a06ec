/*
 * Drives the seller's account-binding settings screen end to end against a stub backend. setUp
 * starts the stub server, gives seller 1 a WeChat number, logs in, opens the screen from the home
 * grid and waits for its first load. The tests fill the screen's input dialogs through fill, then
 * check both the seller record in the stub store and the masked text on screen. They also cover
 * how a password change affects later logins, which the login helper performs, and the
 * version-check dialog.
 */
package com.talmefen.merchants.view.seller.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.stubserver.StubServer;
import com.talmefen.merchants.view.common.activity.LoginActivity;
import com.talmefen.merchants.view.common.dialog.VersionUpDataDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BindAccountActivityTest {
    private StubServer server;
    /**
     * The tests read backend updates from this object after each action instead of looking the
     * seller up again.
     */
    private JsonObject seller;
    private BindAccountActivity settings;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
        seller = server.store.byId("sellers", "1");
        // Set before login so that the screen's first load already finds a WeChat number; the
        // first test relies on this to see the bound label and the disabled row.
        seller.addProperty("wechat_number", "wx_zhangsan");
        MainActivity main = StubBackend.login(false, MainActivity.class);
        main.findViewById(R.id.rbt_home).performClick();
        GridView grid = main.findViewById(R.id.gv_data);
        // Builds the grid tile at adapter position 6 and clicks it; the next line expects that
        // click to have started BindAccountActivity.
        grid.getAdapter().getView(6, null, grid).performClick();
        settings = StubBackend.next(BindAccountActivity.class);
        // The WeChat label is filled only once the seller info has loaded, so no test starts
        // before the screen has its data.
        StubBackend.await(() -> settings.tvWeixinNumber.getText().length() > 0);
    }

    /** Opens the row's dialog, fills its fields in order and confirms. */
    private void fill(int row, int[] fields, String... values) {
        settings.findViewById(row).performClick();
        // Runs queued main-thread work so that the dialog opened by the click is showing before
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fields and values are paired by index, so values needs at least as many entries as
        // fields.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) dialog.findViewById(fields[i])).setText(values[i]);
        }
        dialog.findViewById(R.id.tv_sure).performClick();
        // Lets the confirm click's posted work run; replies from the backend still have to be
        // awaited by the caller.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void changePassword(String old, String fresh) {
        // The new password goes in twice, once for the new field and once for the confirm field.
        fill(R.id.tv_change_password, new int[]{R.id.edit_old_password, R.id.edit_new_password, R.id.edit_sure_password}, old, fresh, fresh);
    }

    @Test
    public void bindsAlipayAndBankCardAndShowsThemMasked() throws Exception {
        assertEquals("已绑定", settings.tvWeixinNumber.getText().toString());
        assertFalse(settings.rlBindWeixin.isEnabled());

        fill(R.id.rl_bind_alipay, new int[]{R.id.edit_alipay_account}, "zs@example.com");
        StubBackend.await(() -> settings.tvAlipayNumber.getText().length() > 0);
        assertEquals("zs@example.com", seller.get("alipay_number").getAsString());
        assertEquals("zs@*******.com", settings.tvAlipayNumber.getText().toString());
        assertFalse(settings.rlBindAlipay.isEnabled());

        fill(R.id.rl_bind_bank_card, new int[]{R.id.edit_bank_name, R.id.edit_bank_branch, R.id.edit_bank_card},
                "中国银行", "东城支行", "6222020200112233445");
        StubBackend.await(() -> settings.tvBankCard.getText().length() > 0);
        assertEquals("6222020200112233445", seller.get("bank_card").getAsString());
        // The stored bank name is the bank and the branch joined together with no separator.
        assertEquals("中国银行东城支行", seller.get("bank_name").getAsString());
        // The 19-digit card keeps its first 3 and last 4 digits, and the 12 digits between them
        // become stars.
        assertEquals("622************3445", settings.tvBankCard.getText().toString());
        assertFalse(settings.rlBindBankCard.isEnabled());
    }

    @Test
    public void emptyAlipayAccountPromptsAndSendsNothing() {
        fill(R.id.rl_bind_alipay, new int[]{R.id.edit_alipay_account}, "");

        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());
        // server.calls records each request as "METHOD path"; its absence shows that the empty
        // field was refused before any request.
        assertFalse(server.calls.contains("POST change_info"));
    }

    @Test
    public void newPasswordLogsInAndTheOldOneNoMore() throws Exception {
        changePassword("123456", "654321");
        StubBackend.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("654321", seller.get("password").getAsString());

        // After the change the old password gets the error toast back, while the new one opens
        // MainActivity, whose class name login returns.
        assertEquals("用户名或密码错误", login("123456"));
        assertEquals(MainActivity.class.getName(), login("654321"));
    }

    @Test
    public void wrongOldPasswordIsRefused() throws Exception {
        changePassword("000000", "654321");
        StubBackend.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // The stored password stays at its fixture value when the old password does not match.
        assertEquals("123456", seller.get("password").getAsString());
    }

    @Test
    public void versionCheckShowsTheUpdateDialogForANewerVersion() throws Exception {
        settings.findViewById(R.id.rl_check_version).performClick();
        StubBackend.await(() -> ShadowDialog.getLatestDialog() instanceof VersionUpDataDialog);
        // The stub reports version 2, and the dialog shows that number.
        assertEquals("最新版本号：2", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_version)).getText().toString());
    }

    /** Logs in as the seller with this password: the screen it opens, else the toast it shows. */
    private String login(String password) throws Exception {
        // Clears the toast so that one left over from earlier steps is not taken as this login's
        // result.
        ShadowToast.reset();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edit_account)).setText("seller");
        ((EditText) login.findViewById(R.id.edit_password)).setText(password);
        ((RadioButton) login.findViewById(R.id.rbt_seller_login)).setChecked(true);
        login.findViewById(R.id.bt_login).performClick();
        // A one-element array lets the lambda keep the intent it reads; getNextStartedActivity
        // removes the intent as it returns it, so it must be kept on the same call.
        Intent[] next = new Intent[1];
        StubBackend.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                || ShadowToast.getTextOfLatestToast() != null);
        // If no activity was started, the result is the toast text instead.
        return next[0] != null ? next[0].getComponent().getClassName() : ShadowToast.getTextOfLatestToast();
    }
}
