/*
 * OkHttp interceptor that stamps each outgoing request with the shared headers for this backend.
 * These are a fixed Cookie, the access token from the stored account, the current tenant code and
 * a JSON content type. It also sets connect and read timeouts of 60 seconds for the rest of the
 * chain. GCRetrofitConfig creates one per client and updates its service class.
 */
package com.huawei.nis.android.gridbee.interfaces;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.nis.android.gridbee.entity.AccountInfo;

import app.log.Logger;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BGHeaderInterceptor implements Interceptor {
    private Context context;
    private Class<?> serviceClass;



    public BGHeaderInterceptor(Context context) {
        this.context = context;
    }

    public void setServiceClass(Class<?> serviceClass) {
        this.serviceClass = serviceClass;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (serviceClass != null) {
            serviceClass.getSimpleName();
        }
        // withConnectTimeout and withReadTimeout return a new chain, so it must replace chain
        // before proceed is called or the timeouts are lost.
        chain = chain.withConnectTimeout(60, TimeUnit.SECONDS).withReadTimeout(60, TimeUnit.SECONDS);
        Logger.errorNoTag("---------->NOT BGUserBehaviorService");
        //从原始请求中获取请求对象
        Request.Builder builder = request.newBuilder();
        builder.addHeader("Cookie", "Domain=.corp.example;MaxAge=0");


        // 从帐户中获取AccessToken
        if (AccountInfo.getGCAccount(context) != null) {
            // Skipped when no account is stored or its token is empty, so requests made before
            // login go out without gc-authentication.
            String accessToken = AccountInfo.getGCAccount(context).getAccessToken();
            if (!TextUtils.isEmpty(accessToken)) {
                builder.addHeader("gc-authentication", accessToken);
            }
        }

        // 从当前租户中获取租户编码
        if (AccountInfo.getCurrentTenant(context) != null) {
            String tenantId = AccountInfo.getCurrentTenant(context).getCode();
            if (!TextUtils.isEmpty(tenantId)) {
                // The same tenant code is sent under two header names.
                builder.addHeader("tenantCode", tenantId);
                builder.addHeader("tenant-code", tenantId);
            }
        }

        // addHeader appends, so a header already present on the original request is sent alongside
        // these instead of being replaced.
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("app-code", "");
        Request request1 = builder.build();
        return chain.proceed(request1);
    }





}
