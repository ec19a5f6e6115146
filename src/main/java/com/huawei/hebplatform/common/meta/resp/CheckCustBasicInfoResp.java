/*
 * A response with a ret_code and ret_desc pair, read through getters only. Both stay null unless
 * something outside these methods fills them.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

/**
 *跨渠道校验客户的基本信息
 */
public class CheckCustBasicInfoResp extends RespParseOpen.ResponseParamsOpen
{
    private String ret_code;
    private String ret_desc;

    public String getRet_code()
    {
        return ret_code;
    }

    public String getRet_desc()
    {
        return ret_desc;
    }
}
