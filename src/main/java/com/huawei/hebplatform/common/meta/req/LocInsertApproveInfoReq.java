/*
 * Request for LocInsertApproveInfo on UserService with public REGION, OPERATOR, AUTHOROP and REC
 * fields, all starting as empty strings.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class LocInsertApproveInfoReq extends BaseRequestOpen {

    public LocInsertApproveInfoReq() {
        super(LocInsertApproveInfoReq.class, new String[]{"tagset", "crset"});
    }

    public String REGION = "";			        //地市

    public String OPERATOR = "";		        //操作工号

    public String AUTHOROP = "";						//密码

    /**
     * REC starts empty like the other three, and nothing here gives it a format.
     */
    public String REC = "";

    @Override
    protected String getBelongServece() {
        return "UserService";
    }

    @Override
    protected String getMethod() {
        return "LocInsertApproveInfo";
    }
}
