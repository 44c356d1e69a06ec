/*
 * A dialog for entering one attribute value: a name, the chajia text, a sort number and an image.
 * Callers can prefill it with setAttributeBean or setLogoUrl, which both fill the shared
 * attributeBean field. The confirm click writes the edited text back into that same object, then
 * hands it to the DialogClickListener. Whether the listener hears an add or an edit depends only
 * on the bean's spec_id, where zero means add. Tapping the image opens the gallery, and a chosen
 * image reaches the dialog only through setLogoUrl.
 */
package com.talmefen.merchants.view.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.AttributeBean;
import com.talmefen.merchants.mode.utils.ImageUtil;
import com.talmefen.merchants.mode.utils.MyTextUtil;
import com.talmefen.merchants.mode.utils.PictureSelectorUtil;
import com.talmefen.merchants.mode.utils.Tools;

public class AddAttributeBeanDialog extends Dialog {
    /**
     * Used to inflate the layout and to open the gallery, where it is cast to Activity, so a
     * non-Activity context throws ClassCastException on an image click.
     */
    private Context context;


    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.edit_attribute_name)
    EditText editAttributeName;
    @BindView(R.id.edit_chajia)
    EditText editChajia;
    @BindView(R.id.edit_sort_number)
    EditText editSortNumber;
    /**
     * The bean being edited, null until a setter or the confirm click creates one; it is changed
     * in place, so a bean passed to setAttributeBean is the same object later handed to the
     * listener.
     */
    private AttributeBean attributeBean;

    private DialogClickListener dialogClickListener;

    public AddAttributeBeanDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        // Must run in the constructor so the bound views exist before any setter touches them.
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_attribute_category,null);
        setContentView(view);
        // Fills the @BindView fields and routes the listed ids to onViewClicked.
        ButterKnife.bind(this,view);
    }

    public void setLogoUrl(String url) {
        // Creates a bean lazily so an image can be set before any bean exists; a later
        // setAttributeBean call replaces this bean and its image.
        if (attributeBean == null) {
            attributeBean = new AttributeBean();
        }
        attributeBean.setSpec_img(url);
        ImageUtil.getInstance().loadDefault(url, imgLogo);
    }

    public void setAttributeBean(AttributeBean attributeBean) {
        this.attributeBean = attributeBean;
        // The bean must be non-null, since its getters are called directly; price and sort go
        // through String.valueOf to become field text.
        ImageUtil.getInstance().loadDefault(attributeBean.getSpec_img(), imgLogo);
        editAttributeName.setText(attributeBean.getItem());
        editChajia.setText(String.valueOf(attributeBean.getPrice()));
        editSortNumber.setText(String.valueOf(attributeBean.getSort()));
    }

    /**
     * Exactly one of these methods runs per accepted confirm, chosen by the bean's spec_id.
     */
    public interface DialogClickListener{

        void addAttributeBeanByDialog(AttributeBean attribute);
        void editAttributeBeanByDialog(AttributeBean attribute);
    }

    @OnClick({R.id.img_clear_input, R.id.img_clear_chajia_input, R.id.img_clear_sort_input, R.id.tv_cancel, R.id.tv_sure, R.id.img_logo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear_input:
                editAttributeName.setText("");
                break;
            case R.id.img_clear_chajia_input:
                editChajia.setText("");
                break;
            case R.id.img_clear_sort_input:
                editSortNumber.setText("");
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.img_logo:
                // Only opens the gallery; nothing here reads the picked result.
                PictureSelectorUtil.getInstance((Activity) context).openGallery(1, false);
                break;
            case R.id.tv_sure:
                String nameStr = MyTextUtil.getValueByEditText(editAttributeName);
                String chajiaStr = MyTextUtil.getValueByEditText(editChajia);
                String sortStr = MyTextUtil.getValueByEditText(editSortNumber);
                // An empty name shows a prompt and returns with the dialog still open; chajia and
                // sort may be empty.
                if (TextUtils.isEmpty(nameStr)) {
                    Tools.ShowInfo("请输入规格名称");
                    return;
                }
                if (attributeBean == null){
                    attributeBean = new AttributeBean();
                }
                attributeBean.setItem(nameStr);
                // The chajia text is stored as entered, even when empty.
                attributeBean.setPrice(chajiaStr);
                // An empty sort becomes "0", so a blank field stores "0" while "3" is stored as
                // is.
                sortStr = TextUtils.isEmpty(sortStr) ? "0" : sortStr;
                attributeBean.setSort(sortStr);
                if (dialogClickListener != null) {
                    // A spec_id of 0 means add and any other value means edit; for example, a bean
                    // loaded with spec_id 12 goes to editAttributeBeanByDialog.
                    if (attributeBean.getSpec_id() == 0){
                        dialogClickListener.addAttributeBeanByDialog(attributeBean);
                    }else {
                        dialogClickListener.editAttributeBeanByDialog(attributeBean);
                    }
                    dismiss();
                }
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }
}
