/*
 * Request for LocQryInstallNum on UserQueryService that carries a certificate type and certtid in
 * private fields with getters and setters. Both fields start null. The constructor passes this
 * class and the names tagset and crset to BaseRequestOpen.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class LocQryInstallNumReq extends BaseRequestOpen {

    public LocQryInstallNumReq() {
        super(LocQryInstallNumReq.class, new String[]{"tagset", "crset"});
    }

    private String certtype;
    private String certtid;

    public String getCerttid() {
        return certtid;
    }

    public String getCerttype() {
        return certtype;
    }

    public void setCerttid(String certtid) {
        this.certtid = certtid;
    }

    public void setCerttype(String certtype) {
        this.certtype = certtype;
    }

	@Override
	protected String getBelongServece() {
		return "UserQueryService";
	}

	@Override
	protected String getMethod() {
		return "LocQryInstallNum";
	}
}
