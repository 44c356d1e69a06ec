/*
 * Screen for a rider's details: name and phone inputs, account and campus labels, a switch that
 * opens password change, and new and confirm password inputs. initView only sets the title, and
 * clicks on the switch and submit button both arrive at onViewClicked, which tells them apart by
 * view id.
 */
package com.talmefen.merchants.view.manager.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.view.common.activity.BaseActivity;

public class RiderInfoChangeActivity extends BaseActivity {
    @BindView(R.id.edit_rider_name)
    EditText editRiderName;
    @BindView(R.id.edit_rider_phone)
    EditText editRiderPhone;
    @BindView(R.id.tv_rider_account)
    TextView tvRiderAccount;
    @BindView(R.id.tv_rider_school)
    TextView tvRiderSchool;
    @BindView(R.id.cb_change_password_switch)
    CheckBox cbChangePasswordSwitch;
    @BindView(R.id.tv_older_password)
    TextView tvOlderPassword;
    @BindView(R.id.edit_new_password)
    EditText editNewPassword;
    @BindView(R.id.edit_confirm_password)
    EditText editConfirmPassword;

    @Override
    protected int getLayout() {
        return R.layout.activity_rider_info_change;
    }

    @Override
    public void initView() {
        setTitle("配送员信息");
    }

    @Override
    public void initData() {

    }

    /**
     * The checkbox and submit button share this handler; the ids listed here must match the
     * binding's listeners.
     */
    @OnClick({R.id.cb_change_password_switch, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_change_password_switch:
                break;
            case R.id.tv_submit:
                break;
        }
    }
}
