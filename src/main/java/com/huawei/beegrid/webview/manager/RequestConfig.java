/*
 * Request settings for a call started from a web page, built from a Gson-parsed JS parameter map.
 * url is read from the top level, and method, body and headers from a nested config map.
 * checkSameDomain accepts the url only when it lies under the current tenant's base URL.
 */
package com.huawei.beegrid.webview.manager;

import android.content.Context;

import com.huawei.beegrid.webview.jsapi.CallBackCode;
import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.nis.android.gridbee.entity.AccountInfo;

import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;

/**
 * 请求配置
 */
public class RequestConfig {

    public String url;

    public String requestMethod;

    public LinkedTreeMap<String, Object> requestBody;

    public LinkedTreeMap<String, Object> requestHeader;

    /**
     * A missing key leaves its field null. A present "config" that is not a Map throws
     * ClassCastException. Body and header are kept as the LinkedTreeMaps Gson produced.
     */
    public static <T extends RequestConfig> T convertParameter(Class<? extends RequestConfig> targetClass, LinkedTreeMap parameters) throws Exception {
        RequestConfig result = targetClass.newInstance();
        if (parameters.containsKey("url")) {
            result.url = parameters.get("url").toString();
        }
        if (parameters.containsKey("config")) {
            Map cfg = (Map) parameters.get("config");

            if (cfg.containsKey("requestMethod")) {
                result.requestMethod = cfg.get("requestMethod").toString();
            }
            if (cfg.containsKey("requestBody")) {
                result.requestBody = (LinkedTreeMap<String, Object>) cfg.get("requestBody");
            }
            if (cfg.containsKey("requestHeader")) {
                result.requestHeader = (LinkedTreeMap<String, Object>) cfg.get("requestHeader");
            }
        }
        return (T) result;
    }

    /**
     * Reports UnSameDomainException instead of throwing when the url falls outside the tenant's
     * URL.
     */
    public CallBackCode checkSameDomain(Context context) {
        if (!isUnderBaseUrl(url, AccountInfo.getCurrentTenant(context).getUrl())) {
            return CallBackCodeManager.UnSameDomainException;
        } else {
            return CallBackCodeManager.Success;
        }
    }

    private static boolean isUnderBaseUrl(String url, String baseUrl) {
        if (!url.startsWith(baseUrl)) {
            return false;
        }
        if (url.length() == baseUrl.length() || baseUrl.endsWith("/")) {
            return true;
        }
        char next = url.charAt(baseUrl.length());
        return next == '/' || next == '?' || next == '#';
    }
}
