/*
 * Exposes a result code and a Result whose IsAllow string is the payload; no setters exist, so
 * every field stays null unless filled from outside the class.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

public class QryWhiteUseForXieZhuanResp extends RespParseOpen.ResponseParamsOpen {
    private String res_code;
    private String res_desc;
    private Result result;

    public String getRes_code() {
        return res_code;
    }

    public Result getResult() {
        return result;
    }


    public static class Result {
        private String IsAllow;

        public String getIsAllow() {
            return IsAllow;
        }
    }
}
