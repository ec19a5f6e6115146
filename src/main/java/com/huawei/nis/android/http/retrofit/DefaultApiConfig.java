package com.huawei.nis.android.http.retrofit;

import android.content.Context;

import app.http.RetrofitHelper;

import d.f.a.g_2;

import j.e_2;
import j.h_2;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * DefaultApiConfig class
 */
public class DefaultApiConfig implements ApiConfig {

    @Override
    public String getBaseUrl(Context context, Class<?> serviceClass) {
        // Every service class gets the same empty base URL.
        return "";
    }

    @Override
    public String getErrorMessage(Context context, int code, String errorMessage, Throwable t) {
        // The message passes through unchanged, and code and t are not used.
        return errorMessage;
    }

    @Override
    public OkHttpClient.Builder createHttpClientBuilder(Context context, Class<?> serviceClass) {
        return RetrofitHelper.createOkHttpBuilder(context, 0, false, "");
    }

    @Override
    public List<e_2.a> createConverters(Context context, Class<?> serviceClass) {
        // This returns null, not an empty list.
        return null;
    }

    /**
     * This always returns a one-element list whose adapter is built from the builder after k() is
     * applied.
     */
    @Override
    public List<h_2.a> createCallAdapters(Context context, Class<?> serviceClass) {
        List<h_2.a> adapters = new ArrayList<>();

        g_2 gsonBuilder = new g_2();
        gsonBuilder.k();
        adapters.add(j.a0.a.a.a(gsonBuilder.b()));
        return adapters;
    }
}
