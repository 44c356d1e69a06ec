/*
 * Holds one shared HttpCent instance that sends the app-message GET request through HttpService
 * and hands the result to a DataCallBack.
 */
package com.talmefen.merchants.net;

import android.content.Context;

import com.talmefen.merchants.mode.base.BaseApi;
import com.talmefen.merchants.presenter.myInterface.DataCallBack;

import org.xutils.http.RequestParams;

public class HttpCent extends BaseApi {

    /**
     * volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile HttpCent httpCent;

    private static Context context;

    private HttpCent() {
    }

    public static HttpCent getInstance(Context ctx) {
        // Overwritten on every call, so getDataStart uses the context passed to the most recent
        // getInstance call.
        HttpCent.context = ctx;
        if (httpCent == null) {
            synchronized (HttpCent.class) {
                if (httpCent == null) {
                    httpCent = new HttpCent();
                }
            }
        }
        return httpCent;
    }

    /**
     * 获取appmsg
     *
     * @param callBack
     */
    public void getDataStart(DataCallBack callBack, int dataTag) {
        // Not retried and sent as GET; the callback receives the raw response string tagged with
        // dataTag.
        HttpService.get(new RequestParams("http://app-server.example/web/user/getAppMsg/" + APP_ID), callBack, dataTag, context, false);
    }

}
