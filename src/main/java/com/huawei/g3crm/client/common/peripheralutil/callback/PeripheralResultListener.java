package com.huawei.g3crm.client.common.peripheralutil.callback;

/**
 * Callback for one peripheral operation, reporting either the card read (serial number and type) or a
 * failure.
 */
public interface PeripheralResultListener {
    void onReadSuccess(int peripheralType, String blankNo, String blankType);

    void onReadFailure(int peripheralType, String errorMsg);
}
