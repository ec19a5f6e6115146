/*
 * Callback interface that hands a single true or false result to whoever implements it.
 */
package com.huawei.hebplatform.common.callback;

public interface BoolCallback {
    void onResult(boolean result);
}
