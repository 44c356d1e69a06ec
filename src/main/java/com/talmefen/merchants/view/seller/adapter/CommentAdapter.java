/*
 * Builds the rows of a comment list, recycling row views through a ViewHolder stored in each
 * view's tag. Each row shows the commenter's avatar, name, a rating label, time and text, a grid
 * of the comment's photos and a nested list of replies. The details and reply buttons forward the
 * row's bean to the AdapterListener. The reply list of each row gets its own ReplyAdapter, which
 * is given the listener set through setDeleteAdapterListener.
 */
package com.talmefen.merchants.view.seller.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.CommentBean;
import com.talmefen.merchants.mode.utils.ImageUtil;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;
import com.talmefen.merchants.view.common.adapter.NinePhotoAdapter;
import com.talmefen.merchants.view.common.customview.ShowAllGridView;
import com.talmefen.merchants.view.common.customview.ShowAllListView;

import java.util.List;

public class CommentAdapter extends MyBaseAdapter<CommentBean> {

    private AdapterListener adapterListener;

    /**
     * Passed to every ReplyAdapter created in getView, so rows drawn before
     * setDeleteAdapterListener keep the earlier value until they are drawn again.
     */
    private ReplyAdapter.AdapterListener deleteListener;

    public CommentAdapter(Context context, List<CommentBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_comment_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the button lambdas below capture this row's comment, not whatever the recycled
        // view showed before.
        final CommentBean bean = dataList.get(position);
        ImageUtil.getInstance().loadCircle(bean.getHead_pic(), holder.imgHead);
        holder.tvName.setText(bean.getUsername());
        // Rank 4–5 shows 好评, 3 shows 中评, 1–2 shows 差评 and 0 shows 待处理. Any other value, e.g. 6 or
        // -1, sets no text, so a recycled row would keep the previous comment's label.
        if (bean.getService_rank() >= 4 && bean.getService_rank() <= 5) {
            holder.tvCommentLevel.setText("好评");
        } else if (bean.getService_rank() == 3) {
            holder.tvCommentLevel.setText("中评");
        } else if (bean.getService_rank() >= 1 && bean.getService_rank() <= 2) {
            holder.tvCommentLevel.setText("差评");
        } else if (bean.getService_rank() == 0) {
            holder.tvCommentLevel.setText("待处理");
        }
        holder.tvTime.setText(bean.getCreated_at());
        holder.tvContent.setText(bean.getContent());
        // Empty or null content hides the text view instead of leaving a blank line.
        holder.tvContent.setVisibility(TextUtils.isEmpty(bean.getContent()) ? View.GONE : View.VISIBLE);

        List<String> imgList = ImageUtil.getImgListBySplit(bean.getImg());
        holder.gvData.setVisibility(imgList.size() == 0 ? View.GONE : View.VISIBLE);
        // A new photo adapter is created on each bind; when there are no images the grid is only
        // hidden, and its old adapter stays attached.
        if (imgList.size() > 0) {
            NinePhotoAdapter photoAdapter = new NinePhotoAdapter(getContext(), imgList);
            holder.gvData.setAdapter(photoAdapter);
        }
        // With no reply list the row's reply adapter is cleared, so a recycled row shows no
        // replies of the previous comment.
        if (bean.getComment_reply() != null) {
            ReplyAdapter replyAdapter = new ReplyAdapter(getContext(), bean.getComment_reply());
            replyAdapter.setAdapterListener(deleteListener);
            holder.lvData.setAdapter(replyAdapter);
        } else {
            holder.lvData.setAdapter(null);
        }

        // Listeners are set again on every bind so a recycled row acts on its current comment;
        // with no AdapterListener set, a click does nothing.
        holder.btDetails.setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.showDetails(bean);
            }
        });

        holder.btReply.setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.toReply(bean);
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_comment_level)
        TextView tvCommentLevel;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        ///评论图展示
        @BindView(R.id.gv_data)
        ShowAllGridView gvData;
        //回复评论的列表
        @BindView(R.id.lv_data)
        ShowAllListView lvData;
        @BindView(R.id.bt_details)
        Button btDetails;
        @BindView(R.id.bt_reply)
        Button btReply;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Receives the clicked comment from each row's details and reply buttons.
     */
    public interface AdapterListener {
        void showDetails(CommentBean bean);

        void toReply(CommentBean bean);
    }

    /**
     * Call before the list is shown so the first ReplyAdapters get the listener.
     */
    public void setDeleteAdapterListener(ReplyAdapter.AdapterListener deleteListener) {
        this.deleteListener = deleteListener;
    }
}
