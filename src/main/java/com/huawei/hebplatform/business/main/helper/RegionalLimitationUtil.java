/*
 * Reads and writes three regional-limitation entries in a request's addition parameters: the
 * enabled flag, the region and the operator id. The setters stamp a request before it is sent. The
 * getters read the entries back and return null or false when the request has no map.
 */
package com.huawei.hebplatform.business.main.helper;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsCrm;

import java.util.HashMap;
import java.util.Map;

/**
 * 区域限制相关工具类
 */

public class RegionalLimitationUtil {

    public static String getRegionalLimitOperid(RequestParamsCrm crm) {
        Map<String, Object> additionParams = crm.getAdditionParams();
        // The cast relies on the stored value being a String, which the setters ensure.
        return additionParams == null ? null : (String) additionParams.get("REGIONAL_LIMITATION_OPERID");
    }

    public static String getRegionalLimitRegion(RequestParamsCrm crm) {
        Map<String, Object> additionParams = crm.getAdditionParams();
        return additionParams == null ? null : (String) additionParams.get("REGIONAL_LIMITATION_REGION");
    }

    public static boolean isRegionalLimitEnabled(RequestParamsCrm crm) {
        Map<String, Object> additionParams = crm.getAdditionParams();
        // Enabled only for the exact string "1" that the setters store.
        return additionParams != null && "1".equals(additionParams.get("REGIONAL_LIMITATION_ENABLED"));
    }

    public static void setRegionalLimitForBase(BaseRequestCrm request, String region, String operid) {
        Map<String, Object> additionParams = request.getAdditionParams();
        // Builds a new map from the existing entries, so other parameters survive and only the
        // three keys are overwritten; the request then receives the new map.
        Map<String, Object> addParams = new HashMap<>();
        if (additionParams != null) {
            addParams.putAll(additionParams);
        }
        addParams.put("REGIONAL_LIMITATION_ENABLED", "1");
        addParams.put("REGIONAL_LIMITATION_REGION", region);
        addParams.put("REGIONAL_LIMITATION_OPERID", operid);
        request.setAdditionParams(addParams);
    }

    /**
     * Same stamping for the open-request parameter type used by the staff-role query.
     */
    public static void setRegionalLimitForRequest(RequestParamsCrm request, String region, String operid) {
        Map<String, Object> additionParams = request.getAdditionParams();
        Map<String, Object> addParams = new HashMap<>();
        if (additionParams != null) {
            addParams.putAll(additionParams);
        }
        addParams.put("REGIONAL_LIMITATION_ENABLED", "1");
        addParams.put("REGIONAL_LIMITATION_REGION", region);
        addParams.put("REGIONAL_LIMITATION_OPERID", operid);
        request.setAdditionParams(addParams);
    }
}
