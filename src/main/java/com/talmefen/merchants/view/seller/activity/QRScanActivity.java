/*
 * Shows a full-screen QR scanner and turns each decoded text into one of two outcomes. initView
 * hides the title bar, makes the status bar transparent and puts a scan fragment with a custom
 * camera layout into the container, wired to the analyzeCallback field. A text carrying the
 * order-id prefix goes back to the caller as a result and ends the screen. Any other text opens
 * ScanResultActivity and leaves this screen open. Taps on the back icon and the light button go
 * through onClick.
 */
package com.talmefen.merchants.view.seller.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.utils.ImmersionBarUtil;
import com.talmefen.merchants.mode.utils.SkipUtil;
import com.talmefen.merchants.view.common.activity.BaseActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class QRScanActivity extends BaseActivity {


    @Override
    @OnClick({R.id.img_left_back, R.id.bt_open})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.img_left_back:
                finish();
                break;
            case R.id.bt_open:
                // Only switches the light on; nothing in this screen turns it off again.
                CodeUtils.isLightEnable(true);
                break;
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        //隐藏标题栏
        hideTitleBar();
        // The window is not fitted to system insets and the status bar is transparent, so the
        // camera view can draw underneath it.
        setFitsSystemWindows(false);
        ImmersionBarUtil.setTransparentStatusBar(getActivity());

        CaptureFragment captureFragment = new CaptureFragment();
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_scan_camera);
        // analyzeCallback is a field set during construction, so it is already non-null when this
        // runs.
        captureFragment.setAnalyzeCallback(analyzeCallback);
        //替换我们的扫描界面
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }

    @Override
    public void initData() {
    }

    /**
     * 二维码回调
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // Only the exact, case-sensitive prefix counts; any other decoded text, including an
            // empty one, goes to the else branch.
            if (result.startsWith("disubang_seller_cc_orderId=")) {
                // Example: "disubang_seller_cc_orderId= 123 " becomes "123"; replace removes every
                // occurrence of the prefix, not only the leading one.
                String orderId = result.replace("disubang_seller_cc_orderId=", "").trim();
                Intent i= new Intent();
                i.putExtra("data_key1", orderId);
                // The order id goes back under the key "data_key1" with RESULT_OK for the caller
                // to read.
                setResult(Activity.RESULT_OK,i);
                finish();
            } else {
                SkipUtil.getInstance(getContext()).startNewActivityWithData(ScanResultActivity.class, result);
            }
        }

        @Override
        public void onAnalyzeFailed() {
            showInfo("扫描失败请重试");
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_qrscan;
    }
}
