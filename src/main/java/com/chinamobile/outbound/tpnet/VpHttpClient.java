package com.chinamobile.outbound.tpnet;

import okhttp3.OkHttpClient;

/**
 * A configured HTTP client: its OkHttpClient and the Retrofit services made on it.
 */
public abstract class VpHttpClient {

    public abstract <T> T createRetrofit(Class<T> cls);

    public abstract OkHttpClient getOkHttpClient();
}
