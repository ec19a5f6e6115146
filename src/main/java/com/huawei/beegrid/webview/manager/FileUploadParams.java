package com.huawei.beegrid.webview.manager;

import java.util.List;

import common.bridge.core.params.JsonParameterMap;
import d.g.a.b.template.PlaceholderEngine;

public class FileUploadParams {
    public String appId = "";
    public String requestUrl = "";
    public JsonParameterMap<String,String> requestHeaders = new JsonParameterMap<>();
    public JsonParameterMap<String,String> requestParams = new JsonParameterMap<>();
    public List<String> filePathList;

    /**
     * Missing keys keep the defaults, except filePathList, which stays null. The casts check only
     * the container class, not the element types.
     */
    public static FileUploadParams fromParams(JsonParameterMap params) {

        FileUploadParams uploadParams = new FileUploadParams();
        if (params.containsKey("filePathList")) {
            uploadParams.filePathList = (List<String>) params.get("filePathList");
        }
        if (params.containsKey("appId")) {
            uploadParams.appId = params.get("appId").toString();
        }
        if (params.containsKey("requestUrl")) {
            uploadParams.requestUrl = PlaceholderEngine.resolveUrl(params.get("requestUrl").toString());
            // Runs on the resolved URL, so placeholders that expand to "FreeProxyForText" are
            // rewritten too. Every occurrence is replaced.
            uploadParams.requestUrl = uploadParams.requestUrl.replace("FreeProxyForText", "FreeProxyForUpload");
        }

        if (params.containsKey("requestHeaders")) {
            uploadParams.requestHeaders = (JsonParameterMap<String, String>) params.get("requestHeaders");
        }

        if (params.containsKey("requestParams")) {
            uploadParams.requestParams = (JsonParameterMap<String, String>) params.get("requestParams");
        }
        return uploadParams;
    }

}
