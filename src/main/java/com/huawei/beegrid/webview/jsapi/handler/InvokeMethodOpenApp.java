package com.huawei.beegrid.webview.jsapi.handler;

import android.app.Activity;

import com.huawei.beegrid.base.utils.MapValueUtil;
import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;
import com.huawei.nis.android.gridbee.entity.ThirdPartyAppInfo;

import d.f.a.f_2;
import d.f.a.z.h_2;

import java.util.Map;

public class InvokeMethodOpenApp extends InvokeMethodBase {
    private static final String TAG = "InvokeMethodOpenApp";

    @Override
    public boolean execute(InvokeParameter invokeParameter, InvokeMethodListener listener) {
        ThirdPartyAppInfo appInfo = new ThirdPartyAppInfo();

        try {
            h_2 params = (h_2) invokeParameter.getParameters();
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
            return false;
        }
        try {
            f_2 jsonParser = new f_2();
            String jsonStr = jsonParser.u(appInfo);
            boolean isActivity = listener.getContext() instanceof Activity;
        } catch (Exception e) {
            listener.getCallBackManager().immediateCallBackByName(invokeParameter.getCallback(),
                    new CallBackData(CallBackCodeManager.No3APPException, invokeParameter.getParameters().toString()));
        }
        return false;
    }
}
