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
 * Yes/no confirm dialog with a title. The caller may attach an object (setData) and a code
 * (setOrder); on confirm the listener gets back exactly what was attached, through the matching
 * dialogSure overload.
 */
public class CommonDialog extends Dialog {

    private Context context;

    private DialogClickListener dialogClickListener;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Object data;
    /**
     * This stays 0 until setOrder is called, and it is read only when hasOrder is true.
     */
    private int order;
    /**
     * Kept apart from order, because 0 is a valid code (a list position, for example).
     */
    private boolean hasOrder;

    public CommonDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Only String arguments come here; Dialog.setTitle(CharSequence) is left as it is.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Once set, the code cannot be cleared; a reused dialog keeps reporting it. Calling
     * setData(null) does drop the attached object.
     */
    public void setOrder(int order) {
        this.order = order;
        this.hasOrder = true;
    }

    public interface DialogClickListener {
        void dialogSure();

        void dialogCancel();

        void dialogSure(int code);

        void dialogSure(Object data);

        void dialogSure(Object data, int code);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel always reports dialogCancel, with no data or code, whatever was attached.
                if (dialogClickListener != null) {
                    dialogClickListener.dialogCancel();
                }
                dismiss();
                break;
            case R.id.tv_sure:
                // The overload follows what the caller attached: data and code, data only, code
                // only, or nothing.
                if (dialogClickListener != null) {
                    // For example, setData(item) with setOrder(0) gives dialogSure(item, 0).
                    // setOrder(0) alone gives dialogSure(0), not dialogSure().
                    if (data != null && hasOrder) {
                        dialogClickListener.dialogSure(data, order);
                    } else if (data != null) {
                        dialogClickListener.dialogSure(data);
                    } else if (hasOrder) {
                        dialogClickListener.dialogSure(order);
                    } else {
                        // A listener has to implement all four dialogSure overloads, even those
                        // its caller never triggers.
                        dialogClickListener.dialogSure();
                    }
                }
                dismiss();
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }
}
