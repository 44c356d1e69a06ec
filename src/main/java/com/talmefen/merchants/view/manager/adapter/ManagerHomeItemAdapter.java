/*
 * Shows the manager home menu as a list of role entries, each with a name and an icon, and reports
 * which entry was tapped. getView reuses a recycled row and its tagged holder when one is offered.
 * It rewrites both views from the AdminRoleBean at that position and sets a click listener on the
 * whole row. A tap passes only the bean's id to the HomeItemListener stored by setItemListener.
 */
package com.talmefen.merchants.view.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.ManagerHomeData;
import com.talmefen.merchants.mode.utils.ImageUtil;
import com.talmefen.merchants.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class ManagerHomeItemAdapter extends MyBaseAdapter<ManagerHomeData.AdminRoleBean> {


    private HomeItemListener itemListener;
    public ManagerHomeItemAdapter(Context context, List<ManagerHomeData.AdminRoleBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView==null){
            // Inflating without a parent returns the bare row; the holder tag saves repeat id
            // lookups on recycled rows.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_home_item_layout,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ManagerHomeData.AdminRoleBean bean = dataList.get(position);
        viewHolder.tvItemName.setText(bean.getName());
        ImageUtil.getInstance().loadDefault(bean.getIcon(),viewHolder.imgItemIcon);
        // The whole row takes the click. Each bind replaces the earlier listener, so a recycled
        // row reports the id of the entry now shown.
        convertView.setOnClickListener(v -> {
            if(itemListener!=null){
                // The listener field is read at tap time, so a listener set after the list is
                // drawn still gets clicks; with none set the tap is ignored.
                itemListener.itemManagerClick(bean.getId());
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_item_icon)
        ImageView imgItemIcon;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;

        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    public interface HomeItemListener{
        void itemManagerClick(int roleId);
    }
    public void setItemListener(HomeItemListener itemListener){
        this.itemListener = itemListener;
    }

}
