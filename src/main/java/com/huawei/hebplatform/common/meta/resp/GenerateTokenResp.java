/*
 * Carries a result code and description plus a Data object that holds a token, an account and an
 * app ID. The outer fields have getters only, while Data has both getters and setters.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

/**
 * 生成token的返回对象
 *
 */
public class GenerateTokenResp extends RespParseOpen.ResponseParamsOpen {
    private String res_code;
    private String res_desc;
    private Data data;

    public String getRes_code() {
        return res_code;
    }

    public String getRes_desc() {
        return res_desc;
    }

    /**
     * Returns null when the reply held no data, so check it before calling getToken(),
     * getAccount() or getAppid().
     */
    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;
        private String account;
        private String appid;

        public String getToken() {
            return token;
        }

        public String getAccount() {
            return account;
        }

        public String getAppid() {
            return appid;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }
    }
}
