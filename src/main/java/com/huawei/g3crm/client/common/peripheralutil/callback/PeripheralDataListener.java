package com.huawei.g3crm.client.common.peripheralutil.callback;

/**
 * Receives the outcome of a card write: success, or failure with its message.
 */
public interface PeripheralDataListener {
    void onWriteSuccess(int peripheralType);

    void onWriteFailure(int peripheralType, String errorMsg);
};
