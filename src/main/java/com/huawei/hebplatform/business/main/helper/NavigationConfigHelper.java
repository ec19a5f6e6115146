package com.huawei.hebplatform.business.main.helper;

import com.huawei.gdesoptype.client.common.base.RequestManager;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.network.http.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.business.HBConfig;
import com.huawei.hebplatform.common.meta.req.Qryappnavigationbarreq;
import com.huawei.hebplatform.common.meta.resp.QryappnavigationbarResp;

import java.util.Collections;
import java.util.List;

/**
 * 导航栏配置封装类，用于获取导航栏信息
 */
public class NavigationConfigHelper {

    /**
     * Becomes true only after a non-empty navigation list is received. Failures leave it
     * unchanged.
     */
    private static boolean navReady;

    public static boolean getNavReady(){
        return navReady;
    }

    public static void setNavReady(boolean ready){
        navReady=ready;
    }

    public static void doQryappnavigationbarReq(final NavigationCallback callback) {
        ResponseListener responseListener = new ResponseListener() {

            @Override
            public void updateSuccess(String method, RequestInfo info, Object response) {
                // The request below is created with QryappnavigationbarResp.class, which this cast
                // relies on.
                QryappnavigationbarResp data = (QryappnavigationbarResp) response;
                QryappnavigationbarResp.Crset crset = data.crset;
                // A missing or empty list is reported with code "9999", the same code used for a
                // network failure.
                if (crset == null || crset.navbarlist == null || crset.navbarlist.isEmpty()){
                    callback.onFailure("9999", "数据为空");
                } else {
                    List<QryappnavigationbarResp.Navbarlist> list = data.crset.navbarlist;
                    for (QryappnavigationbarResp.Navbarlist navbarlist : list) {
                        // Ids "0001", "0002" and "0003" replace their base URLs only when url is
                        // non-empty. A later entry with the same id overwrites an earlier one.
                        if ("0001".equals(navbarlist.navbarid) && StringUtils.isNotEmpty(navbarlist.url)) {
                            HBConfig.setBaseUrlScene(navbarlist.url);
                            Logger.d("hebplatf", "0001+BASE_URL_SCENE =" + navbarlist.url);
                        } else if ("0002".equals(navbarlist.navbarid) && StringUtils.isNotEmpty(navbarlist.url)) {
                            HBConfig.setBaseUrlCrm(navbarlist.url);
                            Logger.d("hebplatf", "0002+BASE_URL_CRM =" + navbarlist.url);
                        } else if ("0003".equals(navbarlist.navbarid) && StringUtils.isNotEmpty(navbarlist.url)) {
                            HBConfig.setBaseUrlProd(navbarlist.url);
                            Logger.d("hebplatf", "0003+BASE_URL_PROD =" + navbarlist.url);
                        }

                        // "103" sets the index URL even when url is empty.
                        if ("103".equals(navbarlist.navbarid)) {
                            HBConfig.setBaseUrlIndex(navbarlist.url);
                        }
                    }

                    // Sorts in place by the natural order of Navbarlist, after the URLs are taken.
                    // The callback receives this same sorted list.
                    Collections.sort(list);
                    setNavReady(true);
                    callback.onDone(list);
                }
            }

            @Override
            public void updateResponseError(String method, RequestInfo info, String s) {
                callback.onFailure(info.getRspcode(), s);
            }

            @Override
            public void updateHttpFail(String method) {
                callback.onFailure("9999", "网络连接失败");
            }

        };

        String tag = StringUtils.getSerialNumber();
        Qryappnavigationbarreq req = new Qryappnavigationbarreq();
        RequestManager.getInstance().createRequest(responseListener, tag, req, QryappnavigationbarResp.class);
    }

    public interface NavigationCallback {
        void onDone(List<QryappnavigationbarResp.Navbarlist> navbarlists);

        void onFailure(String rspCode, String errMsg);

    }

}
