/*
 * Maps JavaScript method names to handler objects. The table fills itself on the first create
 * call, and later calls look the name up. Each name has one shared instance, so handlers that keep
 * request state in fields keep it from one call to the next.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import android.util.ArrayMap;

/**
 * JS工厂类
 */

public class InvokeMethodFactory {

    /**
     * Static, so every caller in the process shares the same handler instances.
     */
    private static ArrayMap<String, InvokeMethod> items = new ArrayMap<>();

    /**
     * Lookup is an exact, case-sensitive match on the name; a name that is not in the table
     * returns null, so callers must check before calling execute.
     */
    public static InvokeMethod create(String method) {
        // init always adds entries, so it runs only when the table is empty, which is the first
        // call.
        if (0 == items.size()) {
            init();
        }
        return items.get(method);
    }

    private static void init() {
        /*
         *  JsApi分组
         */

        //JsUI组
        items.put("setTitleBar", new InvokeMethodSetTitleBar());
        items.put("setSearchTitleBar", new InvokeMethodSetSearchTitleBar());
        items.put("enableOrDisableTitleBarComponent", new InvokeMethodEnableOrDisableTitleBarComponent());
        items.put("setTitleBarComponentCornerMark", new InvokeMethodSetTitleBarComponentCornerMark());
        items.put("removeTitleBarComponent", new InvokeMethodRemoveTitleBarComponent());

        //Basic组
        items.put("parameters", new InvokeMethodParameters());
        items.put("mobileInfo", new InvokeMethodMobileInfo());
        items.put("phoneDesensitization", new InvokeMethodPhoneDesensitization());
        items.put("emailDesensitization", new InvokeMethodEmailDesensitization());
        items.put("watermarkingText", new InvokeMethodWatermarkingText());
        items.put("openPDF", new InvokeMethodOpenPDF());
        items.put("open", new InvokeMethodOpen());
        items.put("openForResult", new InvokeMethodOpenForResult());
        items.put("getLatLng", new InvokeMethodGetLatLng());
        items.put("systemOpenFile", new InvokeMethodSystemOpenFile());
        items.put("downFile", new InvokeMethodDownFile());
        items.put("downImage", new InvokeMethodDownImage());
        items.put("openApp", new InvokeMethodOpenApp());
        items.put("selectImageFromAlbum", new InvokeMethodSelectImageFromAlbum());
        items.put("selectImageFromSystemCamera", new InvokeMethodSelectImageFromSystemCamera());
        items.put("screenCapture", new InvokeMethodScreenCapture());
        items.put("endLocationFromBaidu", new InvokeMethodEndLocationFromBaidu());

        //请求组
        items.put("refreshToken", new InvokeMethodRefreshToken());
        items.put("getAddressBook", new InvokeMethodGetAddressBook());
        items.put("setRefreshToken", new InvokeMethodSetRefreshToken());
	    // Registered under the request group even though it handles the back key.
	    items.put("backEventListener", new InvokeMethodBackEventListener());

	    //第三方
        items.put("exection", new InvokeMethodExection());
        items.put("selectLocalFiles", new InvokeMethodSelectLocalFiles());
        items.put("uploadLocalFiles", new InvokeMethodUploadLocalFiles());
        items.put("request", new InvokeMethodRequest());

        // Registered after the third-party entries, outside any group comment.
        items.put("singleSignOn", new InvokeMethodSingleSignOn());

    }
}
