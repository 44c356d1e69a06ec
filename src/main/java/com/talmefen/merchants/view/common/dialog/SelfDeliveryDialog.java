package com.talmefen.merchants.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.OrderBean;
import com.talmefen.merchants.view.seller.adapter.DeliveryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The merchant delivers an order itself: the dialog lists the reasons, one of which is always
 * chosen, and on confirm hands the order and the reason's code to the listener. The code is the
 * reason's place in the list counted from 1, since 0 means the platform's rider delivers.
 */
public class SelfDeliveryDialog extends Dialog {

    private Context context;

    private DialogClickListener dialogClickListener;
    @BindView(R.id.lv_data)
    ListView lvData;
    private OrderBean orderBean;
    private List<String> reasonList;
    private DeliveryAdapter deliveryAdapter;

    public SelfDeliveryDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_self_delivery, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Fills the reason list; the first reason starts out chosen. Must run before show.
     */
    public void initReason() {
        // Each call builds a new list and adapter, so the reasons and the choice start over.
        reasonList = new ArrayList<>();
        reasonList.add("无骑手接单");
        reasonList.add("骑手未按时到店");
        reasonList.add("顾客要求商家配送");
        deliveryAdapter = new DeliveryAdapter(context, reasonList);
        lvData.setAdapter(deliveryAdapter);
    }

    public void setOrderBean(OrderBean orderBean) {
        this.orderBean = orderBean;
    }

    public interface DialogClickListener {
        void shopTakeDelivery(OrderBean bean, int deliveryType);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Before initReason the adapter is null, so confirm only closes the dialog and the
                // listener never hears of it.
                if (dialogClickListener != null && deliveryAdapter != null) {
                    // Example: with the second reason checked, indexOf gives 1, so deliveryType is
                    // 2. A checked value not in the list gives -1, so 0.
                    int deliveryType = reasonList.indexOf(deliveryAdapter.getChecked()) + 1;
                    // orderBean goes out as it was set, which is null if setOrderBean never ran.
                    dialogClickListener.shopTakeDelivery(orderBean, deliveryType);
                }
                dismiss();
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }
}
