/*
 * Carries a result code and description and a nested Result that holds one logout token. All of
 * them are read-only through getters.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

/**
 * 获取注销安全码
 */
public class GetLogoutTokenResp extends RespParseOpen.ResponseParamsOpen {
    private String res_code;
    private String res_desc;
    private Result result;

    public String getRes_code() {
        return res_code;
    }

    public String getRes_desc() {
        return res_desc;
    }

    /**
     * Null when the reply has no result, so guard it before calling getLogouttoken().
     */
    public Result getResult() {
        return result;
    }

    public static class Result {
        private String logouttoken;

        public String getLogouttoken() {
            return logouttoken;
        }
    }
}
