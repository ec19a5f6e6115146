/*
 * Holds one transfer data record that is filled all at once by its seven-argument constructor.
 * Setters can change single fields afterwards, and getters map null to an empty string.
 */
package com.chinamobile.outbound.model;

/**
 * 转网数据
 *
 */
public class ChangeNetApplyDataBean extends VpbaseBean{
	// （证件号码）--[bs_vp_change_net_apply_data]-- 证件号码
	String idCode	;
	// （姓名）--[bs_vp_change_net_apply_data]-- 姓名
	String idName ;	
	// （证件地址）--[bs_vp_change_net_apply_data]-- 证件地址
	String idAddr	;
	// （手机号）--[bs_vp_change_net_apply_data]-- 手机号
	String phoneNum ;	
	// （转网手机号）--[bs_vp_change_net_apply_data]-- 转网手机号
	String sqmNum;	
	// （转网到期日）--[bs_vp_change_net_apply_data]-- 转网到期日
	String sqmData ;	
	// （地市编码）--[bs_vp_change_net_apply_data]-- 地市编码
	String region;	

	/**
	 * Declaring this constructor means the class has no implicit no-argument constructor. All
	 * seven parameters are Strings, so passing two of them in the wrong order compiles without
	 * warning; the order is idCode, idName, idAddr, phoneNum, sqmNum, sqmData, region.
	 */
	public ChangeNetApplyDataBean(String idCode, String idName, String idAddr, String phoneNum,
			String sqmNum, String sqmData, String region) {
		this.idCode = idCode;
		this.idName = idName;
		this.idAddr = idAddr;
		this.phoneNum = phoneNum;
		this.sqmNum = sqmNum;
		this.sqmData = sqmData;
		this.region = region;
	}
	/**
	 * The fields have package access, so code in this package can read them directly and see null
	 * where these getters return "".
	 */
	public String getIdAddr() {
		return this.idAddr==null?"":idAddr;
	}
	public String getIdCode() {
		return this.idCode==null?"":idCode;
	}
	public String getIdName() {
		return this.idName==null?"":idName;
	}
	public String getPhoneNum() {
		return this.phoneNum==null?"":phoneNum;
		
	}
	public String getRegion() {
		return this.region==null?"":region;
	}
	public String getSqmData() {
		return this.sqmData==null?"":sqmData;
	}
	public String getSqmNum() {
		return this.sqmNum==null?"":sqmNum;
	}
	public void setIdAddr(String idAddr) {
		this.idAddr = idAddr;
	}
	public void setIdCode(String idCode) {
		this.idCode = idCode;
	}
	public void setIdName(String idName) {
		this.idName = idName;
	}
	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public void setSqmData(String sqmData) {
		this.sqmData = sqmData;
	}
	public void setSqmNum(String sqmNum) {
		this.sqmNum = sqmNum;
	}


}
