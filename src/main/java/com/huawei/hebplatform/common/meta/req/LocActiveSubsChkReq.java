/*
 * Request for LocActiveSubsChk on UserService. It holds the open type code, the new customer's
 * name, certificate id and certificate type, and the service number, each in a private field with
 * a getter and a setter. The constructor gives BaseRequestOpen this class and the names tagset and
 * crset, and the two overrides supply the service and method names.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

/**
 * 查询用户是否需要实名认证
 */
public class LocActiveSubsChkReq extends BaseRequestOpen {

    public LocActiveSubsChkReq() {
        super(LocActiveSubsChkReq.class, new String[]{"tagset", "crset"});
    }

    /**
     *  开户类型
     *      *                     00：其他类型
     *      *                     01：新开户
     *      *                     02：异地补换卡
     *      *                     08：在兰州进行的异地开户
     */
    private String recType;
    /**
     * 新客户姓名：新开户、异地补换卡、在兰州进行的异地开户或者在河北以外地市进行的北京冬奥会必传
     */
    private String newCustName;

    /**
     * 新客户证件号码
     * 新开户、异地补换卡、在兰州进行的异地开户或者在河北以外地市进行的北京冬奥会必传
     */
    private String newCustCertId;

    /**
     * 新客户证件类型
     * 新开户、异地补换卡、在兰州进行的异地开户或者在河北以外地市进行的北京冬奥会必传
     */
    private String newCustCertType;

    /**
     * 业务号码
     * */
    private String servNumber;


    public String getNewCustCertId() {
        return newCustCertId;
    }

    public String getNewCustCertType() {
        return newCustCertType;
    }

    public String getNewCustName() {
        return newCustName;
    }

    public String getRecType() {
        return recType;
    }

    public String getServNumber() {
        return servNumber;
    }

    /**
     * This setter is independent of setNewCustCertType, and neither setter checks the other field.
     */
    public void setNewCustCertId(String newCustCertId) {
        this.newCustCertId = newCustCertId;
    }

    public void setNewCustCertType(String newCustCertType) {
        this.newCustCertType = newCustCertType;
    }

    public void setNewCustName(String newCustName) {
        this.newCustName = newCustName;
    }

    /**
     * Stores the code as given. Nothing here checks it against 00, 01, 02 or 08, or requires the
     * newCust fields to be filled for those types.
     */
    public void setRecType(String recType) {
        this.recType = recType;
    }

    public void setServNumber(String servNumber) {
        this.servNumber = servNumber;
    }

	@Override
	protected String getBelongServece() {
		return "UserService";
	}

	@Override
	protected String getMethod() {
		return "LocActiveSubsChk";
	}
}
