/*
 * A single-field text input dialog whose title and hint are set together by setTitle. An object
 * stored through setObject is handed back, unread, with the entered text to the listener, so the
 * caller can attach whatever it needs to the request. Cancel closes the keyboard and dismisses.
 * Confirm rejects empty text with a prompt; otherwise it reports, closes the keyboard and
 * dismisses.
 */
package com.talmefen.merchants.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.utils.BoardUtil;
import com.talmefen.merchants.mode.utils.MyTextUtil;
import com.talmefen.merchants.mode.utils.Tools;

public class AddNoticeDialog extends Dialog{

    private Context context;

    private DialogClickListener dialogClickListener;
    @BindView(R.id.edit_store_notice)
    EditText editStoreNotice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Never read by the dialog, only handed back; it stays null if setObject was never called.
     */
    private Object object;

    public AddNoticeDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_notice,null);
        setContentView(view);
        ButterKnife.bind(this,view);
    }

    /**
     * Prefills the text field; the constructor has already bound it.
     */
    public void initEditValue(String value){
        editStoreNotice.setText(value);
    }

    /**
     * This overload takes a String, so a call with a CharSequence still reaches Dialog.setTitle
     * and changes only the window title, not tvTitle or the hint.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
        // The same text serves as the field's hint, so an emptied field still shows what to enter.
        editStoreNotice.setHint(title);
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public interface DialogClickListener{
        void inputNoticeByDialog(String notice, Object object);
    }

    @OnClick({R.id.img_clear_input, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear_input:
                editStoreNotice.setText("");
                break;
            case R.id.tv_cancel:
                BoardUtil.closeBoard(editStoreNotice);
                dismiss();
                break;
            case R.id.tv_sure:
                String notice = MyTextUtil.getValueByEditText(editStoreNotice);
                // Empty text shows a prompt, and the break keeps the dialog open.
                if (TextUtils.isEmpty(notice)){
                    Tools.ShowInfo("内容不能为空");
                    break;
                }else {
                    if (dialogClickListener != null) {
                        // Passes the stored object back unchanged, together with the text.
                        dialogClickListener.inputNoticeByDialog(notice, object);
                    }
                    // Closes the keyboard before dismiss, while the field is still attached.
                    BoardUtil.closeBoard(editStoreNotice);
                    dismiss();
                }
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }
}
