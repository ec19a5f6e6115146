/*
 * Copies upload options from a Gson LinkedTreeMap into a new FileUploadParams. A key that is
 * present overwrites its default. An absent key keeps the default, which is an empty string or
 * map, or null for filePathList. The request URL is resolved through PlaceholderEngine before a
 * path segment in it is rewritten.
 */
package com.huawei.beegrid.webview.manager;

import java.util.List;

import com.google.gson.internal.LinkedTreeMap;
import d.g.a.b.template.PlaceholderEngine;

public class FileUploadParams {
    public String appId = "";
    public String requestUrl = "";
    public LinkedTreeMap<String,String> requestHeaders = new LinkedTreeMap<>();
    public LinkedTreeMap<String,String> requestParams = new LinkedTreeMap<>();
    public List<String> filePathList;

    public static FileUploadParams fromParams(LinkedTreeMap params) {

        FileUploadParams uploadParams = new FileUploadParams();
        if (params.containsKey("filePathList")) {
            // The cast is unchecked, so the element types of the list are not verified here.
            uploadParams.filePathList = (List<String>) params.get("filePathList");
        }
        if (params.containsKey("appId")) {
            // A key that maps to null makes toString throw a NullPointerException.
            uploadParams.appId = params.get("appId").toString();
        }
        if (params.containsKey("requestUrl")) {
            uploadParams.requestUrl = PlaceholderEngine.resolveUrl(params.get("requestUrl").toString());
            // String.replace swaps every occurrence of FreeProxyForText in the resolved URL for
            // FreeProxyForUpload.
            uploadParams.requestUrl = uploadParams.requestUrl.replace("FreeProxyForText", "FreeProxyForUpload");
        }

        if (params.containsKey("requestHeaders")) {
            uploadParams.requestHeaders = (LinkedTreeMap<String, String>) params.get("requestHeaders");
        }

        if (params.containsKey("requestParams")) {
            uploadParams.requestParams = (LinkedTreeMap<String, String>) params.get("requestParams");
        }
        return uploadParams;
    }

}
