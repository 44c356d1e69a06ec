/*
 * Builds a Retrofit client for ApiService and runs each request Observable on an IO thread,
 * handing results back on the Android main thread. Every call overload may show a loading dialog,
 * then passes to requestBody. requestBody subscribes and routes on the server's status string:
 * "200" sends the data as JSON to dataBack, "401" shows the message and calls exitLogin, and any
 * other status shows the message and calls failBack. finishBack then follows on completion or on
 * error.
 */
package com.talmefen.merchants.presenter.net;

import android.content.Context;
import android.text.TextUtils;

import com.talmefen.merchants.mode.base.BaseApi;
import com.talmefen.merchants.mode.bean.BaseBody;
import com.talmefen.merchants.mode.utils.Debug;
import com.talmefen.merchants.mode.utils.DialogUtil;
import com.talmefen.merchants.mode.utils.MyGsonUtil;
import com.talmefen.merchants.mode.utils.Tools;
import com.talmefen.merchants.presenter.myInterface.DataCallBack;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

class HttpService extends BaseApi {
    private Retrofit retrofit;
    /**
     * The client is static, so all HttpService instances share its connection pool and its
     * 30-second connect, read and write timeouts.
     */
    private static final OkHttpClient client=new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS).build();
    ApiService apiService;
    HttpService(){
        // The base URL comes from getBaseUrl in BaseApi. The Gson converter parses responses into
        // BaseBody, and the RxJava2 adapter lets ApiService methods return Observable.
        retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        // Callers build request Observables from apiService and pass them into a call overload.
        apiService=retrofit.create(ApiService.class);

    }

    /**
     * 网络请求
     * @param observable 网络请求体
     * @param callBack 回调接口
     * @param order 请求标记
     * @param context 上下文对象
     */
    void call(Observable<BaseBody> observable, final DataCallBack callBack, final int order, Context context) {
        // The dialog is always shown here, and o is null, so a success reaches the two-argument
        // dataBack.
        DialogUtil.getInstance().showDialog(context);
        requestBody(observable, callBack, order,null);
    }
    /**
     * 网络请求
     * @param observable 网络请求体
     * @param callBack 回调接口
     * @param order 请求标记
     * @param context 上下文对象
     * @param isShow 是否显示dialog
     */
    void call(Observable<BaseBody> observable, final DataCallBack callBack, final int order, Context context,boolean isShow) {
        // When isShow is false, no dialog is shown, but the request runs the same way.
        if(isShow){
            DialogUtil.getInstance().showDialog(context);
        }
        requestBody(observable, callBack, order,null);
    }
    /**
     * 网络请求
     * @param observable 网络请求体
     * @param callBack 回调接口
     * @param order 请求标记
     * @param context 上下文对象
     * @param o 返回对象类型
     * @param isShow 是否显示dialog
     */
    void call(Observable<BaseBody> observable, final DataCallBack callBack, final int order, Object o, Context context,boolean isShow) {
        if(isShow){
            DialogUtil.getInstance().showDialog(context);
        }
        // A non-null o selects the three-argument dataBack, which passes o back to the caller with
        // the data.
        requestBody(observable, callBack, order,o);
    }
    private void requestBody(Observable<BaseBody> observable, final DataCallBack callBack, final int order, final Object o) {

        // The network call runs on the IO scheduler, and every callback below runs on the main
        // thread, so callbacks may touch views.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBody value) {
                        Debug.logI("成功", "内容"+ MyGsonUtil.toJson(value));
                        // The status is compared as text. For example, "200" goes to dataBack,
                        // "401" goes to exitLogin, and "500" falls to default.
                        switch (value.getStatus()){
                            case "200":

                                if(o==null){
                                    // The data is turned back into a JSON string, so each caller
                                    // parses it into its own type.
                                    callBack.dataBack(MyGsonUtil.toJson(value.getData()), order);
                                }else{
                                    callBack.dataBack(MyGsonUtil.toJson(value.getData()), order,o);
                                }

                                break;
                            case "401":
                                Tools.ShowInfo(value.getMessage());
                                // A 401 response does not call failBack; the caller gets
                                // exitLogin, then finishBack from onComplete.
                                callBack.exitLogin();
                                break;
                            default:
                                Tools.ShowInfo(value.getMessage());
                                // The message is passed through Gson, so a plain string arrives
                                // quoted: message abc becomes "abc" with the quotes.
                                callBack.failBack(MyGsonUtil.toJson(value.getMessage()), order);
                                break;
                        }
                    }

                    // After an error, onComplete never runs, so finishBack is called here.
                    @Override
                    public void onError(Throwable e) {
                        // An error with a null or empty message is not logged, but still reaches
                        // errorBack, so the caller learns that the request ended.
                        if(e!=null&&!TextUtils.isEmpty(e.getMessage())){
                            Debug.logE("错误",  e.getMessage());
                        }
                        callBack.errorBack(e.getMessage());
                        callBack.finishBack();
                    }

                    @Override
                    public void onComplete() {
                        // In a stream that completes normally, this runs after onNext, so
                        // finishBack comes after dataBack, failBack or exitLogin.
                        callBack.finishBack();
                    }
                });
    }
}
