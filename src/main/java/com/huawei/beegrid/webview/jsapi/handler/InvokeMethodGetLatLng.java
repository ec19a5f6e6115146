/*
 * Starts GPS location for the page. Execute parses the timeout and loop options and asks for the
 * coarse and fine location permissions. Once they are granted, it registers a named callback and
 * starts the shared GPS source. The request, listener and parsed options are kept in fields so the
 * permission callback can start location later with the same settings.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.huawei.beegrid.base.utils.MapValueUtil;
import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;
import com.huawei.beegrid.webview.jsapi.JsApiCallBack;
import com.huawei.beegrid.webview.jsapi.LocationParam;

import com.google.gson.internal.LinkedTreeMap;
import app.util2.PermissionHelper;
import app.log.Logger;

/**
 * JsApi获取地址 -- gps
 */
public class InvokeMethodGetLatLng extends InvokeMethodBase {

    private static final String TAG = InvokeMethodGetLatLng.class.getSimpleName();

    /**
     * Public request code shared with whatever routes permission results to this handler.
     */
    public static final int REQUEST_CODE_PERMISSION_GPS = 1000;
    private static final String[] PERMISSIONS_GPS = new String[] {
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    };

    private InvokeParameter invokeParameter;
    private InvokeMethodListener listener;
    /**
     * Rebuilt on every execute, so options from an earlier call never leak into a later one.
     */
    private LocationParam locationParam;

    @Override
    public boolean execute(InvokeParameter invokeParameter, InvokeMethodListener listener) {
        this.invokeParameter = invokeParameter;
        this.listener = listener;
        locationParam = new LocationParam();
        boolean isLoop;
        try {
            LinkedTreeMap jsonParameterMap = (LinkedTreeMap) invokeParameter.getParameters();

            // 获取超时时间
            String timeOut = MapValueUtil.getStringValue(jsonParameterMap, "timeout");
            timeOut = TextUtils.isEmpty(timeOut) ? "0" : timeOut;
            // The value is parsed as a float and then cut to an int. Example: "2.7" becomes 2, and
            // a missing value becomes "0" and then 0. Text that is not a number throws and is
            // reported as ParameterException.
            locationParam.setTimeOut((int) Float.parseFloat(timeOut));

            // 获取loop
            String loop = MapValueUtil.getStringValue(jsonParameterMap, "loop");
            // Boolean.parseBoolean gives true only for "true" in any case; anything else,
            // including a missing value, gives false.
            isLoop = Boolean.parseBoolean(loop);
            locationParam.setLoop(isLoop);
        } catch (Exception e) {
            Logger.error(TAG, "参数转换失败: " + e.getMessage());
            listener.getCallBackManager()
                    .immediateCallBackByName(invokeParameter.getCallback(),
                            new CallBackData(CallBackCodeManager.ParameterException,
                                    invokeParameter.getParameters().toString()));
            // isLoop is set only inside the try, so this early return is needed before isLoop is
            // read below.
            return false;
        }
        if (!isLoop) {
            // 回调仅一次就清理回话缓存
            listener.getCallBackManager().clearAllCallBack();
        }
        // 获取权限
        if (PermissionHelper.requestPermissions((Activity) listener.getContext(), REQUEST_CODE_PERMISSION_GPS,
                PERMISSIONS_GPS)) {
            // Starts at once if the permissions are already granted; otherwise
            // onAccessPermissionsFinished starts it later.
            startLocation();
        }
        return true;
    }

    private void startLocation() {
        // The callback is registered under the name getLatLng with a GPS tag and the loop flag,
        // before GPS starts.
        listener.getCallBackManager().add(new JsApiCallBack("getLatLng", invokeParameter.getCallback(), "GPS",
                locationParam.isLoop()));
        // The timeout is set on the shared GPS source before start, so each request applies its
        // own timeout.
        listener.getProxy().getGlobalGps().setTimeOut(locationParam.getTimeOut());
        listener.getProxy().getGlobalGps().start();
    }

    @Override
    public void onAccessPermissionsFinished(int requestCode, boolean isSuccess) {
        if (isSuccess && requestCode == REQUEST_CODE_PERMISSION_GPS) {
            // The grant result is checked again for both permissions, so location starts only when
            // coarse and fine are each granted.
            if (hasPermission((Activity) listener.getContext(), PERMISSIONS_GPS)) {
                startLocation();
            }
        } else if (requestCode == REQUEST_CODE_PERMISSION_GPS) {
            listener.getCallBackManager()
                    .immediateCallBackByName(invokeParameter.getCallback(),
                            new CallBackData(CallBackCodeManager.PermissionDenied, "请先打开定位的权限"));
        }
        // Calls the base method last, which does nothing.
        super.onAccessPermissionsFinished(requestCode, isSuccess);
    }

    /**
     * Returns false at the first permission not granted; an empty list returns true.
     */
    private static boolean hasPermission(Activity activity, String... permissionList) {
        for (String permission : permissionList) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
