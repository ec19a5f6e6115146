/*
 * Judges the back recognition reply the same way as the front: only "0000" with verify result "0"
 * succeeds, and the reply's non-empty ID fields are merged first.
 */
package com.huawei.hebplatform.business.main.restricted;

import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.common.meta.resp.CustPicDiscernResp;

import app.util.StringUtils;

class ReverseDiscernResultCallback implements RequestCallback<CustPicDiscernResp> {
    final ReverseDiscernCallback callback;

    ReverseDiscernResultCallback(ReverseDiscernCallback reverseDiscernCallback) {
        this.callback = reverseDiscernCallback;
    }

    @Override
    public void onFailure(RequestInfo info, String errorCode, String errorMsg,
                          CustPicDiscernResp response) {
        callback.finishDiscern(false, errorMsg);
    }

    @Override
    public void onSuccess(RequestInfo info, CustPicDiscernResp response) {
        if (!"0000".equals(response.getReturnCode())) {
            // When the server message is empty, the fallback depends on whether the code is
            // "2999".
            callback.finishDiscern(false, StringUtils.defaultIfEmpty(response.getReturnMessage(), "2999"
                    .equals(response.getReturnCode()) ? "识别失败" : "系统异常"));
        } else if ("0".equals(response.getVerifyResult())) {
            // Merging can reset an already matched face slot, since the ID data changed.
            callback.task.activity.updateIdCardInfo(response);
            callback.finishDiscern(true, null);
        } else {
            callback.finishDiscern(false, "识别身份证反面信息失败");
        }
    }
}
