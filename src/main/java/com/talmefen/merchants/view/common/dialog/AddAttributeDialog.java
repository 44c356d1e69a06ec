/*
 * A dialog for naming an attribute and choosing single or multiple selection with two radio
 * buttons. setAttribute prefills the name and checks the matching button. The confirm click writes
 * the name and select type back into that same Attribute, creating one if none was set. It reports
 * the Attribute to the listener as an add when spec_id is zero, and as an edit otherwise. After
 * any accepted confirm, with or without a listener, the keyboard is closed and the dialog
 * dismissed.
 */
package com.talmefen.merchants.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.Attribute;
import com.talmefen.merchants.mode.utils.BoardUtil;
import com.talmefen.merchants.mode.utils.MyTextUtil;
import com.talmefen.merchants.mode.utils.Tools;

public class AddAttributeDialog extends Dialog {

    private Context context;

    private DialogClickListener dialogClickListener;
    @BindView(R.id.img_clear_input)
    ImageView imgClearInput;
    @BindView(R.id.edit_attribute_name)
    EditText editAttributeName;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rbt_radio)
    RadioButton rbtRadio;
    @BindView(R.id.rbt_multiple)
    RadioButton rbtMultiple;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Kept from setAttribute until confirm and changed in place, so the caller's object is the one
     * reported.
     */
    private Attribute attribute;

    public AddAttributeDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_attribute,null);
        setContentView(view);
        ButterKnife.bind(this,view);
    }

    public void setAttribute(Attribute attribute) {
        this.attribute = attribute;
        editAttributeName.setText(attribute.getName());
        // A select_type of 1 checks the multiple button and 0 checks the radio button; any other
        // value, such as 2, leaves both buttons as they are.
        if (attribute.getSelect_type() == 1) {
            rbtMultiple.setChecked(true);
        }else if (attribute.getSelect_type() == 0) {
            rbtRadio.setChecked(true);
        }
    }

    public interface DialogClickListener{
        void addAttributeByDialog(Attribute attribute);
        void editAttributeByDialog(Attribute attribute);
    }

    @OnClick({R.id.img_clear_input, R.id.tv_cancel, R.id.tv_sure, R.id.rbt_radio, R.id.rbt_multiple})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear_input:
                editAttributeName.setText("");
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                String nameStr = MyTextUtil.getValueByEditText(editAttributeName);
                // An empty name shows a prompt and returns with the dialog still open.
                if (TextUtils.isEmpty(nameStr)) {
                    Tools.ShowInfo("请输入规格名称");
                    return;
                }
                if (attribute == null){
                    attribute = new Attribute();
                }
                attribute.setName(nameStr);
                // Only the radio button is read: checked gives 0, anything else gives 1, so with
                // neither button checked the attribute is saved as 1.
                attribute.setSelect_type(rbtRadio.isChecked() ? 0 : 1);
                if (dialogClickListener != null) {
                    // An Attribute created just above is reported as an add when its spec_id is 0.
                    if (attribute.getSpec_id() == 0){
                        dialogClickListener.addAttributeByDialog(attribute);
                    }else {
                        dialogClickListener.editAttributeByDialog(attribute);
                    }
                }
                // Closes the keyboard before dismiss, while the dialog's window is still showing.
                BoardUtil.closeBoardInDialog(this);
                dismiss();
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }
}
