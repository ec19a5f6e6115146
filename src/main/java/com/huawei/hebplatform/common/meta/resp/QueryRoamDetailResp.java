/*
 * Holds a roaming-detail reply: the inherited response code and description, plus a Result that
 * carries a single isAllow value.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

public class QueryRoamDetailResp extends RespParseOpen.ResponseParamsOpen {
    /**
     * No default is given, so getResult returns null until setResult is called.
     */
    private Result result;
    /**
     * These overrides only read and write the inherited respCode and respDesc and add no
     * behaviour of their own.
     */
    @Override
    public String getRespCode() {
        return super.getRespCode();
    }

    @Override
    public String getRespDesc() {
        return super.getRespDesc();
    }

    public Result getResult() {
        return result;
    }

    @Override
    public void setRespCode(String respCode) {
        super.setRespCode(respCode);
    }

    @Override
    public void setRespDesc(String respDesc) {
        super.setRespDesc(respDesc);
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        /**
         * Kept as a String rather than a boolean, so any check on it compares text, and null means
         * it was never set.
         */
        private String isAllow;

        public String getIsAllow() {
            return isAllow;
        }

        public void setIsAllow(String isAllow) {
            this.isAllow = isAllow;
        }
    }
}
