/*
 * Single-method callback that reports a boolean outcome to its caller.
 */
package com.huawei.hebplatform.business.customerinfo10085;

public interface ResultCallback {
    void onResult(boolean result);
}
