/*
 * Reads image-picking options from a Gson LinkedTreeMap into a new instance of the given
 * WebImageParams subclass. Missing or out-of-range numbers keep their defaults. Numbers are parsed
 * as floats and truncated, so "800.7" becomes 800. Only an invalid callbackType, or an empty appId
 * when callback type 1 has no request URL, raises an exception.
 */
package com.huawei.beegrid.webview.manager;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

public class WebImageParams {
    public int maxWidth = 1000;
    public int maxHeight = 1000;
    public int quality = 85;
    public int callbackType = 2;
    public String appId = "";
    public String requestUrl = "";
    public LinkedTreeMap<String,String> requestHeaders = new LinkedTreeMap<>();

    public static <T extends WebImageParams> T convertParameter(Class<? extends WebImageParams> clazz, LinkedTreeMap parameters) throws Exception{
        // newInstance needs an accessible no-argument constructor. Any failure propagates to the
        // caller.
        WebImageParams params = clazz.newInstance();
        if (parameters.containsKey("maxWidth")) {
            int maxWidth = (int) Float.parseFloat(parameters.get("maxWidth").toString());
            // The accepted range is 1 to 1999. For example, 2500 keeps the default of 1000.
            if (maxWidth > 0 && maxWidth < 2000){
                params.maxWidth = maxWidth;
            }
        }
        if (parameters.containsKey("maxHeight")) {
            int maxHeight = (int) Float.parseFloat(parameters.get("maxHeight").toString());
            if (maxHeight > 0 && maxHeight < 2000){
                params.maxHeight = maxHeight;
            }
        }
        if (parameters.containsKey("quality")) {
            int quality = (int)Float.parseFloat(parameters.get("quality").toString());
            // 0 and 100 are both rejected and keep 85.
            if (quality > 0 && quality < 100){
                // 1-99
                params.quality = quality;
            }
        }
        if (parameters.containsKey("callbackType")) {
            int callbackType = (int)Float.parseFloat(parameters.get("callbackType").toString());
            // Unlike the other numbers, a bad value throws instead of keeping the default. For
            // example, 4 throws and 2.9 truncates to 2.
            if (callbackType == 1 || callbackType == 2 || callbackType == 3){
                params.callbackType = callbackType;
            }else {
                throw new Exception("回传文件类型只能是1、2、3:"+callbackType);
            }

        }
        if (parameters.containsKey("requestUrl")) {
            params.requestUrl = parameters.get("requestUrl").toString();
        }

        if (parameters.containsKey("requestHeaders")) {
            params.requestHeaders = (LinkedTreeMap<String, String>) parameters.get("requestHeaders");
        }

        // This runs after callbackType and requestUrl are read, so it sees their final values. A
        // missing appId key raises no error; only an empty appId does.
        if (parameters.containsKey("appId") && params.callbackType == 1
                && TextUtils.isEmpty(params.requestUrl)) {
            String appId = parameters.get("appId").toString();
            if (TextUtils.isEmpty(appId)){
                throw new Exception("回传文件到内部服务器时需要指定appId");
            }else {
                params.appId = appId;
            }
        }

        // The cast is unchecked. A T that does not match clazz fails with ClassCastException in
        // the caller.
        return (T) params;
    }

}
