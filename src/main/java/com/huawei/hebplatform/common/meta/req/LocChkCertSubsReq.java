/*
 * Request for LocChkCertSubs on SubsAuthService with seven public string fields, each starting as
 * an empty string instead of null.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

// LocChkCertSubs
public class LocChkCertSubsReq extends BaseRequestOpen {

    /**
     * Passes this class and the names tagset and crset to BaseRequestOpen.
     */
    public LocChkCertSubsReq() {
        super(LocChkCertSubsReq.class, new String[]{"tagset", "crset"});
    }

    public String TELNUM = "";
    public String certType = "";
    public String certID = "";
    public String certAddr = "";
    public String custName = "";
    public String CHANNELID = "";
    public String PUBLICPARAM = "";

    @Override
    protected String getBelongServece() {
        return "SubsAuthService";
    }

    @Override
    protected String getMethod() {
        return "LocChkCertSubs";
    }
}
