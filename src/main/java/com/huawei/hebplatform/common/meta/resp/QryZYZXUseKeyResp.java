/*
 * Response built on RespParseOpen's base type. The code and description start as empty strings,
 * and the nested Result carries the key value in KEYVALUE.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

/**
 * 查询加密密钥响应
 */
public class QryZYZXUseKeyResp extends RespParseOpen.ResponseParamsOpen {
    public String res_code = "";
    public String res_desc = "";
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        public String KEYVALUE;
    }
}
