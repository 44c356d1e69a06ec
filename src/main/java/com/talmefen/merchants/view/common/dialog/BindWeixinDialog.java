package com.talmefen.merchants.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmefen.merchants.R;

/**
 * Tells how to bind WeChat. There is nothing to enter here: the binding is not done in this app,
 * so the dialog only informs and closes.
 */
public class BindWeixinDialog extends Dialog {

    private Context context;

    public BindWeixinDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bind_weixin, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Confirm only closes the dialog; no result is reported anywhere.
     */
    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_sure) {
            dismiss();
        }
    }
}
