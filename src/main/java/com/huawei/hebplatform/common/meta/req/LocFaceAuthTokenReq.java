/*
 * Request for LocFaceAuthToken on UserService with public username and authentication fields, both
 * starting as empty strings rather than null.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class LocFaceAuthTokenReq extends BaseRequestOpen {

    public LocFaceAuthTokenReq() {
        super(LocFaceAuthTokenReq.class, new String[]{"tagset", "crset"});
    }

    public String username = "";
    public String authentication = "";

    @Override
    protected String getBelongServece() {
        return "UserService";
    }

    @Override
    protected String getMethod() {
        return "LocFaceAuthToken";
    }
}
