/*
 * Wraps each call in the chain: logs before sending, proceeds, then logs the status and elapsed
 * time and returns the response unchanged.
 */
package com.chinamobile.outbound.tpnet.interceptor;

import com.chinamobile.outbound.utils.log.NetLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request (method, url, body) and the answer (code, time taken).
 */
public class LoggingInterceptor implements Interceptor {
    private static final String TAG = "VpHttp";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        // A missing body is logged as empty text.
        NetLog.d(TAG, request.method() + " " + request.url() + " " + BasicParamsInterceptor.bodyToString(request.body()));
        Response response = chain.proceed(request);
        // Nanoseconds divided by 1,000,000 and truncated, so 12,345,678 ns logs as 12ms.
        NetLog.d(TAG, response.code() + " " + request.url() + " " + (System.nanoTime() - start) / 1000000 + "ms");
        return response;
    }
}
