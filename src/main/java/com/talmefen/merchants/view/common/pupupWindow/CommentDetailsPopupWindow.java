/*
 * Popup that shows one evaluation. Its views are bound in the BasePopupWindow constructor, so
 * setEvaluationInfo can be called right after construction. That method fills a dish list from the
 * order goods, the order number, two star bars with text labels for the service and delivery
 * ranks, and the first shop's round logo and name. The close icon dismisses the popup.
 */
package com.talmefen.merchants.view.common.pupupWindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hedgehog.ratingbar.RatingBar;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.EvaluationInfo;
import com.talmefen.merchants.mode.utils.ImageUtil;
import com.talmefen.merchants.view.common.customview.ShowAllListView;
import com.talmefen.merchants.view.seller.adapter.CommentDishesAdapter;

/**
 * 查看评价详情
 */

public class CommentDetailsPopupWindow extends BasePopupWindow {

    @BindView(R.id.img_store_logo)
    ImageView imgStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.goods_comment_bar)
    RatingBar goodsCommentBar;
    @BindView(R.id.tv_goods_level)
    TextView tvGoodsLevel;
    @BindView(R.id.goods_send_bar)
    RatingBar goodsSendBar;
    @BindView(R.id.tv_send_level)
    TextView tvSendLevel;
    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;

    public CommentDetailsPopupWindow(Activity activity) {
        super(activity);
    }

    /**
     * 设置评价数据
     */
    @SuppressLint("SetTextI18n")
    public void setEvaluationInfo(EvaluationInfo info) {
        // info must be non-null; its order goods list becomes the list adapter's data.
        CommentDishesAdapter commentDishesAdapter = new CommentDishesAdapter(getContext(), info.getOrder_goods());
        lvData.setAdapter(commentDishesAdapter);
        // The order is optional; without it, the order number text keeps its layout default.
        if (info.getOrder() != null)
            tvOrderNumber.setText("订单编号：" + info.getOrder().getDay_num());
        // The star count is the raw rank value; the labels below are derived from the same value.
        goodsCommentBar.setStar(info.getService_rank());
        goodsSendBar.setStar(info.getDeliver_rank());
        // Ranks 1 to 5 pick labels from worst to best (very poor, disappointing, average,
        // satisfied, delighted). Any other value leaves the label unchanged; for example, 4 gives
        // "satisfied".
        switch (info.getService_rank()) {
            case 1:
                tvGoodsLevel.setText("极差");
                break;
            case 2:
                tvGoodsLevel.setText("失望");
                break;
            case 3:
                tvGoodsLevel.setText("一般");
                break;
            case 4:
                tvGoodsLevel.setText("满意");
                break;
            case 5:
                tvGoodsLevel.setText("惊喜");
                break;
        }

        // The delivery rank uses the same mapping as the service rank.
        switch (info.getDeliver_rank()) {
            case 1:
                tvSendLevel.setText("极差");
                break;
            case 2:
                tvSendLevel.setText("失望");
                break;
            case 3:
                tvSendLevel.setText("一般");
                break;
            case 4:
                tvSendLevel.setText("满意");
                break;
            case 5:
                tvSendLevel.setText("惊喜");
                break;
        }


        // Only the first shop entry is used; a null or empty list leaves the logo and name as laid
        // out.
        if (info.getShop() != null && info.getShop().size() > 0) {
            ImageUtil.getInstance().loadCircle(info.getShop().get(0).getLogo(), imgStoreLogo);
            tvStoreName.setText(info.getShop().get(0).getShop_name());
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_comment_details;
    }

    /**
     * The close icon has no field; it is bound only for this click handler.
     */
    @OnClick(R.id.img_close)
    public void onViewClicked() {
        dismiss();
    }
}
