/*
 * Image loading contract in which each shape (default, circle, round) has an overload taking a
 * defaultImg resource for placeholder and error. In GlideLoaderImpl, the X variants and
 * loadCircleResource skip base-URL prefixing.
 */
package com.talmefen.merchants.presenter.myInterface;

import android.widget.ImageView;

public interface ImageLoadInter {
    void loadDefault(Object input, ImageView aim);

    void loadDefault(Object input, ImageView aim, int defaultImg);

    void loadCircle(Object input, ImageView aim);

    void loadCircleResource(Object input, ImageView aim);

    void loadCircle(Object input, ImageView aim, int defaultImg);

    void loadCircleX(String input, ImageView aim);

    void loadCircleX(String input, ImageView aim, int defaultImg);

    void loadRound(Object input, ImageView aim);

    void loadRound(Object input, ImageView aim, int defaultImg);

    void loadRoundX(String input, ImageView aim);

    void loadRoundX(String input, ImageView aim, int defaultImg);
}
