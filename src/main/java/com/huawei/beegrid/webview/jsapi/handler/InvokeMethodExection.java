/*
 * Handles the exection call. It reads the action and parameters strings from the request map and
 * parses parameters as a JSON object into a string-to-string map. It then always answers the page
 * with Success and an empty string.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.huawei.beegrid.base.utils.MapValueUtil;
import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.internal.LinkedTreeMap;
import app.log.Logger;

/**
 * JsApi操作
 */

public class InvokeMethodExection extends InvokeMethodBase {

    private static final String TAG = "InvokeMethodExection";

    @Override
    public boolean execute(InvokeParameter invokeParameter, InvokeMethodListener listener) {
        // This cast sits outside any try, so a parameter object that is not a map throws out of
        // execute.
        LinkedTreeMap jsonParameterMap = (LinkedTreeMap) invokeParameter.getParameters();

        String action = MapValueUtil.getStringValue(jsonParameterMap, "action");
        String parameters = MapValueUtil.getStringValue(jsonParameterMap, "parameters");
        ArrayMap<String, String> params = new ArrayMap<>();
        // An empty or missing parameters string skips parsing and keeps the empty map.
        if (!TextUtils.isEmpty(parameters)) {
            try {
                TypeToken<ArrayMap<String, String>> token = new TypeToken<ArrayMap<String, String>>() {
                };
                params = (ArrayMap<String, String>) new Gson().fromJson(parameters, token.getType());
            } catch (Exception e) {
                // Malformed JSON is only logged; the reply below is sent either way.
                Logger.error(TAG, "参数转换失败: " + e.getMessage());
            }
        }

        listener.getCallBackManager()
                .immediateCallBackByName(invokeParameter.getCallback(),
                        new CallBackData<>(CallBackCodeManager.Success, ""));
        return false;
    }
}
