/*
 * Response holding res_code, res_desc and isZWPerson strings, each defaulting to an empty string
 * rather than null.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

public class QryIsZWPersonResp extends RespParseOpen.ResponseParamsOpen {
    // ----------------- 响应参数 -----------------
    public String res_code = "";
    public String res_desc = "";
    public String isZWPerson = "";
}
