/*
 * Popup with save and cancel buttons. The caller sets a URL or a bitmap before showing it. Save
 * uses the URL when one is present, falls back to the bitmap, and does nothing else if both are
 * missing; both buttons close the popup.
 */
package com.talmefen.merchants.view.common.pupupWindow;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.utils.MyFileUtil;

public class ImageSavePopupWindow extends BasePopupWindow {
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    /**
     * When non-empty, it takes precedence over bitmap.
     */
    private String url;
    private Bitmap bitmap;

    public ImageSavePopupWindow(Activity activity) {
        super(activity);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_save_image;
    }

    @OnClick({R.id.bt_save, R.id.bt_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_save: {
                // For example, ImageDetailFragment sets only the URL, so saveImage runs; the
                // bitmap is used only when the URL is null or empty.
                if (!TextUtils.isEmpty(url))
                    MyFileUtil.saveImage(url, getActivity());
                else if (bitmap != null)
                    MyFileUtil.saveBitmapAsImage(bitmap, getActivity());
                // The popup closes whether or not anything was saved.
                dismiss();
                break;
            }
            case R.id.bt_cancel: {
                dismiss();
                break;
            }
        }
    }
}
