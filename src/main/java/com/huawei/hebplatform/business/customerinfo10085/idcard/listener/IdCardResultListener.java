package com.huawei.hebplatform.business.customerinfo10085.idcard.listener;

/**
 * Told whether the ID card step passed, and so whether the flow goes on to the fee step.
 */
public interface IdCardResultListener {
    void onResult(boolean showFee);
}
