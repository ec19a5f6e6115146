/*
 * Reads the "android" sub-map of a JS call's parameters into a ThirdPartyAppInfo holding package
 * name, activity name and download URL. A parameter failure is reported at once on the named
 * callback with ParameterException and the raw parameters, for example when the parameters are
 * null or not a LinkedTreeMap. A second stage serializes the info to JSON with Gson and checks the
 * context type. If that stage throws, No3APPException is reported on the same callback.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import android.app.Activity;

import com.huawei.beegrid.base.utils.MapValueUtil;
import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;
import com.huawei.nis.android.gridbee.entity.ThirdPartyAppInfo;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;

public class InvokeMethodOpenApp extends InvokeMethodBase {
    private static final String TAG = "InvokeMethodOpenApp";

    @Override
    public boolean execute(InvokeParameter invokeParameter, InvokeMethodListener listener) {
        ThirdPartyAppInfo appInfo = new ThirdPartyAppInfo();

        try {
            LinkedTreeMap params = (LinkedTreeMap) invokeParameter.getParameters();
            // The cast is unchecked, so a value under "android" that is not a Map throws
            // ClassCastException here and lands in the ParameterException branch.
            Map<String, Object> androidMap = (Map<String, Object>) params.get("android");
            String packageName = MapValueUtil.getStringFromMap(androidMap, "package");
            String activityName = MapValueUtil.getStringFromMap(androidMap, "activity");
            String downloadUrl = MapValueUtil.getStringFromMap(androidMap, "downloadUrl");
            ThirdPartyAppInfo.AndroidInfo androidInfo = new ThirdPartyAppInfo.AndroidInfo();
            androidInfo.packageName = packageName;
            androidInfo.activityName = activityName;
            androidInfo.downloadUrl = downloadUrl;
            appInfo.androidInfo = androidInfo;
        } catch (Exception e) {
            listener.getCallBackManager().immediateCallBackByName(invokeParameter.getCallback(),
                    new CallBackData(CallBackCodeManager.ParameterException, invokeParameter.getParameters().toString()));
            // Returning here keeps the second stage from running with a half-filled appInfo after
            // a parameter failure.
            return false;
        }
        try {
            Gson jsonParser = new Gson();
            String jsonStr = jsonParser.toJson(appInfo);
            boolean isActivity = listener.getContext() instanceof Activity;
        } catch (Exception e) {
            listener.getCallBackManager().immediateCallBackByName(invokeParameter.getCallback(),
                    new CallBackData(CallBackCodeManager.No3APPException, invokeParameter.getParameters().toString()));
        }
        return false;
    }
}
