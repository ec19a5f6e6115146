/*
 * Holds a reply of res_code, res_desc and a nested ResultBean that carries one TRADEFORMNUM
 * string, extending RespParseOpen.ResponseParamsOpen. This class contains only fields with getters
 * and setters and has no parsing logic of its own.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

import java.io.Serializable;

public class IntAppendProductRecResp extends RespParseOpen.ResponseParamsOpen {

    private String res_code;
    private String res_desc;
    /**
     * Null until setResult is called, so callers must check it before reading TRADEFORMNUM.
     */
    private ResultBean result;

    public String getRes_code() {
        return res_code;
    }

    public String getRes_desc() {
        return res_desc;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setRes_code(String res_code) {
        this.res_code = res_code;
    }

    public void setRes_desc(String res_desc) {
        this.res_desc = res_desc;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Serializable, with a single String field, so it serializes without extra handling.
     */
    public static class ResultBean implements Serializable {

        private String TRADEFORMNUM;

        public String getTRADEFORMNUM() {
            return TRADEFORMNUM;
        }

        public void setTRADEFORMNUM(String TRADEFORMNUM) {
            this.TRADEFORMNUM = TRADEFORMNUM;
        }
    }
}
