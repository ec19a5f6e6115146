/*
 * Holds the fields read from a customer's ID card photo: name, certificate number, gender, nation,
 * address, issuing authority, validity and expiry dates, and birthday. It also carries a
 * verification result and a return code and message. Every value, the dates included, is kept as
 * an unparsed string.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

/**
 * 客户身份证照片照片识别返回
 */
public class CustPicDiscernResp extends RespParseOpen.ResponseParamsOpen {
	
	/**
	 * Unlike the other fields, returnCode and returnMessage have getters but no setters, so they
	 * can only be filled by means other than the shown methods.
	 */
	private String returnCode;
	private String returnMessage;
	private String custName;
	private String custCertNo;
	private String gender;
	private String nation;
	private String address;
	private String issuingAuthority;
	/**
	 * The validity start and expiry are stored in whatever format the reply uses, so check that
	 * format before comparing or parsing them.
	 */
	private String certValiddate;
	private String certExpdate;
	private String birthday;
	private String verifyResult;
	
	public String getAddress() {
		return address;
	}
	public String getBirthday() {
		return birthday;
	}
	public String getCertExpdate() {
		return certExpdate;
	}
	public String getCertValiddate() {
		return certValiddate;
	}
	public String getCustCertNo() {
		return custCertNo;
	}
	public String getCustName() {
		return custName;
	}
	public String getGender() {
		return gender;
	}
	public String getIssuingAuthority() {
		return issuingAuthority;
	}
	public String getNation() {
		return nation;
	}

	public String getReturnCode() {
		return returnCode;
	}
	public String getReturnMessage() {
		return returnMessage;
	}
	public String getVerifyResult() {
		return verifyResult;
	}

	public void setAddress(String address) {
		this.address = address;
	}
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	public void setCertExpdate(String certExpdate) {
		this.certExpdate = certExpdate;
	}
	public void setCertValiddate(String certValiddate) {
		this.certValiddate = certValiddate;
	}
	public void setCustCertNo(String custCertNo) {
		this.custCertNo = custCertNo;
	}
	public void setCustName(String custName) {
		this.custName = custName;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public void setIssuingAuthority(String issuingAuthority) {
		this.issuingAuthority = issuingAuthority;
	}
	public void setNation(String nation) {
		this.nation = nation;
	}
	public void setVerifyResult(String verifyResult) {
		this.verifyResult = verifyResult;
	}	
}
