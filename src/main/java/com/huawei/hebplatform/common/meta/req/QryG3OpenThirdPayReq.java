/*
 * Request for qryG3OpenThirdPay on SubsAuthService with public PARAMID, RECORGID and CHANNELID
 * fields that start null. The constructor passes this class and "tagset"/"crset" to the base
 * class.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class QryG3OpenThirdPayReq extends BaseRequestOpen{

    public String PARAMID;
    public String RECORGID;
    public String CHANNELID;


    public QryG3OpenThirdPayReq() {
        super(QryG3OpenThirdPayReq.class, new String[]{"tagset", "crset"});
    }

    @Override
    protected String getBelongServece() {
        return "SubsAuthService";
    }

    @Override
    protected String getMethod() {
        return "qryG3OpenThirdPay";
    }
}
