/*
 * Lets a manager withdraw balance from one shop or from all shops at once. getData (type 1)
 * fetches the balances. dataBack then builds shopBeanList as a synthetic all-shops entry at
 * position 0 followed by the real shops, restores the selection at index and fills the views. The
 * shop picker reports back through optionsBack, which sets isAll and either locks the amount to
 * the total or shows the chosen shop. onClick checks the input and sends the withdrawal (type 2);
 * tvSubmit stays disabled until the request fails, errors or the screen resumes.
 */
package com.talmefen.merchants.view.manager.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.ManagerBalance;
import com.talmefen.merchants.mode.bean.ShopBean;
import com.talmefen.merchants.mode.utils.BoardUtil;
import com.talmefen.merchants.mode.utils.ImageUtil;
import com.talmefen.merchants.mode.utils.ImmersionBarUtil;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.MyTextUtil;
import com.talmefen.merchants.mode.utils.PickerViewUtil;
import com.talmefen.merchants.mode.utils.SkipUtil;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.activity.BaseActivity;
import com.talmefen.merchants.view.common.customview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ManagerBalanceActivity extends BaseActivity {

    @BindView(R.id.ll_manager_top)
    LinearLayout llManagerTop;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_look_details)
    TextView tvLookDetails;
    @BindView(R.id.img_shop_logo)
    CircleImageView imgShopLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_balance)
    TextView tvShopBalance;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.edit_alipay_number)
    EditText editAlipayNumber;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private int payType = 0; //0：微信 1：支付宝 2：银行卡

    private ShopBean currentShopsBean; //当前选中的店铺
    /**
     * Position 0 is the all-shops entry and positions 1 onward follow balance.getShops(), so
     * picker positions index straight into this list.
     */
    private List<ShopBean> shopBeanList;
    /**
     * Latest balance response; it is null until the first load succeeds, and the shop row's
     * handler checks for that.
     */
    private ManagerBalance balance;
    /**
     * Picker position of the current choice. It survives reloads and is handed to the picker as
     * its starting position.
     */
    private int index = 0;
    /**
     * Set from the picker and on each load; when true the request carries shop id 0 and a null
     * amount.
     */
    private boolean isAll;

    @Override
    protected int getLayout() {
        return R.layout.activity_manager_balance;
    }

    @Override
    public void initView() {
        hideTitleBar();
        setFitsSystemWindows(false);
        ImmersionBarUtil.setTransparentStatusBar(getActivity());
        llManagerTop.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        shopBeanList = new ArrayList<>();
        getData();
    }

    @Override
    @OnClick({R.id.image_left_back, R.id.ll_shop, R.id.rbt_wx, R.id.rbt_alipay, R.id.rbt_bank, R.id.tv_submit, R.id.tv_look_details ,R.id.tv_all_money})
    public void onClick(View v) {
        super.onClick(v);
        BoardUtil.closeBoardInActivity(this);
        switch (v.getId()) {
            case R.id.image_left_back:
                finish();
                break;
            case R.id.ll_shop:  //选择店铺
                // Checks balance rather than shopBeanList, so the picker opens only after a load
                // that returned at least one shop.
                if (balance == null || balance.getShops().size() == 0) {
                    showInfo("暂无店铺数据");
                    return;
                }
                // Each label is the shop name plus its balance to two decimals; the first label
                // carries the all-shops total.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < shopBeanList.size(); i++) {
                    list.add(shopBeanList.get(i).getShop_name() + "      余额：" + Tools.transDoubleTo2F(shopBeanList.get(i).getBalance()));
                }

                PickerViewUtil.showOptionsList("选择店铺", list, getActivity(), this, index);
                break;
            case R.id.tv_all_money: //使用全部金额

                if (currentShopsBean == null) {
                    showInfo("请选择店铺");
                    return;
                }

                // Writes the raw double, so a balance of 12.5 appears as "12.5", not "12.50".
                editMoney.setText(String.valueOf(currentShopsBean.getBalance()));
                break;
            case R.id.rbt_wx:
                // Type 0 needs neither the account field nor the bank row, so both are hidden.
                payType = 0;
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
            case R.id.tv_bank_number:
                showInfo("请绑定银行卡");
                break;

            case R.id.tv_submit: //提交提现申请
                String money = MyTextUtil.getValueByEditText(editMoney);
                String alipayNumber = MyTextUtil.getValueByEditText(editAlipayNumber);
                String bankNumber = MyTextUtil.getValueByTextView(tvBankNumber);

                if (currentShopsBean == null) {
                    showInfo("请选择提现店铺");
                    return;
                }
                double amount = 0d;
                try {
                    amount = Double.parseDouble(money);
                } catch (NumberFormatException ignored) {
                    // Not a number, such as a lone ".": refused below like an empty amount.
                }
                if (TextUtils.isEmpty(money) || amount == 0d) {
                    showInfo("请输入大于0的提现金额");
                    return;
                }
                int shopId ;
                if (isAll) {
                    shopId = 0;
                    money = null;
                } else {
                    shopId = currentShopsBean.getShop_id();
                    if (currentShopsBean == null) {
                        showInfo("请选择要提现的商户");
                        return;
                    }
                    // Per-shop limit: asking for 50 against a balance of 30 is refused. The
                    // all-shops branch skips this check because it sends no amount.
                    if (amount > currentShopsBean.getBalance()) {
                        showInfo("提现金额大于当前店铺余额");
                        return;
                    }

                }

                if (payType == 1 && TextUtils.isEmpty(alipayNumber)) {
                    showInfo("请输入支付宝账号");
                    return;
                }

                // Only type 0 clears the account number; the other types send whatever the field
                // holds.
                if (payType == 0) {
                    alipayNumber = null;
                }
                // tvBankNumber is filled from getManagerInfo() in displaySellerInfo, not typed by
                // the user.
                if (payType == 2 && TextUtils.isEmpty(bankNumber)) {
                    showInfo("请在后台添加银行卡信息");
                    return;
                }
                // Disabled before sending so repeated taps cannot start a second withdrawal.
                // failBack, errorBack and onResume enable it again.
                tvSubmit.setEnabled(false);
                // Callback type 2 routes the reply to the withdrawal branch of dataBack.
                HttpClient.getInstance(getContext()).managerWithdrawal(money, alipayNumber, payType ,shopId,this,2);
                break;
            case R.id.tv_look_details:
                SkipUtil.getInstance(getContext()).startNewActivity(SellerWithdrawalActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        switch (type) {
            case 1: //数据回调
                balance = MyGsonUtil.getBeanByJson(data, ManagerBalance.class);
                // The total balance is shown exactly as the server sends it.
                tvBalance.setText(balance.getTotal_balance());
                // With no shops, shopBeanList and the current selection keep their previous
                // values, and the shop row's guard in onClick keeps the picker closed.
                if (balance.getShops().size() == 0) {
                    imgShopLogo.setVisibility(View.GONE);
                    tvShopBalance.setVisibility(View.GONE);
                    tvShopName.setText("该账号下暂无店铺数据");
                    return;
                }

                // Sums the shop balances for the all-shops entry. For example, shops of 10.25 and
                // 3.5 give 13.75, which is passed through Tools.transDoubleTo2F and parsed back to
                // a double.
                double shopsMoney = 0;
                for (int i = 0; i < balance.getShops().size(); i++) {
                    shopsMoney = shopsMoney + balance.getShops().get(i).getBalance();
                }

                ShopBean bean = new ShopBean();
                bean.setShop_name("全部店铺");
                bean.setBalance(Double.parseDouble(Tools.transDoubleTo2F(shopsMoney)));

                // Rebuilt on every load so that position 0 always holds the all-shops entry.
                shopBeanList.clear();
                shopBeanList.add(bean);
                shopBeanList.addAll(balance.getShops());

                // Keeps the previously chosen position after a reload; it throws if the shop list
                // has shrunk below it. The all-shops entry is then set up as the picker does it.
                currentShopsBean = shopBeanList.get(index);
                displaySellerInfo();
                if (index == 0) {
                    optionsBack(bean.getShop_name(), index);
                }
                break;
            case 2: //申请提现的回调
                showInfo("提交成功");
                // Re-enabled here because choosing all shops disables them; the reload below
                // locks them again while all shops stay chosen.
                editMoney.setEnabled(true);
                tvAllMoney.setEnabled(true);
                // Opens the withdrawal records screen and reloads, so the balances reflect the
                // submission when the user returns.
                SkipUtil.getInstance(getContext()).startNewActivity(SellerWithdrawalActivity.class);
                getData();
                break;
        }
    }

    @Override
    public void failBack(Object data, int type) {
        super.failBack(data, type);
        // Re-enables submit after any failed request, including a failed balance load.
        tvSubmit.setEnabled(true);
    }

    @Override
    public void errorBack(String error) {
        super.errorBack(error);
        tvSubmit.setEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also re-enables submit on return, for example from the records screen opened after a
        // successful withdrawal.
        tvSubmit.setEnabled(true);
    }

    @Override
    public void optionsBack(String result, int index) {
        super.optionsBack(result, index);
        // Replaces the stored position, so the next reload and the next picker opening keep this
        // choice.
        this.index = index;

        currentShopsBean = shopBeanList.get(index);
        // All-shops is the synthetic entry at position 0.
        if (index == 0) {
            isAll = true;
            editMoney.setEnabled(false);
            tvAllMoney.setEnabled(false);
            tvShopName.setText("全部店铺");
            imgShopLogo.setImageResource(R.drawable.ic_shop_default);
            // The amount field shows the full total and is disabled; submit sends a null amount in
            // this case anyway.
            editMoney.setText(String.valueOf(currentShopsBean.getBalance()));
            tvShopBalance.setText(Html.fromHtml("<font color='#999999'>可用余额  </font><font color='#FF6732'>" + currentShopsBean.getBalance() + "元</font>"));
        } else {
            isAll = false;
            displaySellerInfo();
        }
    }

    /**
     * 展示商户信息
     */
    private void displaySellerInfo() {
        // Clears the amount and unlocks the two fields that choosing all shops disables.
        editMoney.setText("");
        editMoney.setEnabled(true);
        tvAllMoney.setEnabled(true);

        tvShopName.setText(currentShopsBean.getShop_name());
        editAlipayNumber.setText(balance.getAlipay_number());
        tvBankNumber.setText(getManagerInfo().getBank_card());
        // The account field can be edited only when the server sent no account number.
        editAlipayNumber.setEnabled(TextUtils.isEmpty(balance.getAlipay_number()));
        ImageUtil.getInstance().loadCircle(currentShopsBean.getLogo(), imgShopLogo, R.drawable.ic_shop_default);
        tvShopBalance.setText(Html.fromHtml("<font color='#999999'>可用余额  </font><font color='#FF6732'>" + currentShopsBean.getBalance() + "元</font>"));
    }

    private void getData() {
        // Callback type 1 routes the reply to the balance branch of dataBack.
        HttpClient.getInstance(getContext()).managerDrawalNeedData(this, 1);
    }
}
