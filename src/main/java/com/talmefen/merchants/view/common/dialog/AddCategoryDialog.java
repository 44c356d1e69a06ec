/*
 * A dialog with one text field for a category name. The order given to the constructor is passed
 * back unchanged as requestCode with each confirmed name, which lets one listener shared by
 * several dialogs tell their results apart. Cancel and an accepted confirm both close the keyboard
 * before dismissing. An empty name shows a prompt and keeps the dialog open.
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

public class AddCategoryDialog extends Dialog{

    private Context context;

    private DialogClickListener dialogClickListener;
    @BindView(R.id.edit_category_name)
    EditText editCategoryName;
    /**
     * Passed through unchanged; a dialog built with order 2 reports byDialogAddCategory(name, 2).
     */
    private int order;

    public AddCategoryDialog(Context context,int order) {
        super(context, R.style.dialog);
        this.context = context;
        this.order = order;
        // init runs last, so the bound field exists before initEditValue can be called.
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_category,null);
        setContentView(view);
        ButterKnife.bind(this,view);
    }

    /**
     * Prefills the name field, for example when a category is renamed.
     */
    public void initEditValue(String value){
        editCategoryName.setText(value);
    }

    public interface DialogClickListener{
        void byDialogAddCategory(String cateName, int requestCode);
    }

    @OnClick({R.id.img_clear_input, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear_input:
                editCategoryName.setText("");
                break;
            case R.id.tv_cancel:
                // Closes the keyboard while the field is still attached to the window, before
                // dismiss.
                BoardUtil.closeBoard(editCategoryName);
                dismiss();
                break;
            case R.id.tv_sure:
                String cateName = MyTextUtil.getValueByEditText(editCategoryName);
                // The break leaves the dialog open, just as a return would.
                if (TextUtils.isEmpty(cateName)){
                    Tools.ShowInfo("请输入分类商品名称");
                    break;
                }else {
                    if (dialogClickListener != null) {
                        dialogClickListener.byDialogAddCategory(cateName, order);
                    }
                    BoardUtil.closeBoard(editCategoryName);
                    dismiss();
                }
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }
}
