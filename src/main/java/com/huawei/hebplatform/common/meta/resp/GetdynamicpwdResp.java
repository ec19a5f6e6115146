/*
 * Holds a single public ticket string, null until assigned.
 */
package com.huawei.hebplatform.common.meta.resp;

/**
 *获取动态密码返回
 */
public class GetdynamicpwdResp {
    public String ticket;
}
