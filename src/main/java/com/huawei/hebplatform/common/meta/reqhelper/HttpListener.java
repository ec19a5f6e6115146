/*
 * Callbacks for login results: success, server error codes, network failure.
 */
package com.huawei.hebplatform.common.meta.reqhelper;

public interface HttpListener {
    void updataSuccess(String respCode);
    void updataError(String respCode, String respMsg);
    void updataHttpFail(String failMsg);
}
