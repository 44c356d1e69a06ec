/*
 * Hides the shared title bar and passes the path from the "data_key1" intent extra to
 * InstallUtils.updateApk with this activity as soon as the view is set up; if the extra is absent,
 * the path handed on is null.
 */
package com.talmefen.merchants.swit;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.downapk.InstallUtils;
import com.talmefen.merchants.view.common.activity.BaseActivity;

/**
 * @desc 下载界面
 */

public class DownApkActivity extends BaseActivity {

    @Override
    public void initView() {
        hideTitleBar();
        String path = getIntent().getStringExtra("data_key1");
        InstallUtils.updateApk(getActivity(),path);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_down_apk;
    }
}
