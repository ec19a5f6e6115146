/*
 * Keeps one shared DataManager whose client reaches the outbound back end at Contents.URL_HTTP,
 * with XParamsInterceptorob added to every request. newInstance() creates it on first call under
 * the class lock. XsbServ() goes through newInstance(), so any call builds the client if needed
 * before returning ApiOb from getInterIml.
 */
package com.chinamobile.outbound.remote;

import com.chinamobile.outbound.remote.config.Contents;
import com.chinamobile.outbound.remote.config.XParamsInterceptorob;
import com.chinamobile.outbound.tpnet.remote.BasicDataManager;

/**
 * The outbound back end (ApiOb) on Contents.URL_HTTP, with the signing interceptor. One shared
 * client, built on first use.
 */
public class DataManager extends BasicDataManager {

    private static DataManager dataManager;

    DataManager() {
    }

    public static synchronized DataManager newInstance() {
        if (dataManager == null) {
            dataManager = new DataManager();
            // Contents init runs before Contents.URL_HTTP is read on the next line.
            Contents.newInstance().init();
            dataManager.init(Contents.URL_HTTP);
        }
        return dataManager;
    }

    @Override
    public void init(String baseUrl) {
        vpNewtWork = new VpHttpClients.Builder()
                .addBaseUrl(baseUrl)
                .addBasicParamInterceptor(new XParamsInterceptorob())
                .build();
    }

    public static ApiOb XsbServ() {
        return newInstance().getInterIml(ApiOb.class);
    }
}
