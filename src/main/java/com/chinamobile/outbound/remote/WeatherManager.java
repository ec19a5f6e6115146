/*
 * Keeps one shared manager whose inherited vpNewtWork client is built on the location base URL
 * with a basic-parameter interceptor, and hands out ApiOb service implementations from it.
 */
package com.chinamobile.outbound.remote;

import com.chinamobile.outbound.remote.config.Contents;
import com.chinamobile.outbound.remote.config.XParamsInterceptorob;

public class WeatherManager extends DataManager {

    private static WeatherManager dataManager;

    WeatherManager() {
    }



    /**
     * Synchronized so racing first calls build only one instance, and init runs exactly once,
     * right after construction.
     */
    public static synchronized WeatherManager newInstance() {
        if (dataManager == null) {
            dataManager = new WeatherManager();
            dataManager.init(Contents.URL_HTTP_LOCATION);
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

    public static ApiOb XsbServ(){
        return newInstance()
                .getInterIml(ApiOb.class);

    }


}
