/*
 * Holds two code-and-message pairs from one reply: res_code with res_desc, and retCode with
 * retMsg. Each field has a plain getter and setter with no checks or defaults, so it stays null
 * until set.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

/**
 *预退订接口返回解析
 */
public class LocActiveSubsChResp extends RespParseOpen.ResponseParamsOpen
{
    private String retCode;//是否可以退订。转成功代表可以退订,只有转成功时候，继续退订操作
    private String res_code;//接口调用情况。转成功代表接口调用成功。
    private String res_desc;//接口调用描述。
    private String retMsg;//是否可以退订的描述。成功代表可退订。失败代表不可退订，将失败原因提示给用户。

    public String getRetCode()
    {
        return retCode;
    }

    public void setRetCode(String retCode)
    {
        this.retCode = retCode;
    }

    public String getRetMsg()
    {
        return retMsg;
    }

    public void setRetMsg(String retMsg)
    {
        this.retMsg = retMsg;
    }

    public String getRes_code()
    {
        return res_code;
    }

    public void setRes_code(String res_code)
    {
        this.res_code = res_code;
    }

    public String getRes_desc()
    {
        return res_desc;
    }

    public void setRes_desc(String res_desc)
    {
        this.res_desc = res_desc;
    }

}
