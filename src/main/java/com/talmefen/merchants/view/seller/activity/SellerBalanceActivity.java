/*
 * Lets a merchant withdraw shop balance to WeChat, Alipay or a bank card. initData takes a
 * SellerBalance from the intent, selects its first shop and fills the screen. The shop row opens a
 * picker, and optionsBack records the choice in currentShopsBean, or in isAll when the user may
 * withdraw from all shops at once. Submitting checks the amount, the shop and the account for the
 * chosen payType, disables the button and sends request type 1. dataBack finishes with RESULT_OK,
 * while failBack and errorBack enable the button again.
 */
package com.talmefen.merchants.view.seller.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.SellerBalance;
import com.talmefen.merchants.mode.bean.ShopBean;
import com.talmefen.merchants.mode.utils.BoardUtil;
import com.talmefen.merchants.mode.utils.ImageUtil;
import com.talmefen.merchants.mode.utils.MyTextUtil;
import com.talmefen.merchants.mode.utils.PickerViewUtil;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SellerBalanceActivity extends BaseActivity {

    @BindView(R.id.img_shop_logo)
    ImageView imgShopLogo;

    @BindView(R.id.tv_shop_name)
    TextView tvShopName;

    @BindView(R.id.tv_shop_balance)
    TextView tvShopBalance;

    @BindView(R.id.edit_money)
    EditText editMoney;

    @BindView(R.id.edit_alipay_number)
    EditText editAlipayNumber;

    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;

    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;

    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;

    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * 0 is WeChat, 1 Alipay and 2 bank card, set by the three radio buttons and passed unchanged
     * to the withdrawal request.
     */
    private int payType = 0;
    /**
     * Picker position of the last choice, passed back to the picker to preselect it; when the
     * all-shops entry is present, position 0 is that entry.
     */
    private int index = 0;
    private SellerBalance balance;
    private ShopBean currentShopsBean;
    /**
     * True only while the all-shops entry is chosen; displaySellerInfo resets it to false.
     */
    private boolean isAll;
    /**
     * Sum of every shop's balance, computed again each time the picker opens; the all-shops choice
     * shows this value, so it depends on the picker having been opened.
     */
    private double allBalance;

    @Override
    public void initView() {
        setTitle("账户余额");
    }

    @Override
    public void initData() {
        // The extra must hold a SellerBalance with a non-null shop list, because getShops is
        // called on it directly.
        balance = (SellerBalance) getIntent().getSerializableExtra("data_key1");
        // With no shops, currentShopsBean stays null and only the account fields are filled.
        if (balance.getShops().size() > 0) {
            currentShopsBean = balance.getShops().get(0);
        }
        displaySellerInfo();
    }

    @Override
    @OnClick({R.id.ll_shop, R.id.rbt_wx, R.id.rbt_alipay, R.id.rbt_bank, R.id.tv_all_money, R.id.tv_bank_number, R.id.tv_submit})
    public void onClick(View view) {
        super.onClick(view);
        // The keyboard is closed for every click before the branch runs.
        BoardUtil.closeBoardInActivity(this);
        switch (view.getId()) {
            case R.id.ll_shop:
                if (balance == null || balance.getShops().size() == 0) {
                    showInfo("暂无店铺数据");
                    return;
                }
                List<String> data = new ArrayList<>();
                allBalance = 0;
                for (int i = 0; i < balance.getShops().size(); i++) {
                    // Example: shop A with 10.5 and shop B with 4.5 give the labels "A
                    // 余额:10.5" and "B      余额:4.5", and allBalance becomes 15.0.
                    data.add(balance.getShops().get(i).getShop_name() + "      余额:" + balance.getShops().get(i).getBalance());
                    allBalance += balance.getShops().get(i).getBalance();
                }
                if (getUserInfo().getIs_withdraw_all() == 1) {
                    // Inserting at 0 shifts every shop down one picker position; optionsBack
                    // subtracts one again.
                    data.add(0, "全部店铺      余额:" + Tools.transDoubleTo2F(allBalance));
                }
                PickerViewUtil.showOptionsList("选择店铺", data, getActivity(), this, index);
                break;

            case R.id.tv_all_money:
                if (currentShopsBean == null) {
                    showInfo("请选择店铺");
                    return;
                }
                // Fills in the shop's raw balance as String.valueOf prints it, so 12.5 becomes
                // "12.5", not a two-decimal string.
                editMoney.setText(String.valueOf(currentShopsBean.getBalance()));
                break;

            case R.id.tv_bank_number:
                showInfo("请绑定银行卡");
                break;

            case R.id.tv_submit:
                String withdraw = MyTextUtil.getValueByEditText(editMoney);
                String alipayNumber = MyTextUtil.getValueByEditText(editAlipayNumber);
                String bankNumber = MyTextUtil.getValueByTextView(tvBankNumber);

                //验证提现金额
                double money = 0;
                try {
                    money = Double.parseDouble(withdraw);
                } catch (NumberFormatException ignored) {
                    // Not a number, such as a lone ".": refused below like an empty amount.
                }
                // Empty text, "0", "0.00" and unparsable text all stop here.
                if (TextUtils.isEmpty(withdraw) || money == 0) {
                    showInfo("请输入大于0的提现金额");
                    return;
                }

                int shopId = 0;
                // In all-shops mode the amount goes out as null and shopId stays 0; the field then
                // holds the locked total that optionsBack put there.
                if (getUserInfo().getIs_withdraw_all() == 1 && isAll) {
                    withdraw = null;
                } else {
                    if (currentShopsBean == null) {
                        showInfo("请选择要提现的商户");
                        return;
                    }
                    // Example: with a shop balance of 50, entering 60 is refused, while 50 passes.
                    if (money > currentShopsBean.getBalance()) {
                        showInfo("提现金额大于当前店铺余额");
                        return;
                    }
                    shopId = currentShopsBean.getShop_id();
                }
                // The account checks run after the amount and shop checks, so only the first rule
                // that fails is reported.
                if (payType == 1 && TextUtils.isEmpty(alipayNumber)) {
                    showInfo("请输入支付宝账号");
                    return;
                }

                if (payType == 2 && TextUtils.isEmpty(bankNumber)) {
                    showInfo("请去绑定银行卡号码");
                    return;
                }
                // Disabling the button blocks a second request while this one is pending; failBack
                // and errorBack enable it again, and success closes the screen.
                tvSubmit.setEnabled(false);
                // The trailing 1 matches the type that dataBack checks for.
                HttpClient.getInstance(getContext()).balanceWithdrawal(withdraw, alipayNumber, payType, shopId, this, 1);
                break;

            case R.id.rbt_wx:
                payType = 0;
                // Only the fields for the chosen pay type are shown; WeChat needs neither.
                rlAlipay.setVisibility(View.GONE);
                rlBank.setVisibility(View.GONE);
                break;

            case R.id.rbt_alipay:
                payType = 1;
                rlAlipay.setVisibility(View.VISIBLE);
                rlBank.setVisibility(View.GONE);
                break;

            case R.id.rbt_bank:
                payType = 2;
                rlAlipay.setVisibility(View.GONE);
                rlBank.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        // Only type 1, the withdrawal request, closes the screen with RESULT_OK.
        if (type == 1) {
            showInfo("提现申请提交成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void failBack(Object data, int type) {
        super.failBack(data, type);
        tvSubmit.setEnabled(true);
    }

    @Override
    public void errorBack(String errorMsg) {
        super.errorBack(errorMsg);
        tvSubmit.setEnabled(true);
    }

    @Override
    public void optionsBack(String data, int index) {
        super.optionsBack(data, index);
        this.index = index;
        if (getUserInfo().getIs_withdraw_all() == 1) {
            // Position 0 is the all-shops entry only because onClick added it under the same user
            // flag.
            if (index == 0) {
                isAll = true;
                editAlipayNumber.setText(balance.getAlipay_number());
                imgShopLogo.setImageResource(R.drawable.ic_shop_default);
                tvShopName.setText("全部店铺");
                // The total is formatted to two decimals, and the amount field and fill button are
                // disabled, so the user cannot change it.
                editMoney.setText(Tools.transDoubleTo2F(allBalance));
                editMoney.setEnabled(false);
                tvAllMoney.setEnabled(false);
                tvShopBalance.setText(Html.fromHtml("<font color='#999999'>可用余额  </font>" + "<font color='#FF6732'>" + Tools.transDoubleTo2F(allBalance) + "元</font>"));
            } else {
                // Example: with shops A and B the list is [全部店铺, A, B], and position 2 maps to
                // shops.get(1), which is B.
                currentShopsBean = balance.getShops().get(index - 1);
                editMoney.setText("");
                displaySellerInfo();
            }
        } else {
            currentShopsBean = balance.getShops().get(index);
            editMoney.setText("");
            displaySellerInfo();
        }
    }

    private void displaySellerInfo() {
        editMoney.setEnabled(true);
        tvAllMoney.setEnabled(true);
        isAll = false;
        editAlipayNumber.setText(balance.getAlipay_number());
        // A stored Alipay account is shown read-only; the field can be edited only when none is
        // stored.
        editAlipayNumber.setEnabled(TextUtils.isEmpty(balance.getAlipay_number()));
        tvBankNumber.setText(getUserInfo().getBank_card());

        // Without a selected shop, the logo, name and balance labels keep whatever they showed
        // before.
        if (currentShopsBean == null) {
            return;
        }
        ImageUtil.getInstance().loadCircle(currentShopsBean.getLogo(), imgShopLogo);
        tvShopName.setText(currentShopsBean.getShop_name());
        // The balance is shown unrounded, in two colours set by HTML font tags.
        tvShopBalance.setText(Html.fromHtml("<font color='#999999'>可用余额  </font>" + "<font color='#FF6732'>" + currentShopsBean.getBalance() + "元</font>"));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_seller_balance;
    }
}
