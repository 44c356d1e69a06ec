/*
 * Fills a list row for each customer comment: avatar, name, a rating label, time, text, an
 * optional photo grid, an optional reply list and a details button. getView reuses a recycled row
 * when one is offered, then rewrites its views from the CommentBean at that position. Two
 * listeners are held. One receives the comment when its details button is pressed. The other is
 * handed to each row's nested ReplyAdapter. Both setters only store the reference, so a delete
 * listener set later reaches reply adapters only once rows are drawn again.
 */
package com.talmefen.merchants.view.manager.adapter;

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
import com.talmefen.merchants.view.seller.adapter.ReplyAdapter;

import java.util.List;

public class ManagerCommentAdapter extends MyBaseAdapter<CommentBean> {

    private AdapterListener adapterListener;
    private ReplyAdapter.AdapterListener deleteListener;

    public ManagerCommentAdapter(Context context, List<CommentBean> dataList) {
        super(context, dataList);
    }

    public void setDeleteAdapterListener(ReplyAdapter.AdapterListener deleteListener){
        this.deleteListener = deleteListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent skips attaching to the list; the holder is stored as
            // the tag so a recycled row skips the id lookups.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_comment_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The bean is captured as final for the details click lambda below.
        final CommentBean bean = dataList.get(position);
        ImageUtil.getInstance().loadCircle(bean.getHead_pic(),viewHolder.imgHead,R.drawable.touxiang);
        viewHolder.tvName.setText(bean.getUsername());

        // rank 4-5: good, 3: neutral, 1-2: bad, 0: pending
        if (bean.getService_rank()>=4&&bean.getService_rank()<=5) {
            viewHolder.tvCommentLevel.setText("好评");
        } else if (bean.getService_rank()==3) {
            viewHolder.tvCommentLevel.setText("中评");
        } else if (bean.getService_rank()>=1&&bean.getService_rank()<=2) {
            viewHolder.tvCommentLevel.setText("差评");
        } else if (bean.getService_rank()==0) {
            viewHolder.tvCommentLevel.setText("待处理");
        }
        viewHolder.tvTime.setText(bean.getCreated_at());
        viewHolder.tvContent.setText(bean.getContent());
        // TextUtils.isEmpty treats null as empty, so missing or empty text hides the view and it
        // takes no space.
        viewHolder.tvContent.setVisibility(TextUtils.isEmpty(bean.getContent())?View.GONE:View.VISIBLE);
        // The image field is split into a list by ImageUtil; the list's size alone decides whether
        // the grid shows.
        List<String> imgs = ImageUtil.getImgListBySplit(bean.getImg());
        viewHolder.gvData.setVisibility(imgs.size()==0?View.GONE:View.VISIBLE);
        if (imgs.size()>0){
            // A fresh NinePhotoAdapter is built on each bind, so a recycled grid shows only this
            // comment's photos; with no images the grid is simply hidden.
            NinePhotoAdapter ninePhotoAdapter = new NinePhotoAdapter(getContext(),imgs);
            viewHolder.gvData.setAdapter(ninePhotoAdapter);
        }
        // Any non-null reply list, even an empty one, makes the reply list visible with its own
        // ReplyAdapter.
        if (bean.getComment_reply()!=null){
            ReplyAdapter replyAdapter = new ReplyAdapter(getContext(),bean.getComment_reply());
            // The delete listener is read at bind time, so it takes effect for rows drawn after
            // setDeleteAdapterListener is called.
            replyAdapter.setAdapterListener(deleteListener);
            viewHolder.lvData.setAdapter(replyAdapter);
            viewHolder.lvData.setVisibility(View.VISIBLE);
        }else {
            viewHolder.lvData.setVisibility(View.GONE);
        }

        // Each bind replaces the recycled button's listener, so a press reports the comment now
        // shown; with no AdapterListener set the press does nothing.
        viewHolder.btDetails.setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.showDetails(bean);
            }
        });

        return convertView;
    }

    /**
     * Holds the row's views; ButterKnife fills the annotated fields by matching each id to its
     * field.
     */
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
        @BindView(R.id.gv_data)
        ShowAllGridView gvData;
        @BindView(R.id.lv_data)
        ShowAllListView lvData;
        @BindView(R.id.bt_details)
        Button btDetails;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only stores the reference; the details lambda reads it at press time, so it may be set
     * before or after rows exist.
     */
    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void showDetails(CommentBean commentBean);
    }

}
