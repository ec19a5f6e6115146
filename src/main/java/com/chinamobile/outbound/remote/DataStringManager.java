/*
 * Keeps a second shared manager, separate from DataManager, whose client uses
 * XParamsDesInterceptorob and is built with buildString() on the same Contents.URL_HTTP. The first
 * newInstance() call creates it under the class lock, running Contents init first. XsbServ()
 * returns ApiOb from this client.
 */
package com.chinamobile.outbound.remote;

import com.chinamobile.outbound.remote.config.Contents;
import com.chinamobile.outbound.remote.config.XParamsDesInterceptorob;
import com.chinamobile.outbound.tpnet.remote.BasicDataManager;

/**
 * ApiOb for the endpoints answered as raw text (3DES-encrypted answers), signed by
 * XParamsDesInterceptorob.
 */
public class DataStringManager extends BasicDataManager {

    private static DataStringManager dataManager;

    DataStringManager() {
    }

    public static synchronized DataStringManager newInstance() {
        if (dataManager == null) {
            dataManager = new DataStringManager();
            Contents.newInstance().init();
            // This singleton has its own field, so both managers can exist at once, and each first
            // call runs Contents init again.
            dataManager.init(Contents.URL_HTTP);
        }
        return dataManager;
    }

    @Override
    public void init(String baseUrl) {
        vpNewtWork = new VpHttpClients.Builder()
                .addBaseUrl(baseUrl)
                .addBasicParamInterceptor(new XParamsDesInterceptorob())
                .buildString();
    }

    public static ApiOb XsbServ() {
        return newInstance().getInterIml(ApiOb.class);
    }
}
