/*
 * Edits a goods item's attributes. Each Attribute row shows its name, a single-or-multiple
 * selection mode and a nested list of its AttributeBean values. getView builds a
 * GoodsAttributeBeanAdapter for each row and registers this adapter as that adapter's listener.
 * Edit and delete events from the nested values therefore pass up through this class to the one
 * AdapterListener set by the host. The host also receives this adapter's own delete, add and edit
 * events for attributes.
 */
package com.talmefen.merchants.view.seller.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.Attribute;
import com.talmefen.merchants.mode.bean.AttributeBean;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;
import com.talmefen.merchants.view.common.customview.ShowAllListView;

import java.util.List;

/**
 * Implementing the nested adapter's listener lets this class relay value events to its own
 * listener without exposing the outer listener to each nested adapter.
 */
public class GoodsAttributeAdapter extends MyBaseAdapter<Attribute> implements GoodsAttributeBeanAdapter.AdapterListener {
    private AdapterListener adapterListener;


    public GoodsAttributeAdapter(Context context, List<Attribute> mDatas) {
        super(context, mDatas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_goods_attribute_layout, null);
            holder = new ViewHolder(convertView);
            // The watcher is created and attached once per inflated view, so a recycled row never
            // gets a second watcher. Both branches update its position to the one being bound.
            holder.nameTextWatcher = new NameTextWatcher();
            holder.tvTitle.addTextChangedListener(holder.nameTextWatcher);
            holder.nameTextWatcher.updatePosition(position);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            holder.nameTextWatcher.updatePosition(position);
        }
        Attribute attribute = dataList.get(position);
        holder.tvTitle.setText(attribute.getName());
        // A new nested adapter is created on every bind over attribute.getItem(). A recycled row
        // therefore never shows the previous attribute's values.
        GoodsAttributeBeanAdapter adapter = new GoodsAttributeBeanAdapter(getContext(), attribute.getItem());
        adapter.setAdapterListener(this);
        holder.lvData.setAdapter(adapter);
        // select_type 1 checks the multiple-choice button and 0 checks the single-choice one. Any
        // other value leaves both buttons as the recycled row had them.
        if (attribute.getSelect_type() == 1) {
            holder.rbtMultiple.setChecked(true);
        } else if (attribute.getSelect_type() == 0) {
            holder.rbtRadio.setChecked(true);
        }
        if (adapterListener != null) {
            holder.imgDelete.setOnClickListener(v -> adapterListener.deleteAttribute(attribute));
            holder.imgAdd.setOnClickListener(v -> adapterListener.addAttributeBean(attribute));
            // A click anywhere on the row, outside the icons that have their own handlers, edits
            // the whole attribute.
            convertView.setOnClickListener(v -> adapterListener.editAttribute(attribute));
        }
        return convertView;
    }

    /**
     * The host must have set the listener before a nested value is clicked. A null adapterListener
     * makes this call throw NullPointerException.
     */
    @Override
    public void editAttributeBean(AttributeBean bean) {
        adapterListener.editAttributeBean(bean);
    }

    @Override
    public void deleteAttributeBean(AttributeBean bean) {
        adapterListener.deleteAttributeBean(bean);
    }

    class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.rbt_radio)
        RadioButton rbtRadio;
        @BindView(R.id.rbt_multiple)
        RadioButton rbtMultiple;
        @BindView(R.id.lv_data)
        ShowAllListView lvData;
        @BindView(R.id.img_add)
        ImageView imgAdd;
        /**
         * Not bound by ButterKnife. getView sets it when the row is first inflated.
         */
        NameTextWatcher nameTextWatcher;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 名称的TextWatcher。
     */
    class NameTextWatcher implements TextWatcher {
        /**
         * Holds the row position the watcher was last given through updatePosition.
         */
        private int mPosition;

        /**
         * 更新position
         */
        public void updatePosition(int position) {
            mPosition = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty title returns at once, and a non-empty one reaches the end of the method
            // with no further step.
            if (TextUtils.isEmpty(s)) {
                return;
            }
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void editAttribute(Attribute attribute);

        void editAttributeBean(AttributeBean bean);

        void addAttributeBean(Attribute attribute);

        void deleteAttribute(Attribute attribute);

        void deleteAttributeBean(AttributeBean bean);
    }
}
