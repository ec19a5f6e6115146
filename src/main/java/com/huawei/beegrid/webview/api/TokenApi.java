/*
 * Retrofit endpoint that posts to the server to generate a token for one app id, emitted through
 * an RxJava Observable.
 */
package com.huawei.beegrid.webview.api;

import com.huawei.nis.android.gridbee.entity.Result;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TokenApi {

    @POST("/iam/app/uc/app/token/{appId}/generate")
    Observable<Result<Object>> generateToken(@Path("appId") String appId);
}
