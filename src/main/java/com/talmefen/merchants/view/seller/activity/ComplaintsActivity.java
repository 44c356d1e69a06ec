package com.talmefen.merchants.view.seller.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.utils.MyTextUtil;
import com.talmefen.merchants.presenter.net.HttpClient;
import com.talmefen.merchants.view.common.activity.BaseActivity;

/**
 * 投诉建议: opened from the seller's HomeFragment (tile 7) and the manager's ManagerHomeFragment
 * (id 10), with no extras. suggestSubmit picks the seller or manager header by the current
 * identity.
 */
public class ComplaintsActivity extends BaseActivity {

    /**
     * 反馈类型 sent with every submission: the screen offers no choice of type.
     */
    private static final int SUGGEST_TYPE = 1;

    @BindView(R.id.edit_content)
    EditText editContent;

    @Override
    protected int getLayout() {
        return R.layout.activity_complaints;
    }

    @Override
    public void initView() {
        // initData is empty: the screen starts with a blank field and loads nothing.
        setTitle("投诉建议");
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.bt_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                String content = MyTextUtil.getValueByEditText(editContent);
                // Empty content stops here with a prompt, and nothing is sent.
                if (TextUtils.isEmpty(content)) {
                    showInfo("请输入投诉或建议内容");
                    return;
                }
                // No picture: remark is null, so none is sent.
                HttpClient.getInstance(getContext()).suggestSubmit(SUGGEST_TYPE, content, null, this, 1);
                break;
        }
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        // Only the submit reply (code 1) closes the screen. On failure the typed text stays for
        // another try.
        if (type == 1) {
            showInfo("提交成功");
            // Finishing only after the server accepted keeps the content if sending fails.
            finish();
        }
    }
}
