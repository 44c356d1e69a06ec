/*
 * Collects three text values and passes them to the listener only when each one is non-empty,
 * checked in field order. The layout is inflated and bound in the constructor. Cancel and a
 * successful confirm both close the keyboard for the whole dialog and dismiss, while a failed
 * check leaves the dialog and the typed text as they are.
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
 * Asks for the bank, the branch and the card number of the bank card to bind, and hands all three
 * to the listener.
 */
public class BindBankDialog extends Dialog {

    private Context context;

    /**
     * Optional and read at click time; without it a valid confirm just closes the dialog.
     */
    private DialogClickListener dialogClickListener;
    @BindView(R.id.edit_bank_name)
    EditText editBankName;
    @BindView(R.id.edit_bank_branch)
    EditText editBankBranch;
    @BindView(R.id.edit_bank_card)
    EditText editBankCard;

    public BindBankDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bind_bank, null);
        setContentView(view);
        // Sets the three EditText fields and the click listeners; before this runs they are null.
        ButterKnife.bind(this, view);
    }

    public interface DialogClickListener {
        void bindBankByDialog(String bankName, String branch, String account);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Unlike the Alipay dialog, this closes the keyboard through the dialog itself
                // rather than through one field.
                BoardUtil.closeBoardInDialog(this);
                dismiss();
                break;
            case R.id.tv_sure:
                // TextUtils.isEmpty treats null and "" alike. Only the first gap is reported: with
                // all three fields empty the user sees just the bank hint, and sees the branch
                // hint only after the bank is filled in.
                String bankName = MyTextUtil.getValueByEditText(editBankName);
                String branch = MyTextUtil.getValueByEditText(editBankBranch);
                String account = MyTextUtil.getValueByEditText(editBankCard);
                // Every field is required; a missing one shows a hint and keeps the dialog open.
                if (TextUtils.isEmpty(bankName)) {
                    Tools.ShowInfo("请输入开户银行");
                    return;
                }
                if (TextUtils.isEmpty(branch)) {
                    Tools.ShowInfo("请输入开户支行");
                    return;
                }
                if (TextUtils.isEmpty(account)) {
                    Tools.ShowInfo("请输入银行卡号");
                    return;
                }
                if (dialogClickListener != null) {
                    dialogClickListener.bindBankByDialog(bankName, branch, account);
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
