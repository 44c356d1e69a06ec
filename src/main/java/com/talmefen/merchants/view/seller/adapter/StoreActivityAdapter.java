/*
 * A list adapter shows store activity entries, each with a threshold amount, a reduction amount
 * and a delete control. getView reuses a recycled row and its holder when one is available,
 * otherwise it inflates the layout and binds a new holder. It then writes both amounts from the
 * item at that position. When a listener has been set, a click anywhere on the row asks to edit
 * that entry and a click on the image asks to delete it.
 */
package com.talmefen.merchants.view.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.StoreActivity;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class StoreActivityAdapter extends MyBaseAdapter<StoreActivity.Type0Bean> {
    public interface AdapterListener {
        void editStoreActivity(StoreActivity.Type0Bean item, int position);
        void deleteStoreActivity(StoreActivity.Type0Bean item, int position);
    }

    private AdapterListener adapterListener;

    public StoreActivityAdapter(Context context, List<StoreActivity.Type0Bean> data) {
        super(context, data);
    }

    /**
     * Hands out the inherited list reference itself, which getView also reads by position.
     */
    public List<StoreActivity.Type0Bean> getDataList(){
        return dataList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView==null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_store_activity_layout,null);
            viewHolder= new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        StoreActivity.Type0Bean item = dataList.get(position);
        // Both amounts are turned into text and every ".0" is removed, so a value that prints as
        // "50.0" shows as "50", while "12.5" stays as it is.
        viewHolder.tvFullMoney.setText(String.valueOf(item.getCondition()).replace(".0",""));
        viewHolder.tvReduceMoney.setText(String.valueOf(item.getMoney()).replace(".0",""));

        if (adapterListener != null) {
            // The click listener goes on the whole row, so tapping anywhere except the delete
            // image opens the edit callback.
            convertView.setOnClickListener(v ->
                    adapterListener.editStoreActivity(item, position));
            viewHolder.imgDelete.setOnClickListener(v ->
                    adapterListener.deleteStoreActivity(item, position));
        }

        return convertView;
    }

    class ViewHolder{
        @BindView(R.id.tv_full_money)
        TextView tvFullMoney;
        @BindView(R.id.tv_reduce_money)
        TextView tvReduceMoney;
        @BindView(R.id.img_delete)
        ImageView imgDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Set this before the rows are drawn, because click listeners are attached only while getView
     * runs with a non-null listener.
     */
    public void setAdapterListener(AdapterListener adapterListener){
        this.adapterListener = adapterListener;
    }
}
