/*
 * Reports a boolean outcome together with an accompanying message.
 */
package com.huawei.hebplatform.business.etas.callback;

public interface ResultCallback {
    void onResult(boolean result, String message);
}
