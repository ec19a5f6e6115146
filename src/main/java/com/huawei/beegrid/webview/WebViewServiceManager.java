/*
 * Lazily builds one process-wide ResourceApi Retrofit service, using the application context from
 * LoginManager. The holder-class idiom defers construction to the first getInstance call and
 * relies on class initialisation for thread safety. Construction runs once. If it throws, the
 * exception is only logged and getWebViewService keeps returning null.
 */
package com.huawei.beegrid.webview;

import android.content.Context;

import com.huawei.nis.android.http.download.DownloadService;

import app.http.RetrofitHelper;
import app.log.Logger;
import app.res.dimen.LoginManager;

public class WebViewServiceManager {

    private static class SingletonHolder {
        private static WebViewServiceManager instance = new WebViewServiceManager();
    }

    private ResourceApi webViewService;

    public static WebViewServiceManager getInstance() {
        return SingletonHolder.instance;
    }

    public ResourceApi getWebViewService() {
        Logger.error("WebViewRetrofitManager", "service");
        return webViewService;
    }

    private WebViewServiceManager(){
        try {
            Context context = LoginManager.getInstance().getAppContext();
            // A Retrofit instance for DownloadService is created before the ResourceApi service is
            // requested from RetrofitHelper.
            RetrofitHelper.createRetrofit(context, DownloadService.class);

            webViewService = RetrofitHelper.createService(context,ResourceApi.class);
        }catch (Exception e){
            Logger.error("WebViewRetrofitManager",e.getMessage());
        }
    }
}
