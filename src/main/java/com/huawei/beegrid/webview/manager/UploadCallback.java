/*
 * The one completion hook for image work; success and failure both arrive here, told apart by the
 * CallBackData code.
 */
package com.huawei.beegrid.webview.manager;

import com.huawei.beegrid.webview.jsapi.CallBackData;

public interface UploadCallback {

    /**
     * 处理完成了，可以通过callbackData获取处理结果。
     *
     * @param callBackData 处理结果数据
     */
    void onUploadCompleted(CallBackData callBackData);

}
