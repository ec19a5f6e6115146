/*
 * Both result fields start as empty strings, so an unset code reads as "" rather than null.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

/**
 * 人员订阅关系鉴权响应
 */
public class SubsAuthServiceResp extends RespParseOpen.ResponseParamsOpen {
   public String res_code = "";
   public String res_desc = "";
}
