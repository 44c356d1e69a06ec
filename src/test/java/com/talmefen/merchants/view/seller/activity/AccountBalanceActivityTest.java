/*
 * Tests the seller's balance and withdrawal flow on the stub backend. openBalance logs in as a
 * seller, waits for the home figures, opens the first home tile and waits for the balance text.
 * The tests then read the withdrawal records and the transaction bill, check that a failed
 * load-more retries the same page, and submit withdrawals to Alipay and from all shops. They also
 * verify that local checks and a backend refusal keep the withdrawal screen open, checking results
 * on screen and in the server's store through withdrawals() and the shop balances.
 */
package com.talmefen.merchants.view.seller.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talmefen.merchants.R;
import com.talmefen.merchants.StubBackend;
import com.talmefen.merchants.stubserver.Refused;
import com.talmefen.merchants.stubserver.StubServer;
import com.talmefen.merchants.view.common.activity.WebContentActivity;
import com.talmefen.merchants.view.seller.fragment.GetCashFragment;
import com.talmefen.merchants.view.seller.fragment.TransactionFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountBalanceActivityTest {
    private StubServer server;
    private AccountBalanceActivity account;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
    }

    private void openBalance() throws Exception {
        // The false argument logs in as a seller, while the manager tests pass true.
        MainActivity main = StubBackend.login(false, MainActivity.class);
        main.findViewById(R.id.rbt_home).performClick();
        // The withdrawal screen reads the seller's info, which the home screen loads after the login.
        TextView turnover = main.findViewById(R.id.tv_today_turnover), user = main.findViewById(R.id.tv_user_nick_name);
        StubBackend.await(() -> turnover.getText().length() > 0 && user.getText().length() > 0);
        GridView grid = main.findViewById(R.id.gv_data);
        // Tile 0 is bound fresh from the adapter and clicked, which starts AccountBalanceActivity.
        grid.getAdapter().getView(0, null, grid).performClick();
        account = StubBackend.next(AccountBalanceActivity.class);
        StubBackend.await(() -> account.tvBalance.getText().length() > 0);
    }

    private ListView list(Class<? extends Fragment> type) {
        for (Fragment fragment : account.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.lv_data);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String row(ListView list, int position, int textId) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(textId)).getText().toString();
    }

    /** The seller's withdrawals on the backend. */
    private int withdrawals() {
        // Counts withdrawals with user type 1 for user 1, the set the records list is expected to
        // match.
        return server.store.where("withdrawals", o -> o.get("user_type").getAsInt() == 1 && o.get("user_id").getAsInt() == 1).size();
    }

    private SellerBalanceActivity openWithdraw() {
        account.findViewById(R.id.bt_get_cash).performClick();
        return StubBackend.next(SellerBalanceActivity.class);
    }

    /** A click, then the main looper's posts (ButterKnife takes no second click before they run). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void submit(SellerBalanceActivity withdraw, int payType, String money) {
        click(withdraw.findViewById(payType));
        withdraw.editMoney.setText(money);
        // Each step idles the looper, so the pay type is selected before the amount is typed and
        // the submit click is not ignored.
        click(withdraw.tvSubmit);
    }

    @Test
    public void balanceWithdrawalRecordsBillAndFeePage() throws Exception {
        openBalance();
        assertEquals("620.50", account.tvBalance.getText().toString());
        ListView records = list(GetCashFragment.class);
        StubBackend.await(() -> records.getAdapter().getCount() == withdrawals());
        // The newest record comes first, so the last position holds the oldest withdrawal, an
        // 80.00 payout already completed.
        int oldest = records.getAdapter().getCount() - 1;
        assertEquals("支付宝", row(records, oldest, R.id.tv_bank_name));
        assertEquals("¥80.00", row(records, oldest, R.id.tv_cash_money));
        assertEquals("提现成功", row(records, oldest, R.id.tv_state));

        click(account.findViewById(R.id.rbt_transaction_record));
        ListView bill = list(TransactionFragment.class);
        assertTrue(bill.isShown());
        assertFalse(records.isShown());
        // The bill holds two entries; the first, a withdrawal, shows its amount negated as -80.00.
        assertEquals(2, bill.getAdapter().getCount());
        assertEquals("提现", row(bill, 0, R.id.tv_title));
        assertEquals("-80.00", row(bill, 0, R.id.tv_money));

        account.findViewById(R.id.tv_poundage).performClick();
        Intent fee = StubBackend.next(WebContentActivity.class).getIntent();
        assertEquals("手续费", fee.getStringExtra("data_key1"));
        // The fee link opens a web page titled by data_key1, whose address in data_key2 ends with
        // the service-charge path.
        assertTrue(fee.getStringExtra("data_key2").endsWith("/page/service_charge"));
    }

    @Test
    public void aFailedLoadMoreOfTheRecordsAsksForThatPageAgain() throws Exception {
        openBalance();
        List<Integer> pages = new CopyOnWriteArrayList<>();
        // Every withdrawal_list request now records its page (default 1) and then fails.
        server.on("POST", "shop/withdrawal_list", r -> {
            pages.add(r.intParam("page", 1));
            throw new Refused("500", "网络繁忙");
        });
        GetCashFragment records = (GetCashFragment) account.getSupportFragmentManager().getFragments().stream()
                .filter(GetCashFragment.class::isInstance).findFirst().get();
        records.onXLoadMore();
        StubBackend.await(() -> true);
        records.onXLoadMore();
        StubBackend.await(() -> true);
        // Both load-more calls asked for page 2: a failed page is not counted as loaded, so the
        // next attempt repeats it instead of moving on to page 3.
        assertEquals(Arrays.asList(2, 2), pages);
    }

    @Test
    public void withdrawalToAlipayLowersTheShopBalanceAndIsListed() throws Exception {
        openBalance();
        SellerBalanceActivity withdraw = openWithdraw();
        assertEquals("张三快餐", withdraw.tvShopName.getText().toString());
        withdraw.editAlipayNumber.setText("zs@example.com");
        submit(withdraw, R.id.rbt_alipay, "100");
        StubBackend.await(withdraw::isFinishing);

        assertEquals("提现申请提交成功", ShadowToast.getTextOfLatestToast());
        // Shop 1 held 500.00, so withdrawing 100 leaves 400; the new record stores the money as a
        // two-decimal string with status 0.
        assertEquals(400.0, server.store.byId("shops", "1").get("balance").getAsDouble(), 0);
        JsonObject record = server.store.first("withdrawals", o -> o.get("bank_card").getAsString().equals("zs@example.com"));
        assertEquals("100.00", record.get("money").getAsString());
        assertEquals(0, record.get("status").getAsInt());

        // The balance screen started the withdrawal for a result; feeding RESULT_OK back makes it
        // reload, so the total drops from 620.50 to 520.50.
        shadowOf(account).receiveResult(shadowOf(account).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        StubBackend.await(() -> account.tvBalance.getText().toString().equals("520.50"));
        ListView records = list(GetCashFragment.class);
        StubBackend.await(() -> records.getAdapter().getCount() == withdrawals());
        assertEquals("提现中", row(records, 0, R.id.tv_state));
    }

    @Test
    public void withdrawalFromAllShopsEmptiesThemAll() throws Exception {
        server.store.byId("sellers", "1").addProperty("is_withdraw_all", 1);
        openBalance();
        int before = withdrawals();
        SellerBalanceActivity withdraw = openWithdraw();
        click(withdraw.findViewById(R.id.ll_shop));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's content is walked down two levels to its top bar, and child 2 of that bar
        // is clicked to accept the all-shops choice.
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        bar.getChildAt(2).performClick();
        assertEquals("全部店铺", withdraw.tvShopName.getText().toString());
        // Choosing all shops fills in the whole balance: 500.00 from shop 1 plus 120.50 from shop
        // 2 gives 620.50.
        assertEquals("620.50", withdraw.editMoney.getText().toString());

        withdraw.tvSubmit.performClick();
        StubBackend.await(withdraw::isFinishing);
        assertEquals(0.0, server.store.byId("shops", "1").get("balance").getAsDouble(), 0);
        assertEquals(0.0, server.store.byId("shops", "2").get("balance").getAsDouble(), 0);
        // Both shops are emptied, with one withdrawal record per shop, two in all.
        assertEquals(before + 2, withdrawals());
    }

    @Test
    public void amountAndAccountChecksStopTheRequest() throws Exception {
        openBalance();
        SellerBalanceActivity withdraw = openWithdraw();
        // Each submission is stopped on the device: zero or a bare point is not above zero, 500.01
        // exceeds shop 1's 500.00, and the Alipay and bank choices need an account first.
        submit(withdraw, R.id.rbt_wx, "0");
        assertEquals("请输入大于0的提现金额", ShadowToast.getTextOfLatestToast());
        submit(withdraw, R.id.rbt_wx, ".");
        assertEquals("请输入大于0的提现金额", ShadowToast.getTextOfLatestToast());
        submit(withdraw, R.id.rbt_wx, "500.01");
        assertEquals("提现金额大于当前店铺余额", ShadowToast.getTextOfLatestToast());
        submit(withdraw, R.id.rbt_alipay, "10");
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());
        submit(withdraw, R.id.rbt_bank, "10");
        assertEquals("请去绑定银行卡号码", ShadowToast.getTextOfLatestToast());

        // None of the five attempts reached withdrawal_apply, and the screen stays open.
        assertFalse(server.calls.contains("POST shop/withdrawal_apply"));
        assertFalse(withdraw.isFinishing());
    }

    @Test
    public void backendRefusalKeepsTheScreenOpenToTryAgain() throws Exception {
        openBalance();
        int before = withdrawals();
        SellerBalanceActivity withdraw = openWithdraw();
        // The stored balance drops to 50 after the screen has loaded, so the local check still
        // allows 100 and the backend is the one that refuses.
        server.store.byId("shops", "1").addProperty("balance", 50.0);
        submit(withdraw, R.id.rbt_wx, "100");
        // Waiting for the submit button to be enabled again, as well as for the call, means the
        // refusal has been handled and not only sent.
        StubBackend.await(() -> withdraw.tvSubmit.isEnabled() && server.calls.contains("POST shop/withdrawal_apply"));

        assertEquals("提现金额大于当前店铺余额", ShadowToast.getTextOfLatestToast());
        assertFalse(withdraw.isFinishing());
        // The refusal leaves the balance at 50 and adds no record.
        assertEquals(50.0, server.store.byId("shops", "1").get("balance").getAsDouble(), 0);
        assertEquals(before, withdrawals());
    }
}
