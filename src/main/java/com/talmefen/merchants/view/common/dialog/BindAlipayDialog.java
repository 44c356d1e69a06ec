/*
 * Builds its layout and binds its views in the constructor, so editAlipayAccount and the click
 * handlers are ready as soon as the object exists. Both buttons hide the soft keyboard and
 * dismiss, but only confirm calls the listener first. The listener is optional and is read at
 * click time.
 */
package com.talmefen.merchants.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.utils.BoardUtil;
import com.talmefen.merchants.mode.utils.MyTextUtil;

/**
 * Asks for the Alipay account to bind. The typed account goes to the listener as it is; the
 * caller checks it for emptiness.
 */
public class BindAlipayDialog extends Dialog {

    private Context context;

    /**
     * Null until setDialogClickListener is called; a confirm without one just closes the dialog
     * and drops the text.
     */
    private DialogClickListener dialogClickListener;
    @BindView(R.id.edit_alipay_account)
    EditText editAlipayAccount;

    public BindAlipayDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bind_alipay, null);
        setContentView(view);
        // Fills editAlipayAccount and attaches the cancel and confirm listeners; onViewClicked
        // relies on both.
        ButterKnife.bind(this, view);
    }

    public interface DialogClickListener {
        void bindAlipayByDialog(String account);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The keyboard is hidden on both paths, before dismiss.
                BoardUtil.closeBoard(editAlipayAccount);
                dismiss();
                break;
            case R.id.tv_sure:
                if (dialogClickListener != null) {
                    dialogClickListener.bindAlipayByDialog(MyTextUtil.getValueByEditText(editAlipayAccount));
                }
                BoardUtil.closeBoard(editAlipayAccount);
                dismiss();
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }
}
