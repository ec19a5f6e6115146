/*
 * Keeps one shared LongTimeManager whose HTTP client uses Contents.URL_HTTP as its base URL and an
 * XParamsInterceptorob parameter interceptor. Shop and XsbServ both go through newInstance, which
 * builds the manager on first use and again on any call made while the Hawk flag "isreplacehttp"
 * is true.
 */
package com.chinamobile.outbound.remote;

import com.chinamobile.outbound.remote.config.Contents;
import com.chinamobile.outbound.remote.config.XParamsInterceptorob;
import com.chinamobile.outbound.tpnet.remote.BasicDataManager;
import com.orhanobut.hawk.Hawk;

public class LongTimeManager extends BasicDataManager {

    /**
     * Shared instance returned by newInstance, replaced whenever a rebuild happens.
     */
    private static LongTimeManager dataManager;

    private static boolean mBoolean;

    LongTimeManager(){

    }

    /**
     * 获取商家api的接口管理
     */
    public static DemoIn Shop(){
        return newInstance().getInterIml(DemoIn.class);
    }

    /**
     * 获取新商宝服务api
     */
    public static ApiOb XsbServ(){
        return newInstance().getInterIml(ApiOb.class);
    }


    public static synchronized LongTimeManager newInstance(){
        mBoolean = Hawk.get("isreplacehttp",false);
        // mBoolean is reset only in memory and the stored Hawk flag is not cleared here, so every
        // call rebuilds the manager for as long as that flag stays true.
        if(dataManager==null || mBoolean ){
            mBoolean = false;
            dataManager = new LongTimeManager();
            Contents.newInstance();
            dataManager.init(Contents.URL_HTTP);
        }
        return dataManager;
    }

    @Override
    public void init(String baseUrl) {
        vpNewtWork = new VpLTHttpClients.Builder()
                .addBaseUrl(baseUrl)
                .addBasicParamInterceptor(new XParamsInterceptorob())
                .build();
    }
}
