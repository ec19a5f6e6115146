/*
 * Receives FileUploader outcomes: parsed file records, or the server's or a local error code.
 */
package com.huawei.beegrid.fileserver;

import java.util.List;

public interface FileUploadListener {
    void onUploadSuccess(List<FileInfoResult> fileInfos);
    void onUploadFailed(int errorCode, String errorMessage);
}
