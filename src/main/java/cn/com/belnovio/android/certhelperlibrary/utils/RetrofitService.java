/*
 * Declares three Retrofit POST calls to the same ActionServlet path, each taking caller-supplied
 * headers and a raw body and returning an RxJava Observable; they differ only in result type, so
 * the operation itself must travel in the headers or body.
 */
package cn.com.belnovio.android.certhelperlibrary.utils;

import cn.com.belnovio.android.certhelperlibrary.bean.ApplyCertResult;
import cn.com.belnovio.android.certhelperlibrary.bean.UpdateCertResult;

import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import rx.Observable;

import okhttp3.RequestBody;

public interface RetrofitService {


    @POST("ActionServlet")
    Observable<ApplyCertResult> applyCert(@HeaderMap Map<String, String> header, @retrofit2.http.Body RequestBody requestBody);

    @POST("ActionServlet")
    Observable<UpdateCertResult> getCertificate(@HeaderMap Map<String, String> header, @retrofit2.http.Body RequestBody requestBody);

    @POST("ActionServlet")
    Observable<UpdateCertResult> updateCert(@HeaderMap Map<String, String> header, @retrofit2.http.Body RequestBody requestBody);
}
