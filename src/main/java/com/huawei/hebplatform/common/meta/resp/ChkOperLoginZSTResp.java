/*
 * Holds one login status string, readable through a getter but with no setter.
 */
package com.huawei.hebplatform.common.meta.resp;

/***
 *验证站长通工号和密码
 */
public class ChkOperLoginZSTResp {
    private String loginstatus;//状态,0成功,1失败

    public String getLoginstatus() {
        return loginstatus;
    }
}
