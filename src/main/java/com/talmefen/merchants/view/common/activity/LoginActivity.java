/*
 * Runs the login screen: it pre-fills the saved username, password and identity, checks that both
 * fields are filled, and sends either a manager login (request code 2) or a seller login (request
 * code 1). The HTTP client reports back through dataBack with that same code. dataBack parses the
 * reply, stores the account, the typed credentials and the role, clears the other role's data,
 * closes the tracked activities and opens that role's main screen. initValue runs when data first
 * loads and again whenever the running instance receives a new intent.
 */
package com.talmefen.merchants.view.common.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.AccountInfo;
import com.talmefen.merchants.mode.bean.ManagerInfo;
import com.talmefen.merchants.mode.utils.ImmersionBarUtil;
import com.talmefen.merchants.mode.utils.MyActivityGroup;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.MyTextUtil;
import com.talmefen.merchants.mode.utils.PreferencesHelper;
import com.talmefen.merchants.mode.utils.SkipUtil;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.manager.activity.ManagerMainActivity;
import com.talmefen.merchants.view.seller.activity.MainActivity;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.rbt_seller_login)
    RadioButton rbtSellerLogin;
    @BindView(R.id.rbt_manager_login)
    RadioButton rbtManagerLogin;

    @Override
    public void initView() {
        hideTitleBar();
        setFitsSystemWindows(false);
        ImmersionBarUtil.keyboardEnable(getActivity(), true);//软键盘起作用
    }

    @Override
    public void initData() {
        initValue();
    }

    /**
     * A reused instance keeps whatever text was typed earlier, so the saved values are loaded
     * again here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initValue();
    }


    @OnClick(R.id.bt_login)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                String username = MyTextUtil.getValueByEditText(editAccount);
                String password = MyTextUtil.getValueByEditText(editPassword);
                // Each failed check breaks out of the switch before any request is sent, so a
                // blank field shows a message and nothing else.
                if (TextUtils.isEmpty(username)) {
                    showInfo("请输入用户名");
                    break;
                }
                if (TextUtils.isEmpty(password)) {
                    showInfo("请输入密码");
                    break;
                }
                // Only a checked manager button takes the manager path; any other state, including
                // neither button checked, logs in as a seller.
                if (rbtManagerLogin.isChecked()) {
                    HttpClient.getInstance(getContext()).managerLogin(username, password, this, 2);
                } else {
                    HttpClient.getInstance(getContext()).login(username, password, this, 1);
                }
                Tools.openShowInfo();
                break;
        }
    }

    @Override
    public void dataBack(Object str, int requestCode) {
        super.dataBack(str, requestCode);
        // These codes match the ones passed to the client in onViewClicked; any other code gets
        // only the base class handling.
        switch (requestCode) {
            case 1:
                AccountInfo accountInfo = MyGsonUtil.getBeanByJson(str, AccountInfo.class);
                PreferencesHelper.getInstance().saveAccountInfo(accountInfo);
                // The credentials are read from the fields when the reply arrives, so any edit
                // made while the request was pending is what gets stored.
                PreferencesHelper.getInstance().put("username_key", MyTextUtil.getValueByEditText(editAccount));
                PreferencesHelper.getInstance().put("password_key", MyTextUtil.getValueByEditText(editPassword));
                PreferencesHelper.getInstance().saveCurrentIdentity("seller_identity");
                PreferencesHelper.getInstance().clearManagerInfo();
                // This screen leaves the group before finishAllActivity runs, and it finishes
                // itself only after the main screen has been started.
                MyActivityGroup.removeActivity(this);
                MyActivityGroup.finishAllActivity();
                SkipUtil.getInstance(getContext()).startNewActivity(MainActivity.class);
                finish();
                break;
            case 2:
                ManagerInfo managerInfo = MyGsonUtil.getBeanByJson(str, ManagerInfo.class);
                //保存数据
                PreferencesHelper.getInstance().saveManagerInfo(managerInfo);
                PreferencesHelper.getInstance().put("username_key", MyTextUtil.getValueByEditText(editAccount));
                PreferencesHelper.getInstance().put("password_key", MyTextUtil.getValueByEditText(editPassword));
                PreferencesHelper.getInstance().saveCurrentIdentity("manager_identity");
                PreferencesHelper.getInstance().clearSellerInfo();
                MyActivityGroup.removeActivity(this);
                MyActivityGroup.finishAllActivity();
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerMainActivity.class);
                finish();
                break;
        }
    }

    private void initValue() {
        String userName = PreferencesHelper.getInstance().getString("username_key");
        editAccount.setText(userName);
        String pass = PreferencesHelper.getInstance().getString("password_key");
        editPassword.setText(pass);
        String identity = PreferencesHelper.getInstance().getString("identity_key");
        // An empty saved identity leaves the radio buttons as the layout set them. A value that
        // matches neither string unchecks both, which later means a seller login.
        if (!TextUtils.isEmpty(identity)) {
            rbtSellerLogin.setChecked("seller_identity".equals(identity));
            rbtManagerLogin.setChecked("manager_identity".equals(identity));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }
}
