/*
 * Callback with the outcome of encryption and the ciphertext, which is empty on failure.
 */
package com.huawei.hebplatform.business.reqtask;

/**
 * 加密请求结果的回调
 */

public interface EncryptResultListener {
    void onResult(boolean ok, String encryptValue);
}
