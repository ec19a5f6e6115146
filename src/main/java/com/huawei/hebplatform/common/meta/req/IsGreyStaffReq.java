/*
 * Request for isGreyStaff on UserQueryService that carries a grey channel, a channel and a staff
 * id. GREYCHANNEL and RECCHANNEL start with preset values, and STAFFID starts null.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class IsGreyStaffReq extends BaseRequestOpen {

    public IsGreyStaffReq() {
        super(IsGreyStaffReq.class, new String[]{"tagset", "crset"});
    }
    /**
     *  灰度渠道
     */
    private String GREYCHANNEL = "2";
    /**
     * 渠道
     */
    private String RECCHANNEL = "bsacG3CRM";
    /**
     * 员工工号
     */
    private String STAFFID;

    public String getGREYCHANNEL() {
        return GREYCHANNEL;
    }

    public String getRECCHANNEL() {
        return RECCHANNEL;
    }

    public String getSTAFFID() {
        return STAFFID;
    }

    /**
     * Replaces the preset value 2. The field is a String, so any text is accepted.
     */
    public void setGREYCHANNEL(String GREYCHANNEL) {
        this.GREYCHANNEL = GREYCHANNEL;
    }

    /**
     * Replaces the preset bsacG3CRM.
     */
    public void setRECCHANNEL(String RECCHANNEL) {
        this.RECCHANNEL = RECCHANNEL;
    }

    public void setSTAFFID(String STAFFID) {
        this.STAFFID = STAFFID;
    }

	@Override
	protected String getBelongServece() {
		return "UserQueryService";
	}

	@Override
	protected String getMethod() {
		return "isGreyStaff";
	}
}
