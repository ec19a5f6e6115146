package com.huawei.g3crm.client.common.peripheralutil.callback;

/**
 * Receives either an XML string with its return code or only an error code.
 */
public interface PeripheralDataListener {
    void onData(int retCode, String xml);

    void onError(int ret);
};
