/*
 * Receives FileCustomHandler outcomes: the deserialized JSON map, or a code and message.
 */
package com.huawei.beegrid.fileserver;

import java.util.Map;

public interface FileUploadCallback {
    void onUploadSuccess(Map<String, Object> result);
    void onUploadFailed(int errCode, String errMessage);
}
