package com.huawei.beegrid.webview.manager;

/**
 * The information of one picked file: its path, name, length in bytes and extension.
 */
public class WebViewHelper {
    public String path;
    public String name;
    public String length;
    public String extension;
}
