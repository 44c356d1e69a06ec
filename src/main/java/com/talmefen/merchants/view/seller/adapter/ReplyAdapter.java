package com.talmefen.merchants.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.CommentReplyBean;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * The shop's replies under one comment. A reply can be deleted only where a listener is set; the
 * manager's read-only list sets none, so it shows no delete button.
 */
public class ReplyAdapter extends MyBaseAdapter<CommentReplyBean> {

    private AdapterListener adapterListener;

    public ReplyAdapter(Context context, List<CommentReplyBean> dataList) {
        super(context, dataList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the root's layout params from XML are not applied.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_reply_layout, null);
            holder = new ViewHolder(convertView);
            // The holder rides on the view tag. The else branch relies on every recycled view
            // having been made here.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CommentReplyBean bean = dataList.get(position);
        holder.tvReplyContent.setText("商家回复：" + bean.getContent());
        // Visibility is set on every bind because rows are recycled.
        holder.tvDelete.setVisibility(adapterListener == null ? View.GONE : View.VISIBLE);
        // A new listener is set on each bind, so a recycled delete button deletes this row's bean,
        // not the previous one. The null check covers a listener cleared after the row was drawn.
        holder.tvDelete.setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.deleteReply(bean);
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_reply_content)
        TextView tvReplyContent;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Set before the list is shown; a null listener hides the delete button.
     */
    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void deleteReply(CommentReplyBean bean);
    }
}
