/*
 * Gives out one shared GlideLoaderImpl, created lazily under a lock, and turns image sources into
 * paths or loads. Picker results from an Intent become a list of file paths, and a comma-separated
 * URL string is either split into a list or loaded by its first entry into an ImageView, with a
 * default drawable as fallback.
 */
package com.talmefen.merchants.mode.utils;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.talmefen.merchants.R;
import com.talmefen.merchants.presenter.impl.GlideLoaderImpl;
import com.talmefen.merchants.presenter.myInterface.ImageLoadInter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 *@类 说明：图片加载工具类
 */
public class ImageUtil {

    private ImageUtil() {
    }

    private static volatile ImageLoadInter imageLoadInter = null;

    public static ImageLoadInter getInstance() {
        if (imageLoadInter == null) {
            synchronized (ImageUtil.class) {
                if (imageLoadInter == null) {
                    imageLoadInter = new GlideLoaderImpl();
                }
            }
        }
        return imageLoadInter;
    }

    /**
     * 根据：Intent \n
     * 获取经过照相或者相册选择的结果集 \n
     */
    public static List<String> getImageListByIntent(Intent data) {
        // When nothing was selected the method returns null, not an empty list, so callers must
        // check for null.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList != null && selectList.size() > 0) {
            List<String> mList = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                LocalMedia localMedia = selectList.get(i);
                // Each item gives its compressed path if the picker compressed it, else its
                // original path, keeping selection order.
                if (localMedia.isCompressed()) {  //是否压缩
                    mList.add(localMedia.getCompressPath());
                } else {
                    mList.add(localMedia.getPath());
                }
            }
            return mList;
        }
        return null;
    }

    //根据网络图片链接加载图片
    public static void loadImageByStringRes(String imageUrl, ImageView imageView) {
        if (!TextUtils.isEmpty(imageUrl)) {
            // Only the first URL is loaded. For "a.jpg,b.jpg" a.jpg is shown; for "," split drops
            // the trailing empty strings and yields an empty list, so the default drawable is
            // used.
            List<String> imgList = Arrays.asList(imageUrl.split(","));
            if (imgList.size() > 0) {
                ImageUtil.getInstance().loadDefault(imgList.get(0), imageView);
            } else {
                ImageUtil.getInstance().loadDefault(R.drawable.ic_image_default, imageView);
            }
        } else {
            ImageUtil.getInstance().loadDefault(R.drawable.ic_image_default, imageView);
        }
    }

    //按逗号拆分图片链接
    public static List<String> getImgListBySplit(String imageUrl) {
        List<String> imgList = new ArrayList<>();
        if (!TextUtils.isEmpty(imageUrl)) {
            // For non-empty input the result comes from Arrays.asList and is fixed-size, so add or
            // remove throws; for empty or null input it is an empty, growable ArrayList.
            imgList = Arrays.asList(imageUrl.split(","));
        }
        return imgList;
    }
}
