/*
 * Carries the result code and description for the reset reply; both fields are public, start as
 * empty strings, and can be changed by setter or by direct assignment.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

/**
 * 重置服务密码返回结果
 */

public class LocWBSubsPasswdResetNoSMSResp extends RespParseOpen.ResponseParamsOpen {

    public String res_code = "";
    public String res_desc = "";

    public String getRes_code() {
        return res_code;
    }

    public String getRes_desc() {
        return res_desc;
    }

    public void setRes_code(String res_code) {
        this.res_code = res_code;
    }

    public void setRes_desc(String res_desc) {
        this.res_desc = res_desc;
    }

}
