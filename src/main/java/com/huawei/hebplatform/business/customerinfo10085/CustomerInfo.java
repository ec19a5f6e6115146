/*
 * Plain holder for customer fields, such as identity, contact, certificate and account data, set
 * and read through accessors. It does no validation, trimming or formatting.
 */
package com.huawei.hebplatform.business.customerinfo10085;

public class CustomerInfo {
	/**
	 * Getters return the stored values as they are. A field never set returns null, or false for
	 * hasFace.
	 */
	public String getExpireDate() {
		return expireDate;
	}

	public String getEmail() {
		return email;
	}

	public String getPhone() {
		return phone;
	}

	public String getIssueOrg() {
		return issueOrg;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public String getBirthday() {
		return birthday;
	}

	public String getAccountType() {
		return accountType;
	}

	public String getOccupation() {
		return occupation;
	}

	public String getChannel() {
		return channel;
	}

	public String getCustomerType() {
		return customerType;
	}

	public String getRegisterDate() {
		return registerDate;
	}

	public String getRemark() {
		return remark;
	}

	public String getGender() {
		return gender;
	}

	public String getBranch() {
		return branch;
	}

	public String getName() {
		return name;
	}

	public String getCertNo() {
		return certNo;
	}

	public String getCertType() {
		return certType;
	}


	public String getAddress() {
		return address;
	}

	public String getNation() {
		return nation;
	}

	/**
	 * False until setHasFace(true) is called.
	 */
	public boolean isHasFace() {
		return hasFace;
	}
	public void setName(String name) {
		this.name = name;
	}

	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}

	public void setCertType(String certType) {
		this.certType = certType;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setIssueOrg(String issueOrg) {
		this.issueOrg = issueOrg;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	/**
	 * setReserved1 and setReserved2 accept a value but store nothing, so no getter can return it.
	 */
	public void setReserved1(String reserved1) {
	}

	public void setReserved2(String reserved2) {
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	/**
	 * The only non-String field.
	 */
	public void setHasFace(boolean hasFace) {
		this.hasFace = hasFace;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setCustomerType(String customerType) {
		this.customerType = customerType;
	}

	public void setRegisterDate(String registerDate) {
		this.registerDate = registerDate;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}
	/**
	 * The fields are declared after their accessors. Every String field starts as null.
	 */
	private String name;
	private String certNo;
	private String certType;
	private String address;
	private String nation;
	private String expireDate;
	private String email;
	private String phone;
	private String issueOrg;
	private String serialNo;
	private String birthday;
	private String accountType;
	private String occupation;
	private boolean hasFace;
	private String channel;
	private String customerType;
	private String registerDate;
	private String remark;
	private String gender;
	private String branch;
}
