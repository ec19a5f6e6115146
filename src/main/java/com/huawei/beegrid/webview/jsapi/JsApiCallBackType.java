/*
 * String constants for callback types; JsApiCallBackManager compares them without regard to case,
 * and GPS selects location callbacks.
 */
package com.huawei.beegrid.webview.jsapi;

public class JsApiCallBackType {
    public static final String CAMERA = "CAMERA";
    public static final String GALLERY = "GALLERY";
    public static final String GPS = "GPS";
    public static final String NONE = "NONE";
    public static final String PERSONNEL = "PERSONNEL";
    public static final String PHONE_STATUS = "PHONE_STATUS";
}
