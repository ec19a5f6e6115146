/*
 * Builds common request parameters from data saved in Hawk, with four constructors that each fill
 * a different set of fields. The no-argument form copies the logged-in user's ids, city and
 * channel plus device details, then operator and location fields from the platform bean. The
 * String form adds an encoded user id, the access token as sign and the stored account. The int
 * form adds fixed ids only for 2, and the boolean form adds user id, user type and organisation.
 * Each constructor calls super() before its own puts.
 */
package com.chinamobile.outbound.remote.config;

import android.text.TextUtils;

import com.chinamobile.outbound.model.LoginBean_New;
import com.chinamobile.outbound.model.QryOperOfPlatformBean;
import com.chinamobile.outbound.tpnet.params.VpRequestParams;
import com.chinamobile.outbound.utils.AndroidDes3UtilPC;
import com.chinamobile.outbound.utils.NetUtil;
import com.chinamobile.outbound.utils.SystemUtil;
import com.orhanobut.hawk.Hawk;

public class RequestParam extends VpRequestParams {
    private static final String TAG = "RequestParam";

    public RequestParam() {
        super();
        LoginBean_New loginBean = Hawk.get(HawkContact.loginData, null);

        QryOperOfPlatformBean qryOperOfPlatformBean = (QryOperOfPlatformBean) Hawk.get(HawkContact.QryOperOfPlatformBean);
        String authType = Hawk.get("authType", "");
        // User fields, authType, phoneType and accessMode are added only when login data with a
        // user is stored. region, cityCode and operatorregion all carry the same city code.
        if (null != loginBean && null != loginBean.getUser()) {
            this.put("userId", loginBean.getUser().getId());
            this.put("userAgentId", loginBean.getUser().getId());
            this.put("region", loginBean.getUser().getCityCode());
            this.put("cityCode", loginBean.getUser().getCityCode());
            this.put("operatorregion", loginBean.getUser().getCityCode());
            this.put("orgId", loginBean.getUser().getChannelCode());
            // The default of an empty string means an unsaved authType sends no authType field at
            // all.
            if (!TextUtils.isEmpty(authType))
                this.put("authType", authType);
            this.put("phoneType", SystemUtil.getSystemModel());
            this.put("accessMode", NetUtil.getNetWorkClass());
        }
        // appId is added even when nobody is logged in.
        this.put("appId", "YOUR_APP_ID");
        if (null != qryOperOfPlatformBean) {
            this.put("operId", qryOperOfPlatformBean.getOperId());
            this.put("operName", qryOperOfPlatformBean.getOperName());
            this.put("areaId", qryOperOfPlatformBean.getAreaId());
            this.put("areaName", qryOperOfPlatformBean.getAreaName());
            this.put("orgName", qryOperOfPlatformBean.getOrgName());
            this.put("contactPhone", qryOperOfPlatformBean.getContactPhone());
            this.put("longitude", qryOperOfPlatformBean.getLongitude());
            this.put("latitude", qryOperOfPlatformBean.getLatitude());
            this.put("markId", qryOperOfPlatformBean.getMarkId());
            this.put("markName", qryOperOfPlatformBean.getMarkName());
            this.put("vMarkId", qryOperOfPlatformBean.getvMarkId());
            this.put("vMarkName", qryOperOfPlatformBean.getvMarkName());
        }
    }

    public RequestParam(String type) {
        super();
        LoginBean_New loginBean = Hawk.get(HawkContact.loginData, null);
        try {
            if (null != loginBean && null != loginBean.getUser()) {
                // If encode throws, the catch below prints it and none of the three fields is
                // added, because userId is the first put.
                this.put("userId", AndroidDes3UtilPC.encode(loginBean.getUser().getId()));
                this.put("sign", loginBean.getAccessToken());
                this.put("account", Hawk.get("account", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RequestParam(int old) {
        super();
        // Any value other than 2 adds no fields in this constructor.
        if (old == 2) {
            this.put("userId", "1148776322512363522");
            this.put("roleIds", "2");
            this.put("orgIds", "1139441770744303617");
        }
    }

    public RequestParam(boolean type) {
        super();
        LoginBean_New loginBean = (LoginBean_New) Hawk
                .get(HawkContact.loginData);
        if (null != loginBean && null != loginBean.getUser()) {
            this.put("userId", loginBean.getUser().getId());
            this.put("shopUserType", loginBean.getUser().getUserType());
            this.put("orgId", loginBean.getUser().getOrgId());

        }
        this.put("appId", "YOUR_APP_ID");
    }
}
