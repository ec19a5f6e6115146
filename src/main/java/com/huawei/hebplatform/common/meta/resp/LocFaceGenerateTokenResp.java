/*
 * Holds a result code, a description and an authentication string, each public and defaulting to
 * empty.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

public class LocFaceGenerateTokenResp extends RespParseOpen.ResponseParamsOpen {
    public String res_code = "";
    public String res_desc = "";
    public String authentication = "";
}
