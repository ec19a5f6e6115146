/*
 * Retrofit interface that sends a GET to a full URL given at call time.
 */
package com.huawei.beegrid.webview;

import retrofit2.http.Url;

import okhttp3.ResponseBody;

public interface ResourceApi {
    @retrofit2.http.GET
    retrofit2.Call<ResponseBody> get(@Url String serviceName);
}
