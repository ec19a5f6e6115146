/*
 * Builds the common request parameters from the login record stored in Hawk under VpLoginData.
 */
package com.chinamobile.outbound.model;

import com.chinamobile.outbound.tpnet.params.VpRequestParams;
import com.orhanobut.hawk.Hawk;

public class UrlParamsBean extends VpbaseBean {

    public static VpRequestParams createPublic(int environment) {
        VpRequestParams params = new VpRequestParams();
        LoginBean_New lbn = (LoginBean_New) Hawk.get("VpLoginData");
        // With no stored login the params come back empty, so no userId, storeId, origin or
        // environment is sent.
        if (lbn == null) {
            return params;
        }
        params.put("userId", lbn.getUser().getId());
        params.put("storeId", lbn.getUser().getShopId());
        params.put("origin", 2); // 本端参数 网厅2,营业3,自助4
        params.put("environment", environment); //1测试环境， 2 生产环境，不传值默认为生产
        return params;
    }


}
