/*
 * Account settings screen showing the bound Alipay account, the WeChat status and the bank card,
 * with actions to bind them, change the password and check for an app update. Most actions open a
 * dialog whose callback is implemented by this activity and sends an HttpClient request. Responses
 * return through dataBack keyed by request type: 1 for an Alipay or bank bind, 2 for user info, 3
 * for a password change, 4 for a version check. A successful bind asks for user info again, so the
 * three rows redraw with the new values.
 */
package com.talmefen.merchants.view.seller.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.UserInfo;
import com.talmefen.merchants.mode.bean.Version;
import com.talmefen.merchants.mode.downapk.InstallUtils;
import com.talmefen.merchants.mode.utils.BoardUtil;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.PreferencesHelper;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.activity.BaseActivity;
import com.talmefen.merchants.view.common.dialog.BindAlipayDialog;
import com.talmefen.merchants.view.common.dialog.BindBankDialog;
import com.talmefen.merchants.view.common.dialog.BindWeixinDialog;
import com.talmefen.merchants.view.common.dialog.ChangePasswordDialog;
import com.talmefen.merchants.view.common.dialog.VersionUpDataDialog;

/**
 * 账号绑定的界面
 */
@SuppressLint("SetTextI18n")
public class BindAccountActivity extends BaseActivity implements BindAlipayDialog.DialogClickListener, BindBankDialog.DialogClickListener, ChangePasswordDialog.DialogClickListener, VersionUpDataDialog.DialogClickListener {

    @BindView(R.id.tv_alipay_number)
    TextView tvAlipayNumber;            //显示已经绑定的支付宝的账号
    @BindView(R.id.tv_weixin_number)
    TextView tvWeixinNumber;            //显示微信的绑定状态
    /**
     * displayUserInfo disables this row and the other two bind rows once an account value is
     * present.
     */
    @BindView(R.id.rl_bind_alipay)
    RelativeLayout rlBindAlipay;
    @BindView(R.id.rl_bind_weixin)
    RelativeLayout rlBindWeixin;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;                //显示已经绑定的银行卡号
    @BindView(R.id.rl_bind_bank_card)
    RelativeLayout rlBindBankCard;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;

    @Override
    protected int getLayout() {
        return R.layout.activity_account_bind;
    }

    @Override
    public void initView() {
        setTitle("账号设置");
        // The version name is read locally, with no request.
        tvVersionName.setText("当前版本：" + Tools.getCurrentVersionName());
    }

    @Override
    public void initData() {
        // Type 2 returns the user info handled in dataBack.
        HttpClient.getInstance(getContext()).getUserInfo(this, 2);
    }

    @OnClick({R.id.rl_bind_alipay, R.id.rl_bind_weixin, R.id.rl_bind_bank_card, R.id.tv_change_password, R.id.rl_check_version})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bind_alipay:         //绑定或修改支付宝账号
                BindAlipayDialog bindAlipayDialog = new BindAlipayDialog(getContext());
                bindAlipayDialog.setDialogClickListener(this);
                bindAlipayDialog.show();
                break;
            case R.id.rl_bind_weixin:         //绑定或修改微信账号
                // No listener is set on this dialog, so nothing from it comes back through this
                // activity.
                BindWeixinDialog bindWeixinDialog = new BindWeixinDialog(getContext());
                bindWeixinDialog.show();
                break;
            case R.id.rl_bind_bank_card:      //绑定或修改银行卡账号
                BindBankDialog bindBankDialog = new BindBankDialog(getContext());
                bindBankDialog.setDialogClickListener(this);
                bindBankDialog.show();
                break;
            case R.id.tv_change_password:             //修改登录密码
                ChangePasswordDialog changePasswordDialog = new ChangePasswordDialog(getContext());
                changePasswordDialog.setDialogClickListener(this);
                changePasswordDialog.show();
                break;
            case R.id.rl_check_version:         //检测当前版本
                // Type 4 returns the Version compared in dataBack.
                HttpClient.getInstance(getContext()).checkVersion(this, 4);
                break;
        }
    }

    @Override
    public void bindAlipayByDialog(String account) {
        // TextUtils.isEmpty is true for both null and "", so either case stops here with a prompt.
        if (TextUtils.isEmpty(account)) {
            showInfo("请输入支付宝账号");
            return;
        }

        // Only the first field is filled and the other three are passed as null; the result shares
        // request type 1 with the bank bind.
        HttpClient.getInstance(getContext()).upDateUserInfo(account, null, null, null, this, 1);
    }

    /**
     * Reports back as request type 1, the same type as the Alipay bind.
     */
    @Override
    public void bindBankByDialog(String bankName,String branch, String account) {
        // bindBankCard sends its first argument as bank_card and its second as bank_name (the bank
        // with its branch, e.g. "中国银行东城支行").
        HttpClient.getInstance(getContext()).bindBankCard(account, bankName + branch, this, 1);
    }

    @Override
    public void changePasswordByDialog(String oldPwd, String newPwd) {
        // Type 3 only shows a success message in dataBack.
        HttpClient.getInstance(getContext()).changePassword(oldPwd, newPwd, this, 3);
    }

    @Override
    public void dataBack(Object object, int requestType) {
        super.dataBack(object, requestType);
        switch (requestType) {
            case 1:
                // Closes the soft keyboard left open by the dialog, then reloads user info so the
                // bound values show.
                BoardUtil.closeBoardInActivity(this);
                showInfo("操作成功");
                HttpClient.getInstance(getContext()).getUserInfo(this, 2);
                break;
            case 2:
                UserInfo info = MyGsonUtil.getBeanByJson(object, UserInfo.class);
                // Saved to preferences before display, so other screens reading the stored info
                // see the update.
                PreferencesHelper.getInstance().saveUserInfo(info);
                displayUserInfo(info);
                break;
            case 3:
                showInfo("修改成功");
                break;
            case 4:
                Version version = MyGsonUtil.getBeanByJson(object, Version.class);
                // Only a strictly higher server version code opens the update dialog; e.g. server
                // 12 against installed 12 shows the up-to-date message.
                if (version.getVersion_code() > Tools.getCurrentVersionCode()) {
                    VersionUpDataDialog dialog = new VersionUpDataDialog(getContext());
                    dialog.initData(version);
                    dialog.setDialogClickListener(this);
                    dialog.show();
                } else {
                    showInfo("当前已是最新版本");
                }
                break;
        }

    }

    @Override
    public void startUpDate(Version version) {
        // Called by the update dialog with the Version it was given in dataBack, passing its
        // download URI to the installer.
        InstallUtils.updateApk(getActivity(), version.getUri());
    }

    /**
     * 显示用户的信息
     *
     * @param info 用户信息
     */
    private void displayUserInfo(UserInfo info) {
        // Each row follows the same rule: a non-empty value shows its text and disables the row,
        // while an empty or null value clears the text and re-enables the row.
        if (!TextUtils.isEmpty(info.getAlipay_number())) {
            tvAlipayNumber.setText(Tools.getValueWithStar(info.getAlipay_number()));
            rlBindAlipay.setEnabled(false);
        } else {
            rlBindAlipay.setEnabled(true);
            tvAlipayNumber.setText("");
        }

        if (!TextUtils.isEmpty(info.getWechat_number())) {
            // For WeChat only a status label is shown, not the stored number.
            tvWeixinNumber.setText("已绑定");
            rlBindWeixin.setEnabled(false);
        } else {
            rlBindWeixin.setEnabled(true);
            tvWeixinNumber.setText("");
        }

        if (!TextUtils.isEmpty(info.getBank_card())) {
            tvBankCard.setText(Tools.getValueWithStar(info.getBank_card()));
            rlBindBankCard.setEnabled(false);
        } else {
            rlBindBankCard.setEnabled(true);
            tvBankCard.setText("");
        }
    }


}
