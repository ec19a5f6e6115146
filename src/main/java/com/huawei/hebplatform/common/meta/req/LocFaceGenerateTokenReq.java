/*
 * Request for LocFaceGenerateToken on UserService that carries only a public username, which
 * starts as an empty string rather than null.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class LocFaceGenerateTokenReq extends BaseRequestOpen {

    public LocFaceGenerateTokenReq() {
        super(LocFaceGenerateTokenReq.class, new String[]{"tagset", "crset"});
    }

    public String username = "";

    @Override
    protected String getBelongServece() {
        return "UserService";
    }

    @Override
    protected String getMethod() {
        return "LocFaceGenerateToken";
    }
}
