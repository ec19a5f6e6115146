/*
 * Carries only a result code and description for the forced-logout reply; there are no setters, so
 * both fields are filled from outside these methods.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

/**
 * OperForceLogout
 */

public class OperForceLogoutResp extends RespParseOpen.ResponseParamsOpen {

    private String res_code;
    private String res_desc;

    public String getRes_code() {
        return res_code;
    }


    public String getRes_desc() {
        return res_desc;
    }



}
