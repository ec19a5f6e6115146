/*
 * OkHttp interceptor that logs the method and URL before passing the request down the chain, then
 * logs the response status with the same URL.
 */
package com.huawei.nis.android.gridbee.interfaces;

import app.log.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request line and the answer's status under the given tag.
 */
public class HttpInterceptor implements Interceptor {
    private final String tag;

    public HttpInterceptor(String tag) {
        this.tag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Logger.info(tag, "--> " + request.method() + " " + request.url());
        // If proceed throws, the exception propagates and no response line is logged.
        Response response = chain.proceed(request);
        Logger.info(tag, "<-- " + response.code() + " " + request.url());
        return response;
    }
}
