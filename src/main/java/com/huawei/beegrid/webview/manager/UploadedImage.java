package com.huawei.beegrid.webview.manager;

/**
 * Element type of the list returned by compressToBase64. It declares no fields.
 */
public class UploadedImage {
}
