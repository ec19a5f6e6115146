/*
 * Holds a login-log reply with its own res_code and res_desc, kept apart from the inherited
 * response fields and exposed only through getters.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

public class RRZXLonginLogResp extends RespParseOpen.ResponseParamsOpen {
    private String res_code;
    private String res_desc;

    public String getRes_code() {
        return res_code;
    }

    public String getRes_desc() {
        return res_desc;
    }
}
