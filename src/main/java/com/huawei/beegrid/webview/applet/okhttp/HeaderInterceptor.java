/*
 * Adds headers to every request of the client it is installed on. First come fixed values and
 * headers taken from the signed-in account, then every header the applet supplied. Account data is
 * read on each request, not when the interceptor is built.
 */
package com.huawei.beegrid.webview.applet.okhttp;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.nis.android.gridbee.entity.AccountInfo;

import app.res.dimen.LoginManager;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Describe: 请求拦截器
 */
public class HeaderInterceptor implements Interceptor {

    private JSONObject headers;

    public HeaderInterceptor(JSONObject headers) {
        this.headers = headers;
    }

    /**
     * 获取对象中的数据
     * @param jsonObject
     * @param key
     * @return
     */
    private String optHeaderString(JSONObject jsonObject, String key) {
        return jsonObject != null ? jsonObject.optString(key) : "";
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // Every request carries this fixed Cookie header, in addition to any Cookie the applet
        // passes.
        requestBuilder.addHeader("Cookie", "Domain=.corp.example;MaxAge=0");
        String appCode = "";
        //语言放到requestHeader中
        requestBuilder.addHeader("lang", "zh-CN");
        Context context = LoginManager.getInstance().getAppContext();
        // The token is read per request, so a token refreshed after the client was built is still
        // used.
        String accessToken = AccountInfo.getGCAccount(context).getAccessToken();
        //添加请求 token
        if (!TextUtils.isEmpty(accessToken)) {
            requestBuilder.addHeader("gc-authentication", accessToken);
        }
        // 多租户
        String tenantCode = AccountInfo.get(context).getCode();
        if (!TextUtils.isEmpty(tenantCode)) {
            requestBuilder.addHeader("tenantCode", tenantCode);
            // The tenant code is sent under both header spellings.
            requestBuilder.addHeader("tenant-code", tenantCode);
        }
        String sysCode = "";
        if (!TextUtils.isEmpty(sysCode)) {
            requestBuilder.addHeader("sys-code", sysCode);
        }
        // app-code is always added, with the value held in appCode.
        requestBuilder.addHeader("app-code", appCode);

        // addHeader appends rather than replaces, so an applet header with the same name as one
        // added above is sent twice. Non-string values are sent as their text.
        if (headers != null) {
            Iterator<?> iterator = headers.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                String value = optHeaderString(headers, key);
                requestBuilder.addHeader(key, value);
            }
        } else {
            // This default is added only when the applet sent no header object at all.
            requestBuilder.addHeader("Content-Type", "application/json");
        }

        return chain.proceed(requestBuilder.build());
    }
}
