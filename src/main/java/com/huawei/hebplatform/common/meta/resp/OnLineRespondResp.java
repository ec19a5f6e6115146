package com.huawei.hebplatform.common.meta.resp;

/**
 * 在线应答接口响应类
 */

public class OnLineRespondResp {
}
