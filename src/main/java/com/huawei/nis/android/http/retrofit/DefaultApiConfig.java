/*
 * Fallback ApiConfig that gives an empty base URL, passes error messages through unchanged, leaves
 * OkHttp client setup to RetrofitHelper and supplies no call adapters, so only the Gson converter
 * is registered.
 */
package com.huawei.nis.android.http.retrofit;

import android.content.Context;

import app.http.RetrofitHelper;

import com.google.gson.GsonBuilder;

import retrofit2.CallAdapter;
import retrofit2.Converter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * DefaultApiConfig class
 */
public class DefaultApiConfig implements ApiConfig {

    @Override
    public String getBaseUrl(Context context, Class<?> serviceClass) {
        return "";
    }

    @Override
    public String getErrorMessage(Context context, int code, String errorMessage, Throwable t) {
        return errorMessage;
    }

    @Override
    public OkHttpClient.Builder createHttpClientBuilder(Context context, Class<?> serviceClass) {
        // The arguments 0, false and an empty string are handed to RetrofitHelper as they stand;
        // their meaning lies in that helper.
        return RetrofitHelper.createOkHttpBuilder(context, 0, false, "");
    }

    @Override
    public List<CallAdapter.Factory> createCallAdapters(Context context, Class<?> serviceClass) {
        // Returns null rather than an empty list, so no call adapters are supplied.
        return null;
    }

    /**
     * This always returns a one-element list whose converter is built from a lenient builder.
     */
    @Override
    public List<Converter.Factory> createConverters(Context context, Class<?> serviceClass) {
        List<Converter.Factory> adapters = new ArrayList<>();

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient mode lets Gson accept slightly malformed JSON, such as unquoted names or
        // single-quoted strings, instead of throwing.
        gsonBuilder.setLenient();
        adapters.add(retrofit2.converter.gson.GsonConverterFactory.create(gsonBuilder.create()));
        return adapters;
    }
}
