/*
 * Holds the result of an encryption request: the encrypted string plus a result code and
 * description, each with a getter and setter.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

/**
 * WEB加密请求返回结果
 */
public class DesEncryptResp extends RespParseOpen.ResponseParamsOpen {
    private String ENCRYPTED_DATA;      //加密后的字符串
    private String res_code;            //返回码
    private String res_desc;            //返回描述

    /**
     * getENCRYPT_DATA and setENCRYPT_DATA read and write the ENCRYPTED_DATA field, so the accessor
     * names differ from the field name.
     */
    public String getENCRYPT_DATA() {
        return ENCRYPTED_DATA;
    }

    public String getRes_code() {
        return res_code;
    }

    public String getRes_desc() {
        return res_desc;
    }

	public void setENCRYPT_DATA(String eNCRYPT_DATA)
	{
		ENCRYPTED_DATA = eNCRYPT_DATA;
	}

	public void setRes_code(String res_code)
    {
        this.res_code = res_code;
    }

    public void setRes_desc(String res_desc)
    {
        this.res_desc = res_desc;
    }
}
