/*
 * Fetches a token for a given appId from the platform's TokenApi and returns its data to the page.
 * execute reads appId from the arguments and subscribes to getTokenObservable on RxJava's IO
 * scheduler. Success returns result.getData() to JS, and a network error returns ServiceException.
 * A bad argument, such as a non-string appId, is caught and reported as ParameterException.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import android.content.Context;

import app.http.RetrofitHelper;
import app.log.Logger;

import com.huawei.beegrid.webview.api.TokenApi;
import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;
import com.huawei.nis.android.gridbee.entity.Result;

import com.google.gson.internal.LinkedTreeMap;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * @description   单点登录
 */
public class InvokeMethodSingleSignOn extends InvokeMethodBase {

    private static final String TAG = "InvokeMethodSingleSignOn";

    @Override
    public boolean execute(final InvokeParameter parameter, final InvokeMethodListener listener) {
        if (null == parameter || null == listener) {
            CallBackData<?> callBackData = new CallBackData<>(CallBackCodeManager.ParameterException, null);
            listener.getCallBackManager().immediateCallBackByName(parameter.getCallback(), callBackData);
            return false;
        }
        String appId;
        try {
            LinkedTreeMap parameters = (LinkedTreeMap) parameter.getParameters();
            // A non-string appId throws ClassCastException here, which the catch below reports as
            // ParameterException.
            appId = (String) parameters.get("appId");
            // Both the request and the result handlers run on IO threads, so the JS callback is
            // made off the main thread.
            getTokenObservable(listener.getContext(), appId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(result -> {

                CallBackData<?> callBackData = new CallBackData<>(CallBackCodeManager.Success, result.getData());
                listener.getCallBackManager().immediateCallBackByName(parameter.getCallback(), callBackData);


            }, throwable -> {
                Logger.error(TAG, "获取平台第三方token失败：" + throwable.getMessage());
                CallBackData<?> callBackData = new CallBackData<>(CallBackCodeManager.ServiceException, null);
                listener.getCallBackManager().immediateCallBackByName(parameter.getCallback(), callBackData);
            });
        } catch (Exception e) {
            CallBackData<?> callBackData = new CallBackData<>(CallBackCodeManager.ParameterException, null);
            listener.getCallBackManager().immediateCallBackByName(parameter.getCallback(), callBackData);
        }
        return false;
    }

    public Observable<Result<Object>> getTokenObservable(Context context, String appId) throws Exception {
        // The Retrofit call emits the server Result; the flatMap passes each result on unchanged.
        return RetrofitHelper.createService(context, TokenApi.class).generateToken(appId).flatMap(result -> Observable.just(result));
    }
}
