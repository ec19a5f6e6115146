/*
 * ResponseListener whose three callbacks all do nothing, so a subclass can override only the ones
 * it needs and still call super without side effects.
 */
package com.huawei.hebplatform.business.reqtask;

import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;

/**
 * 忽略请求结果的空回调实现
 */

public class NoOpRequestCallback implements ResponseListener {

    @Override
    public void updateHttpFail(String serialNumber) {
    }

    @Override
    public void updateResponseError(String serialNumber, RequestInfo info, String error) {

    }

    @Override
    public void updateSuccess(String serialNumber, RequestInfo info, Object object) {

    }
}
