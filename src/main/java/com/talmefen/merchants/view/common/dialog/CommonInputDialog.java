/*
 * Keeps the user in the dialog until the field has text: confirm with an empty field shows a hint
 * and returns, while a clear icon empties the field without closing. setTitle also copies the
 * title into the hint. Cancel or a successful confirm hides the keyboard through the field and
 * then dismisses.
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

/**
 * Dialog with a title and one text field; on confirm it hands the typed text to the listener.
 */
public class CommonInputDialog extends Dialog {

    private Context context;

    /**
     * Optional and read at click time; without it a non-empty confirm only closes the dialog.
     */
    private DialogClickListener dialogClickListener;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_content)
    EditText editContent;

    public CommonInputDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_input, null);
        setContentView(view);
        // Sets tvTitle and editContent, so setTitle works right after construction.
        ButterKnife.bind(this, view);
    }

    /**
     * Sets the title and uses the same text as the input hint. Only String arguments come here.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
        editContent.setHint(title);
    }

    public interface DialogClickListener {
        /**
         * extra is always null here: no caller attaches anything to this dialog.
         */
        void inputByDialog(String content, Object extra);
    }

    @OnClick({R.id.img_clear_input, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear_input:
                // Only the text is cleared; the dialog stays open and the listener is not called.
                editContent.setText("");
                break;
            case R.id.tv_cancel:
                BoardUtil.closeBoard(editContent);
                dismiss();
                break;
            case R.id.tv_sure:
                String content = MyTextUtil.getValueByEditText(editContent);
                if (TextUtils.isEmpty(content)) {
                    Tools.ShowInfo("内容不能为空");
                    // This break leaves the switch early, just as a return would: no listener call
                    // and no dismiss.
                    break;
                }
                if (dialogClickListener != null) {
                    dialogClickListener.inputByDialog(content, null);
                }
                // The keyboard is hidden before dismiss, as on cancel.
                BoardUtil.closeBoard(editContent);
                dismiss();
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }
}
