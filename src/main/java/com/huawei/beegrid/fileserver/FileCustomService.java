/*
 * Declares the Retrofit calls FileCustomHandler uses: POSTs to a full URL given per call, with
 * per-call headers and a multipart body, the first also adding each params entry as a query
 * parameter. Responses become a string-to-object map.
 */
package com.huawei.beegrid.fileserver;

import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.Map;

import okhttp3.MultipartBody;

public interface FileCustomService {
    @POST
    retrofit2.Call<Map<String, Object>> uploadFileWithParams(@Url String url, @HeaderMap Map<String,String> headers, @QueryMap Map<String,String> params, @retrofit2.http.Body MultipartBody body);

    @POST
    retrofit2.Call<Map<String, Object>> uploadFile(@Url String url, @HeaderMap Map<String,String> headers, @retrofit2.http.Body MultipartBody body);
}
