package com.huawei.hebplatform.common.meta.resp;

/**
 *申请证书的返回信息
 */
public class ApplyCertResp
{
    /**
     *证书base64码
     */
    public String cert;
}
