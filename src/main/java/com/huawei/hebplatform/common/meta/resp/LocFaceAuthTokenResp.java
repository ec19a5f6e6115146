/*
 * Holds a result code and description as public strings that default to empty.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

public class LocFaceAuthTokenResp extends RespParseOpen.ResponseParamsOpen {
    public String res_code = "";
    public String res_desc = "";
}
