/*
 * Checks three password fields on confirm and calls the listener with the old and new values only
 * when every check passes. A failed check shows a hint and leaves the dialog open with its text.
 * The layout is inflated and bound in the constructor, and cancel or a successful confirm closes
 * the keyboard for the whole dialog before dismissing.
 */
package com.talmefen.merchants.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.utils.BoardUtil;
import com.talmefen.merchants.mode.utils.MyTextUtil;
import com.talmefen.merchants.mode.utils.Tools;

/**
 * Asks for the old and the new login password; the new one is typed twice and must match before
 * both are handed to the listener.
 */
public class ChangePasswordDialog extends Dialog {

    private Context context;

    /**
     * Optional and read at click time, so a valid confirm without a listener only closes the
     * dialog.
     */
    private DialogClickListener dialogClickListener;
    @BindView(R.id.edit_old_password)
    EditText editOldPassword;
    @BindView(R.id.edit_new_password)
    EditText editNewPassword;
    @BindView(R.id.edit_sure_password)
    EditText editSurePassword;

    public ChangePasswordDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_change_password, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    public interface DialogClickListener {
        void changePasswordByDialog(String oldPwd, String newPwd);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                BoardUtil.closeBoardInDialog(this);
                dismiss();
                break;
            case R.id.tv_sure:
                String oldPwd = MyTextUtil.getValueByEditText(editOldPassword);
                String newPwd = MyTextUtil.getValueByEditText(editNewPassword);
                String surePwd = MyTextUtil.getValueByEditText(editSurePassword);
                // The checks run in order and stop at the first failure: if the old field is
                // empty, nothing else is reported.
                if (TextUtils.isEmpty(oldPwd)) {
                    Tools.ShowInfo("请输入原密码");
                    return;
                }
                if (TextUtils.isEmpty(newPwd)) {
                    Tools.ShowInfo("请输入新密码");
                    return;
                }
                // newPwd is non-empty here, so an empty confirmation also fails equals and needs
                // no separate check. The match is exact, so "abc" against "Abc" fails.
                if (!newPwd.equals(surePwd)) {
                    Tools.ShowInfo("两次输入的新密码不一致");
                    return;
                }
                if (dialogClickListener != null) {
                    // The confirmation value is not passed on.
                    dialogClickListener.changePasswordByDialog(oldPwd, newPwd);
                }
                BoardUtil.closeBoardInDialog(this);
                dismiss();
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }
}
