package com.talmefen.merchants.net;

import android.content.Context;

import com.talmefen.merchants.mode.bean.BaseBody;
import com.talmefen.merchants.mode.utils.Debug;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.presenter.myInterface.DataCallBack;

import org.xutils.http.RequestParams;
import org.xutils.x;

class HttpService {

    /**
     * HTTP get请求
     *
     * @param q        请求实体
     * @param callBack 请求 回调
     * @param order    请求序号
     * @param context
     * @param isRetry
     */
    static void get(RequestParams q, final DataCallBack callBack, final int order, final Context context, final boolean isRetry) {

        // context and isRetry are accepted but not used by this request.
        x.http().get(q, new HttpResponseHandler() {
            @Override
            public void onMySuccess(String result) {
                // The order value is passed back so one callback can tell apart several concurrent
                // requests.
                callBack.dataBack(result, order);
            }

            @Override
            public void onError(Throwable ex) {
                // Only the message reaches the callback; it may be null when the exception carries
                // none.
                callBack.errorBack(ex.getMessage());
            }


            @Override
            public void onFinish() {
                // Runs after success or error, so the callback's cleanup such as hiding a dialog
                // happens in both cases.
                callBack.finishBack();
            }
        });
    }

    /**
     * HTTP post请求
     *
     * @param q
     * @param callBack
     * @param order
     * @param context
     * @param isRetry
     */
    static void post(RequestParams q, final DataCallBack callBack,
                     final int order, final Context context, final boolean isRetry) {
        //添加平台参数
        q.addParameter("platform", "benlaishenghuo1");
        // The platform parameter is added to every POST before sending, mutating the caller's
        // RequestParams.
        x.http().post(q, new HttpResponseHandler() {
            @Override
            public void onMySuccess(String result) {
                Debug.logI("成功", "内容：" + result);
                BaseBody bean = MyGsonUtil.getBeanByJson(result, BaseBody.class);
                // As with get, the raw response string is passed back tagged with order.
                callBack.dataBack(result, order);
            }

            @Override
            public void onError(Throwable ex) {
                Debug.logI("错误", "内容：" + ex.getMessage());
                // Errors are logged and then reported with the exception message only.
                callBack.errorBack(ex.getMessage());
            }

            @Override
            public void onFinish() {
                callBack.finishBack();
            }
        });
    }
}
