/*
 * Shows a popup with one text field and a send button. When send is clicked with non-empty text,
 * it closes the soft keyboard and hands the text, together with whatever object was stored by
 * setDataBean, to the registered InputListener. Empty input shows a prompt and stops there.
 * Callers set the data bean and listener before the user presses send, and can call showSoftInput
 * to bring up the keyboard for the field.
 */
package com.talmefen.merchants.view.common.pupupWindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.utils.BoardUtil;
import com.talmefen.merchants.mode.utils.MyTextUtil;
import com.talmefen.merchants.mode.utils.Tools;

/**
 * 说明：输入框弹窗
 */
public class InputPopupWindow extends BasePopupWindow {

    @BindView(R.id.edit_input)
    EditText editInput;

    private InputListener inputListener;
    /**
     * Object passed back unchanged with the entered text, so the caller can tell which item the
     * reply belongs to; null if never set.
     */
    private Object dataBean;

    public InputPopupWindow(Activity activity) {
        super(activity);
    }

    public void setDataBean(Object dataBean) {
        this.dataBean = dataBean;
    }

    /**
     * 显示键盘
     */
    public void showSoftInput() {
        BoardUtil.showBoard(editInput);
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_input;
    }

    @OnClick({R.id.bt_send})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bt_send) {
            String value = MyTextUtil.getValueByEditText(editInput);
            if (TextUtils.isEmpty(value)) {
                Tools.ShowInfo("请输入回复内容");
                return;
            }
            // Without a listener the click does nothing: the keyboard stays open and the text is
            // kept.
            if (inputListener != null) {
                BoardUtil.closeBoard(editInput);
                inputListener.inputContent(value, dataBean);
            }
        }
    }

    public void setAdapterListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * 回调接口
     */
    public interface InputListener {
        void inputContent(String value, Object object);
    }
}
