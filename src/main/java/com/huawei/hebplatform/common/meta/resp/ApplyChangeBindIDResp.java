/*
 * Subclasses RespParseOpen.ResponseParamsOpen and exposes a result code and description as
 * read-only strings. Both stay null unless something other than these getters fills them.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

/**
 *申请强制修改绑定手机号
 */
public class ApplyChangeBindIDResp extends RespParseOpen.ResponseParamsOpen
{
    private String res_code;
    private String res_desc;
    
    public String getRes_code()
    {
        return res_code;
    }
    
    public String getRes_desc()
    {
        return res_desc;
    }
}
