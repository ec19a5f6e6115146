/*
 * An empty response type with no fields, only a public no-argument constructor.
 */
package com.huawei.hebplatform.common.meta.resp;

/**
 *记录权限加载拦截日志
 */
public class AuthinterceptlogResp {
    public AuthinterceptlogResp() {}
}
