/*
 * Request for qryDelayTimeByTelNum on UserQueryService holding one phone number in TELNUM. The
 * constructor passes this class and the "tagset"/"crset" names to the base class.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class QryDelayTimeByTelNumReq extends BaseRequestOpen{
    /**
     * Stays null until setTELNUM is called.
     */
    private String TELNUM;

    public QryDelayTimeByTelNumReq() {
        super(QryDelayTimeByTelNumReq.class, new String[]{"tagset", "crset"});
    }

    public String getTELNUM() {
        return TELNUM;
    }

    public void setTELNUM(String TELNUM) {
        this.TELNUM = TELNUM;
    }

    @Override
    protected String getBelongServece() {
        return "UserQueryService";
    }

    @Override
    protected String getMethod() {
        return "qryDelayTimeByTelNum";
    }
}
