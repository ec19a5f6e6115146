package com.chinamobile.outbound.tpnet.remote;

import com.chinamobile.outbound.tpnet.VpHttpClient;

/**
 * Holds the client one back end is reached through; subclasses build it in init(baseUrl).
 */
public abstract class BasicDataManager {

    protected VpHttpClient vpNewtWork;

    public abstract void init(String baseUrl);

    public <T> T getInterIml(Class<T> cls) {
        return vpNewtWork.createRetrofit(cls);
    }
}
