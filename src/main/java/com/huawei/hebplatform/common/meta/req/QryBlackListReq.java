/*
 * Request for QryBlackList on SubsAuthService with public certificate type and id fields that
 * callers set directly. The constructor passes this class and the "tagset"/"crset" names to the
 * base class.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class QryBlackListReq extends BaseRequestOpen {
    public String certType;
    public String certId;
    public QryBlackListReq(){
        super(QryBlackListReq.class, new String[]{"tagset", "crset"});
    }
    @Override
    protected String getBelongServece() {
        return "SubsAuthService";
    }

    @Override
    protected String getMethod() {
        return "QryBlackList";
    }
}
