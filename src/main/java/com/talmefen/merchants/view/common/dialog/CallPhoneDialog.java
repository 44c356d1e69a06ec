/*
 * Shows a title and a number, both set by the caller after construction. Confirm passes the stored
 * number to the listener before dismissing, and cancel only dismisses. The views are bound in the
 * constructor, so setTitle and setPhoneNumber can be called right away.
 */
package com.talmefen.merchants.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmefen.merchants.R;

/**
 * Asks whether to call a number. The dialog does not dial: on confirm it hands the number to the
 * listener, whose startCallPhone places the call.
 */
public class CallPhoneDialog extends Dialog {

    private Context context;

    private DialogClickListener dialogClickListener;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    /**
     * Held apart from the TextView so confirm passes exactly the string given to setPhoneNumber;
     * it is null if that was never called.
     */
    private String phoneNumber;

    public CallPhoneDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_call_phone, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Only String arguments come here; Dialog.setTitle(CharSequence) is left as it is.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Sets the stored number and its display together, so what the user sees is what confirm
     * sends.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        tvPhoneNumber.setText(phoneNumber);
    }

    public interface DialogClickListener {
        void startCallPhone(String phone);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // The listener is read at click time; without one, confirm only closes the dialog.
                if (dialogClickListener != null) {
                    dialogClickListener.startCallPhone(phoneNumber);
                }
                dismiss();
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }
}
