/*
 * Checks the manager's withdrawal screen, both for one chosen shop and for all shops together.
 * setUp opens home tile 1 and waits until the shop name is filled, which marks the page's data as
 * loaded. submit clears earlier toasts, taps submit and compares the toast that follows. The tests
 * check the result both in the server's store (shop balances, withdrawal records, the manager's
 * account) and on the screen.
 */
package com.talmefen.merchants.view.manager.activity;

import com.google.gson.JsonObject;
import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.stubserver.StubServer;
import com.talmefen.merchants.view.manager.ManagerScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.talmefen.merchants.view.manager.ManagerScreens.choose;
import static com.talmefen.merchants.view.manager.ManagerScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** M3: the manager withdraws shops' balances (home tile 1). */
@RunWith(RobolectricTestRunner.class)
public class ManagerBalanceActivityTest {
    private StubServer server;
    private ManagerBalanceActivity balance;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
        balance = ManagerScreens.open(1, ManagerBalanceActivity.class);
        // An empty shop name means the page's data has not arrived yet.
        StubBackend.await(() -> balance.tvShopName.getText().length() > 0);
    }

    private void submit(String expected) throws Exception {
        // Resetting first means the wait below only sees the toast from this submit.
        ShadowToast.reset();
        click(balance.tvSubmit);
        StubBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawalFromOneShopTakesItsBalanceAndOpensTheRecords() throws Exception {
        // The total over both shops: 500 in shop 1 (400 left + 100 taken below) plus 120.50 in the
        // other.
        assertEquals("620.50", balance.tvBalance.getText().toString());
        assertEquals("全部店铺", balance.tvShopName.getText().toString());
        click(balance.findViewById(R.id.ll_shop));
        // Row 1 is the first shop; row 0 is the all-shops entry.
        choose(1);
        assertEquals("张三快餐", balance.tvShopName.getText().toString());
        balance.editMoney.setText("100");
        click(balance.findViewById(R.id.rbt_alipay));
        balance.editAlipayNumber.setText("wang@example.com");

        submit("提交成功");
        StubBackend.next(SellerWithdrawalActivity.class);
        // 500 − 100 leaves 400 in shop 1.
        assertEquals(400.0, server.store.byId("shops", "1").get("balance").getAsDouble(), 0.001);
        // The withdrawal record keeps the account number in bank_card, the money as a two-decimal
        // string and the method in bank_name.
        JsonObject made = server.store.first("withdrawals", o -> o.get("bank_card").getAsString().equals("wang@example.com"));
        assertEquals("100.00", made.get("money").getAsString());
        assertEquals("支付宝", made.get("bank_name").getAsString());
        assertEquals("wang@example.com", server.store.byId("managers", "1").get("alipay_number").getAsString());
        // 620.50 − 100 = 520.50 once the screen reloads the total.
        StubBackend.await(() -> "520.50".equals(balance.tvBalance.getText().toString()));
    }

    @Test
    public void checksStopAWithdrawalBeforeItIsSent() throws Exception {
        click(balance.findViewById(R.id.ll_shop));
        // The third option is a shop whose balance is below 200, which the third check relies on.
        choose(2);
        submit("请输入大于0的提现金额");
        balance.editMoney.setText(".");
        // "." is rejected with the same message as an empty amount.
        submit("请输入大于0的提现金额");
        balance.editMoney.setText("200");
        submit("提现金额大于当前店铺余额");
        balance.editMoney.setText("50");
        click(balance.findViewById(R.id.rbt_alipay));
        submit("请输入支付宝账号");
        click(balance.findViewById(R.id.rbt_bank));
        submit("请在后台添加银行卡信息");
        // Each check stops the submit before any withdrawal request goes out.
        assertFalse(server.calls.contains("POST manage/withdrawal_apply"));
    }

    @Test
    public void allShopsShownOnLoadWithdrawsEveryBalanceAndStaysLocked() throws Exception {
        // The screen starts on all shops, so submitting right away withdraws every balance.
        submit("提交成功");
        StubBackend.next(SellerWithdrawalActivity.class);
        assertEquals(0.0, server.store.byId("shops", "2").get("balance").getAsDouble(), 0.001);
        StubBackend.await(() -> "0.00".equals(balance.tvBalance.getText().toString()));
        // After withdrawing everything the amount field stays disabled.
        assertFalse(balance.editMoney.isEnabled());
    }

    @Test
    public void allShopsSendsNoAmountAndARefusalLetsTheUserRetry() throws Exception {
        click(balance.findViewById(R.id.ll_shop));
        choose(0);
        assertFalse(balance.editMoney.isEnabled());
        // In all-shops mode the field shows the total as a plain double, 620.5, and cannot be
        // edited.
        assertEquals("620.5", balance.editMoney.getText().toString());
        server.store.byId("shops", "1").addProperty("balance", 0);
        server.store.byId("shops", "2").addProperty("balance", 0);
        // With every balance at zero the server refuses, and its message becomes the toast.
        submit("暂无可提现余额");
        // After the refusal the submit button is enabled again, so the user can retry.
        assertTrue(balance.tvSubmit.isEnabled());

        server.store.byId("shops", "2").addProperty("balance", 20.5);
        submit("提交成功");
        assertEquals(0.0, server.store.byId("shops", "2").get("balance").getAsDouble(), 0.001);
        // Only shop 2 has a balance now, so the single new record holds its 20.50, showing that
        // the server's balances decide the sum, not the amount field.
        assertEquals(2, server.store.first("withdrawals", o -> o.get("money").getAsString().equals("20.50")).get("shop_id").getAsInt());
    }
}
