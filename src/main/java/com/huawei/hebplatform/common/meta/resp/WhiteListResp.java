package com.huawei.hebplatform.common.meta.resp;

/**
 * 白名单返回参数
 */
public class WhiteListResp {


}
