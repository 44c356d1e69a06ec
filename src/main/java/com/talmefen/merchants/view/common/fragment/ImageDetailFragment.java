/*
 * Shows a single image whose address arrives in the fragment arguments under "url". BaseFragment
 * calls initData first, which turns a relative path into a full address using BaseApi's image
 * base. initListener then hooks up clicks and starts the Universal Image Loader request, showing
 * the progress bar while it loads and hiding it when loading ends. A tap closes the host activity.
 * A long press opens an ImageSavePopupWindow that carries the resolved address.
 */
package com.talmefen.merchants.view.common.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.base.BaseApi;
import com.talmefen.merchants.view.common.pupupWindow.ImageSavePopupWindow;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

public class ImageDetailFragment extends BaseFragment implements View.OnLongClickListener {
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.ll_root)
    FrameLayout llRoot;

    /**
     * Resolved image address: null when no argument was passed, otherwise the full address that is
     * loaded and handed to the save popup.
     */
    private String mImageUrl;

    public static ImageDetailFragment newInstance(String imageUrl) {
        final ImageDetailFragment f = new ImageDetailFragment();
        final Bundle args = new Bundle();
        // This key must match the one read back in initData.
        args.putString("url", imageUrl);
        f.setArguments(args);
        return f;
    }

    @Override
    public void initData() {
        mImageUrl = getArguments() != null ? getArguments().getString("url") : null;
        if (mImageUrl != null) {
            // A value that contains "http" anywhere is kept as it is; otherwise it is prefixed.
            // For example, "shop/1.png" becomes BaseApi.getBaseImageUrl() + "shop/1.png".
            mImageUrl = mImageUrl.contains("http") ? mImageUrl : BaseApi.getBaseImageUrl() + mImageUrl;
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // The fragment is its own listener; onClick and onLongClick below act only on R.id.image.
        image.setOnClickListener(this);
        image.setOnLongClickListener(this);
        // Loading starts here rather than in initView, because mImageUrl is only set in initData,
        // which BaseFragment runs before this hook.
        ImageLoader.getInstance().displayImage(mImageUrl, image, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                String message = null;
                // Each loader failure type maps to its own short message, which is shown as a
                // toast-style notice through showInfo.
                switch (failReason.getType()) {
                    case IO_ERROR:
                        message = "下载错误";
                        break;
                    case DECODING_ERROR:
                        message = "图片无法显示";
                        break;
                    case NETWORK_DENIED:
                        message = "网络有问题，无法下载";
                        break;
                    case OUT_OF_MEMORY:
                        message = "图片太大无法显示";
                        break;
                    case UNKNOWN:
                        message = "未知的错误";
                        break;
                }
                showInfo(message);

                // Null-checked because loading may fail after the view bindings were cleared.
                if (loading != null) {
                    loading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (loading != null) {
                    loading.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Tapping the image finishes the whole host activity, not only this fragment.
        if (view.getId() == R.id.image) {
            // getActivity returns null once the fragment is detached, so the tap is ignored then.
            if (getActivity() == null) return;
            getActivity().finish();
        }
    }

    @Override
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.image: {
                // Only the URL is given to the popup, so its save button takes the URL branch.
                ImageSavePopupWindow popupWindow = new ImageSavePopupWindow(getActivity());
                popupWindow.setUrl(mImageUrl);
                // Shown at the bottom of the root layout; BasePopupWindow makes it full width and
                // dims the activity.
                popupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                // Returning true consumes the long press, so releasing the finger does not also
                // trigger the finishing click.
                return true;
            }
        }
        // Long presses on any other view are not consumed.
        return false;
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_image_detail;
    }
}
