/*
 * Keeps the application context in a static field set in onCreate, and sets up the shared
 * ImageLoader there, so both are ready before any screen is created.
 */
package com.talmefen.merchants;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/*
 *@类 说明：应用入口，保存全局上下文
 */
public class MyApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // ImageDetailFragment calls ImageLoader.getInstance().displayImage, which needs an
        // initialised loader.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    //获取全局上下文
    public static Context getContext() {
        // Returns null if called before onCreate has run.
        return context;
    }
}
