package com.huawei.beegrid.webview.manager;

/**
 * Element type of the list returned by compressToBase64: one picked image, compressed to JPEG.
 */
public class UploadedImage {
    public String fileName;
    public String extName;
    public long size;
    public String base64;
}
