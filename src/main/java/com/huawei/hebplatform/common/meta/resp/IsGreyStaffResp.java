package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

import app.util.d_2;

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
        // Does not return res_desc as is. The value comes from d_2.k, with res_msg as the second
        // argument.
        return d_2.k(res_desc, res_msg);
    }
    
    public String getRes_msg()
    {
        return res_msg;
    }
}
