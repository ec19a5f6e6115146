/*
 * Request codes that tell apart results returning to onActivityResult. FileChooser matches only
 * the last three (20000, 30000, 40000) to route camera, gallery and file picks back to the web
 * page.
 */
package com.huawei.beegrid.webview.jsapi.handler;

/**
 * A value shared by two entries would make their results indistinguishable to a handler that
 * compares on the code.
 */
public interface RequestCode {
    /**
     * 获取手写签名位图Activity返回码
     */
    int GET_SIGNATURE_IMAGE = 10100;

    /**
     * 扫码
     */
    int SCAN_CODE = 10200;

    /**
     * 从相册选择图片
     */
    int SELECT_IMAGE_FROM_ALBUM = 10300;

    /**
     * 打开拍照水印页面
     */
    int OPEN_WATER_CAMERA = 10400;

    /**
     * 打开人脸验证页面
     */
    int OPEN_FACE_CAMERA = 10500;

    /**
     * 蓝牙配对
     */
    int BLUETOOTH_PAIRING = 10000;

    /**
     * 相机请求
     */
    int CODE_CAMERA = 10600;

    /**
     * 打开相机
     */
    int CODE_OPEN_CAMERA = 10700;
    /**
     * 获取 NFC 卡消息
     */
    int NFC_CODE = 10800;

    /**
     * 打开相机
     */
    int REQUEST_CODE_OPEN_CAMERA = 20000;
    /**
     * 打开相册
     */
    int REQUEST_CODE_OPEN_GALLERY = 30000;
    /**
     * 选择文件
     */
    int REQUEST_CODE_OPEN_FILE = 40000;
}
