/*
 * Outer holder with no fields; its nested ResAccount exposes one public account field.
 */
package com.huawei.hebplatform.common.meta.resp;

/**
 * 应用资源的从账号
 */
public class GetResAccountResp {

    public static class ResAccount {
        /** 从账号 */
        public String account;
    }
}
