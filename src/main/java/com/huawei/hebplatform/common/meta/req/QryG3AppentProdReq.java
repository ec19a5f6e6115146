/*
 * Request for qryG3AppentProd on SubsAuthService with five public string fields that callers
 * assign directly. The constructor passes this class and "tagset"/"crset" to the base class.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class QryG3AppentProdReq extends BaseRequestOpen {
    public QryG3AppentProdReq() {
        super(QryG3AppentProdReq.class, new String[]{"tagset", "crset"});
    }

    /**
     * Every field starts as an empty string rather than null, so toString prints '' for unset
     * values. None of them is null unless a caller assigns null.
     */
    public String CHANNELID = "";
    public String RECOPERID = "";
    public String TELNUM = "";
    public String REGION = "";
    public String RECTYPE = "";

    @Override
    public String toString() {
        return "QryG3AppentProdReq{" +
                "CHANNELID='" + CHANNELID + '\'' +
                ", RECOPERID='" + RECOPERID + '\'' +
                ", TELNUM='" + TELNUM + '\'' +
                ", REGION='" + REGION + '\'' +
                ", RECTYPE='" + RECTYPE + '\'' +
                '}';
    }

    @Override
    protected String getBelongServece() {
        return "SubsAuthService";
    }

    @Override
    protected String getMethod() {
        return "qryG3AppentProd";
    }
}
