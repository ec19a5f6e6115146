package com.huawei.hebplatform.common.meta.resp;

/**
 *申请令牌的返回信息
 */
public class ApplyChallengeResp
{
    /**
     *令牌
     */
    public String challenge;
}
