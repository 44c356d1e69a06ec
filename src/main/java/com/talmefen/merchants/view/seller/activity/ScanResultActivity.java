/*
 * Shows a scanned text under the title "扫描结果", reading it from the launching intent's "data_key1"
 * string extra into tvResult.
 */
package com.talmefen.merchants.view.seller.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.talmefen.merchants.R;
import com.talmefen.merchants.view.common.activity.BaseActivity;

public class ScanResultActivity extends BaseActivity {

    @BindView(R.id.tv_result)
    TextView tvResult;

    @Override
    public void initView() {
        setTitle("扫描结果");
    }

    @Override
    public void initData() {
        // When the extra is absent the value is null and the text view shows nothing.
        tvResult.setText(getIntent().getStringExtra("data_key1"));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_scan_result;
    }
}
