package com.huawei.g3crm.client.common.peripheralutil.callback;

/**
 * Callback for one peripheral operation, reporting either a success with its results and log or a
 * failure.
 */
public interface PeripheralResultListener {
    void onSuccess(int retCode, String resultList, String log);

    void onFailure(int errorResult, String errorMsg);
}
