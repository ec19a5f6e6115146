package com.huawei.beegrid.webview.manager;

/**
 * Declares no fields or methods, so it has no behaviour of its own.
 */
public class WebViewHelper {

}
