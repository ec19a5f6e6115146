/*
 * Turns the face comparison reply into a final slot status through CompareCallback.finishDiscern.
 * Only a return code of "0000" with a verify result of "0" counts as success; every other reply
 * becomes a failure with a message chosen from the reply.
 */
package com.huawei.hebplatform.business.main.restricted;

import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.common.meta.resp.CustPhotoCompareResp;

import app.util.StringUtils;

class CompareResultCallback implements RequestCallback<CustPhotoCompareResp> {
    final CompareCallback callback;

    CompareResultCallback(CompareCallback compareCallback) {
        this.callback = compareCallback;
    }

    @Override
    public void onFailure(RequestInfo info, String errorCode, String errorMsg,
            CustPhotoCompareResp response) {
        this.callback.finishDiscern(false, errorMsg);
    }

    @Override
    public void onSuccess(RequestInfo info, CustPhotoCompareResp response) {
        // A non-"0000" code shows the server's message, or, when that is empty, a fallback picked
        // by whether the code is "1001".
        if (!"0000".equals(response.getReturnCode())) {
            this.callback.finishDiscern(false, StringUtils.defaultIfEmpty(response.getReturnMessage(), "1001"
                    .equals(response.getReturnCode()) ? "操作失败" : "其他异常"));
        } else if ("0".equals(response.getVerifyResult())) {
            // A null success text makes the slot view fall back to its saved message text.
            this.callback.finishDiscern(true, null);
        } else {
            // Verify results 1, 2 and 3 get the face-mismatch, ID-not-found and liveness-failure
            // messages; any other value gets a generic comparison failure.
            String discernText = "1".equals(response.getVerifyResult()) ? "人脸照片与身份证证件信息不一致"
                    : "2".equals(response.getVerifyResult()) ? "身份证证件信息不存在"
                            : "3".equals(response.getVerifyResult()) ? "真人检测失败" : "比对人脸照片与身份证证件信息失败";
            this.callback.finishDiscern(false, discernText);
        }
    }
}
