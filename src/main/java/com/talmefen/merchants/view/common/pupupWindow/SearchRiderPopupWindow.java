/*
 * Lets the user pick a rider from the rider list for an area. The list is queried through
 * HttpClient and shown in a ListView via ManagerRiderListAdapter. The rider tapped in the list is
 * reported to a PopupWindowListener, and then the popup closes. Queries run when the area is set,
 * on every text change in the search box, and on the search button; each response replaces the
 * whole list. The adapter and list are created in initData, so setFromRiderOrder and
 * setFromRiderAppoint need that to have run first; the from value is passed on to the adapter.
 */
package com.talmefen.merchants.view.common.pupupWindow;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.bean.ManagerRider;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.MyTextUtil;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.manager.adapter.ManagerRiderListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：选择配送员弹窗
 */
public class SearchRiderPopupWindow extends BasePopupWindow implements ManagerRiderListAdapter.AdapterItemListener {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.lv_data)
    ListView lvData;

    /**
     * Area sent with every rider query; 0 until setAreaId is called.
     */
    private int area_id;
    private String from;

    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * keeps seeing the same instance.
     */
    private List<ManagerRider> riderList;
    private ManagerRiderListAdapter riderListAdapter;
    private PopupWindowListener listener;

    public SearchRiderPopupWindow(Activity activity) {
        super(activity);
    }

    /**
     * Setting the area immediately loads the unfiltered list (null search string) for it.
     */
    public void setAreaId(int area_id) {
        this.area_id = area_id;
        getRiderList(null);
    }

    public void setFromRiderOrder() {
        this.from = "riderOrder";
        riderListAdapter.setFrom(from);
    }

    public void setFromRiderAppoint() {
        this.from = "riderAppoint";
        riderListAdapter.setFrom(from);
    }

    @Override
    public void initData() {
        super.initData();
        riderList = new ArrayList<>();
        riderListAdapter = new ManagerRiderListAdapter(getActivity(), riderList);
        riderListAdapter.setAdapterItemListener(this);
        lvData.setAdapter(riderListAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each edit sends a new request, so typing "ab" sends two queries, "a" then "ab". An
            // emptied box requests the full list with null rather than an empty string.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    getRiderList(null);
                } else {
                    getRiderList(s.toString());
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_appoint_rider_layout;
    }


    @OnClick({R.id.img_left_back, R.id.img_clear,R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left_back:
                dismiss();
                break;
            case R.id.img_clear:
                // Clearing the text fires afterTextChanged, which reloads the unfiltered list.
                editSearch.setText("");
                break;
            // Unlike typing, the button refuses empty input and shows a prompt instead of loading
            // the full list.
            case R.id.tv_search:{
                String value= MyTextUtil.getValueByEditText(editSearch);
                if(TextUtils.isEmpty(value)){
                    Tools.ShowInfo("请输入名称或手机号");
                    return;
                }
                getRiderList(value);
            }
                break;


        }
    }

    /**
     * 获取骑手列表
     */
    private void getRiderList(String searchStr) {
        // The trailing 1 is the request type that dataBack matches, and this popup receives the
        // response.
        HttpClient.getInstance(getContext()).managerRiderList(area_id, searchStr, this, 1);
    }

    @Override
    public void dataBack(Object object, int type) {
        // Responses with any other type are ignored.
        if (type == 1) {
            List<ManagerRider> riderBeanList = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<ManagerRider>>() {
            });
            riderList.clear();
            riderList.addAll(riderBeanList);
            riderListAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void itemClick(ManagerRider managerRider) {
        // With no listener set, tapping a rider neither reports it nor closes the popup.
        if (listener != null) {
            listener.selectRider(managerRider);
            dismiss();
        }
    }

    /**
     * 回调方法
     */
    public interface PopupWindowListener {
        void selectRider(ManagerRider managerRider);
    }

    public void setPopupWindowListener(PopupWindowListener listener) {
        this.listener = listener;
    }
}
