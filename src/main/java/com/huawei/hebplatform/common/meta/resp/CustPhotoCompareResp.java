/*
 * Holds the outcome of a customer photo comparison: a return code and message, a picture path, a
 * verification result and a detail reason type. There are getters only, so every field stays null
 * unless assigned by means other than these methods.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

/**
 *客户照片比对返回
 */
public class CustPhotoCompareResp extends RespParseOpen.ResponseParamsOpen {
    private String returnCode;
    private String returnMessage;
    private String picNameRPath;
    private String verifyResult;
    private String detailReasonType;

    public String getDetailReasonType() {
        return detailReasonType;
    }

    public String getPicNameRPath() {
        return picNameRPath;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public String getVerifyResult() {
        return verifyResult;
    }
}
