/*
 * BaseRequestOpen request for method custphotocompare of UserQueryService. It carries billId,
 * custCertNo, custName and picFileR plus busiSeq and busiType, and every field stays null until
 * its setter runs.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class CustPhotoCompareReq extends BaseRequestOpen {

    /**
     * billId : string
     * custCertNo : string
     * custName : string
     * picFileR : string
     */

    private String billId;
    private String custCertNo;
    private String custName;
    private String picFileR;
    
    private String busiSeq;//string	20	M	申请流程的顺序号，由前台产生，本次申请流程中不变
    private String busiType;//string	2	M	1为建立流程；2为联系流程

    /**
     * Passes this class and the names tagset and crset to the BaseRequestOpen constructor, as
     * ApplyChangeBindIDReq does.
     */
    public CustPhotoCompareReq() {
        super(CustPhotoCompareReq.class, new String[]{"tagset", "crset"});
    }
    
    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getCustCertNo() {
        return custCertNo;
    }

    public void setCustCertNo(String custCertNo) {
        this.custCertNo = custCertNo;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getPicFileR() {
        return picFileR;
    }

    public void setPicFileR(String picFileR) {
        this.picFileR = picFileR;
    }

    public String getBusiSeq() {
        return busiSeq;
    }

    public void setBusiSeq(String busiSeq) {
        this.busiSeq = busiSeq;
    }

    public String getBusiType() {
        return busiType;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    @Override
    protected String getBelongServece() {
        return "UserQueryService";
    }

    /**
     * Returned verbatim in lower case, unlike the mixed-case method names of the other requests
     * here, so the case must be kept exactly as written.
     */
    @Override
    protected String getMethod() {
        return "custphotocompare";
    }
}
