/*
 * Binds two amount labels in the constructor, fills them from an OrderBean in setOrderBean and
 * closes on the confirm view. setOrderBean works only after the constructor's bind has set both
 * labels.
 */
package com.talmefen.merchants.view.common.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.OrderBean;

/**
 * Explains what the merchant earns on an order: the order total the customer paid and the
 * merchant's income from it. It only informs; nothing is handed back.
 */
@SuppressLint("SetTextI18n")
public class SellerQuestionDialog extends Dialog {

    /**
     * Kept only for inflating the layout in init.
     */
    private Context context;

    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_shop_amount)
    TextView tvShopAmount;

    public SellerQuestionDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        // Inflating with a null parent means the root's own layout_ attributes are ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_seller_question, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Each call overwrites both labels. With a total_amount of 25.00 the first label reads
     * 订单金额：¥25.00. The bean must not be null.
     */
    public void setOrderBean(OrderBean bean) {
        tvOrderAmount.setText("订单金额：¥" + bean.getTotal_amount());
        tvShopAmount.setText("商家收入：¥" + bean.getShop_amount());
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_sure) {
            dismiss();
        }
    }
}
