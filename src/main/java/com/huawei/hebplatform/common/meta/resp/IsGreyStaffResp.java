/*
 * Holds a result code, a description and a message, readable through getters only. getRes_desc is
 * the one getter that combines two fields.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

import app.util.StringUtils;

/**
 * 
 * @category 判断员工是否为灰度人员返回结果
 */
public class IsGreyStaffResp extends RespParseOpen.ResponseParamsOpen
{
    //接口调用返回码
    private String res_code;
    
    //接口调用返回描述
    private String res_desc;
    
    //交易返回描述
    private String res_msg;

    public String getRes_code()
    {
        return res_code;
    }

    public String getRes_desc()
    {
        // An empty res_desc falls back to res_msg.
        return StringUtils.defaultIfEmpty(res_desc, res_msg);
    }
    
    /**
     * Returns res_msg as stored, without the fallback.
     */
    public String getRes_msg()
    {
        return res_msg;
    }
}
