/*
 * A generic single-query response whose result is typed as Object, so callers must check and cast
 * its runtime type before use.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

/**
 *如何获取更优服务资费组册
 */
public class CommonSingleQryResp extends RespParseOpen.ResponseParamsOpen {
    /**
     * The code and description default to empty strings, while result starts as null.
     */
    public String res_code = "";
    public String res_desc = "";
    public Object result;

    public String getRes_code() {
        return res_code;
    }

    public String getRes_desc() {
        return res_desc;
    }

    public Object getResult() {
        return result;
    }

    public void setRes_code(String res_code) {
        this.res_code = res_code;
    }

    public void setRes_desc(String res_desc) {
        this.res_desc = res_desc;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
