/*
 * Retrofit interface for fetching files by absolute URL as raw response bodies. It offers a plain
 * GET, a GET with extra headers and a POST with headers and a body written by the configured
 * converter. Each method returns a Call that the caller must execute or enqueue.
 */
package com.huawei.beegrid.webview.api;

import com.google.gson.internal.LinkedTreeMap;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;
import retrofit2.Call;

import okhttp3.ResponseBody;

/**
 * 获取URL连接的文件的api
 */
public interface WebFileApi {

    /**
     * get获取，获取完整的url连接的文件
     */
    @GET
    Call<ResponseBody> getFileByUrl(@Url String url);

    // 构建专用的参数
    @POST
    Call<ResponseBody> postFile(@Url String url, @HeaderMap LinkedTreeMap<String, Object> params, @retrofit2.http.Body LinkedTreeMap<String, Object> body);

    /**
     * Same as getFileByUrl, but each map entry is also sent as a request header.
     */
    @GET
    Call<ResponseBody> getFile(@Url String url, @HeaderMap LinkedTreeMap<String, Object> params);


}
