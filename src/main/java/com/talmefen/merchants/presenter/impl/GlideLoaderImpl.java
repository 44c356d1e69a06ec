/*
 * Loads images into ImageViews with Glide, always through the application context, so requests are
 * not tied to an activity's lifecycle. Each public method picks a source, a shape and a
 * placeholder. The Object overloads other than loadCircleResource pass input through getUrl, while
 * the X variants and loadCircleResource load input as given. Circle shapes use circleCrop options,
 * and rounded ones apply a corner transform before the placeholder options. Overloads with
 * defaultImg use that resource for both the placeholder and the error image; the others use
 * ic_image_default.
 */
package com.talmefen.merchants.presenter.impl;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talmefen.merchants.MyApplication;
import com.talmefen.merchants.R;
import com.talmefen.merchants.mode.base.BaseApi;
import com.talmefen.merchants.presenter.myInterface.ImageLoadInter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideLoaderImpl implements ImageLoadInter {
    @Override
    public void loadDefault(Object input, ImageView aim) {

        Glide.with(MyApplication.getContext()).load(getUrl(input)).apply(getDefaultOptions()).into(aim);
    }

    @Override
    public void loadDefault(Object input, ImageView aim, int defaultImg) {
        Glide.with(MyApplication.getContext()).load(getUrl(input)).apply(getDefaultOptions(defaultImg)).into(aim);
    }

    @Override
    public void loadCircle(Object input, ImageView aim) {
        Glide.with(MyApplication.getContext()).load(getUrl(input)).apply(getCircleOptions()).into(aim);
    }

    @Override
    public void loadCircleResource(Object input, ImageView aim) {
        // Input goes to Glide unchanged, with no base URL added.
        Glide.with(MyApplication.getContext()).load(input).apply(getCircleOptions()).into(aim);
    }

    @Override
    public void loadCircle(Object input, ImageView aim, int defaultImg) {
        Glide.with(MyApplication.getContext()).load(getUrl(input)).apply(getCircleOptions(defaultImg)).into(aim);
    }

    @Override
    public void loadCircleX(String input, ImageView aim) {
        Glide.with(MyApplication.getContext()).load(input).apply(getCircleOptions()).into(aim);
    }

    @Override
    public void loadCircleX(String input, ImageView aim, int defaultImg) {
        Glide.with(MyApplication.getContext()).load(input).apply(getCircleOptions(defaultImg)).into(aim);
    }

    @Override
    public void loadRound(Object input, ImageView aim) {
        // The corner transform is applied first and the placeholder options are merged afterwards;
        // each step sets different options, so both take effect.
        Glide.with(MyApplication.getContext()).load(getUrl(input)).apply(RequestOptions.bitmapTransform(getRound())).apply(getDefaultOptions()).into(aim);
    }

    @Override
    public void loadRound(Object input, ImageView aim, int defaultImg) {
        Glide.with(MyApplication.getContext()).load(getUrl(input)).apply(RequestOptions.bitmapTransform(getRound())).apply(getDefaultOptions(defaultImg)).into(aim);
    }

    @Override
    public void loadRoundX(String input, ImageView aim) {
        Glide.with(MyApplication.getContext()).load(input).apply(RequestOptions.bitmapTransform(getRound())).apply(getDefaultOptions()).into(aim);
    }

    @Override
    public void loadRoundX(String input, ImageView aim, int defaultImg) {
        Glide.with(MyApplication.getContext()).load(input).apply(RequestOptions.bitmapTransform(getRound())).apply(getDefaultOptions(defaultImg)).into(aim);
    }

    /***
     * 获取图片链接
     * @param imgUrl
     * @return
     */
    private String getUrl(Object imgUrl) {
        // Any value whose text contains "http" is used as is; otherwise the base image URL is
        // prefixed, e.g. "shop/1.png" becomes base + "shop/1.png". A null input becomes base +
        // "null".
        return String.valueOf(imgUrl).contains("http") ? String.valueOf(imgUrl) : BaseApi.getBaseImageUrl() + imgUrl;
    }

    private RoundedCornersTransformation getRound() {
        // Rounds all four corners with radius 10 and no margin.
        return new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL);
    }

    /***
     * 圆形设置
     * @return
     */
    @SuppressLint("CheckResult")
    private RequestOptions getCircleOptions() {
        // Each setter below changes this options object itself, so their return values are
        // dropped; the CheckResult lint warning is suppressed for that reason.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_image_default);
        options.error(R.drawable.ic_image_default);
        options.circleCrop();
        return options;
    }

    @SuppressLint("CheckResult")
    private RequestOptions getCircleOptions(int resId) {
        RequestOptions options = new RequestOptions();
        options.placeholder(resId);
        options.error(resId);
        options.circleCrop();
        return options;
    }

    /**
     * 默认设置
     *
     * @return
     */
    @SuppressLint("CheckResult")
    private RequestOptions getDefaultOptions() {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_image_default);
        options.error(R.drawable.ic_image_default);
        return options;
    }

    @SuppressLint("CheckResult")
    private RequestOptions getDefaultOptions(int resId) {
        RequestOptions options = new RequestOptions();
        // The same resource serves as placeholder and error image, so a failed load looks like one
        // still in progress.
        options.placeholder(resId);
        options.error(resId);
        return options;
    }

}
