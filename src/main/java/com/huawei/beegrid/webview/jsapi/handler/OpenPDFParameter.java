/*
 * Holds the arguments for opening a PDF, read from a Gson-parsed JS parameter map. The top-level
 * filePath and title are copied over, and an optional request config is built from the same map.
 * The config's url is then replaced by filePath.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import com.huawei.beegrid.webview.manager.RequestConfig;

import com.google.gson.internal.LinkedTreeMap;

/**
 * 打开PDF参数
 */
public class OpenPDFParameter {

    public String filePath;

    public String title;

    public RequestConfig config;

    /**
     * Keys missing from the map leave their fields null. A present key whose value is null throws
     * NullPointerException at toString.
     */
    public static <T extends OpenPDFParameter> T convertParameter(Class<? extends OpenPDFParameter> targetClass, LinkedTreeMap parameters) throws Exception {
        OpenPDFParameter result = targetClass.newInstance();
        if (parameters.containsKey("filePath")) {
            result.filePath = parameters.get("filePath").toString();
        }
        if (parameters.containsKey("title")) {
            result.title = parameters.get("title").toString();
        }
        if (parameters.containsKey("config")) {
            // The whole map is passed, not the nested config value, because
            // RequestConfig.convertParameter itself looks up "config" inside it.
            RequestConfig config = RequestConfig.convertParameter(RequestConfig.class, parameters);
            result.config = config;
            // filePath must already be set here, since it overwrites any top-level "url" the map
            // held; with no "filePath" key the url becomes null.
            result.config.url = result.filePath;
        }
        return (T) result;
    }
}
