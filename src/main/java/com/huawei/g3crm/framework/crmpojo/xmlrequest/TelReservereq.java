/*
 * Holds a number reservation request with a Tagset of the service number, certificate number and
 * type, and a flag string for SMS password-free authentication, left null by the outer constructor
 * until setTagset is called.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * <标签> <必填> <最大长度> <说明> TELNUM 空 20 服务号码 CERTID 空 20 证件号码 CERTTYPE 空 20
 * 证件类型(1代表身份证，2代表军官证，3代表护照，4代表营业执照，5代表户口簿，6代表学生证，9代表其他)
 * IMMSMSSENTTEL 空 20 已免密鉴权(TRUE:已免密鉴权 FALSE:未免密鉴权)
 */

public class TelReservereq extends BaseRequest {
	private Tagset tagset;

	public TelReservereq() {
		super(TelReservereq.class,"tagset");
	}

	public final Tagset getTagset() {
		return tagset;
	}

	public final void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	public static final class Tagset extends BaseRequest{
		/** 服务号码 */
		private String telnum;

		/** 证件号码 */
		private String certid;

		/** 证件类型 */
		private String certtype;

		/** 已免密鉴权(TRUE:已免密鉴权 FALSE:未免密鉴权) */
		private String smssenttel;

		/**
		 * Names the four fields to BaseRequest in declaration order; all stay null until set.
		 */
		public Tagset() {
			super(Tagset.class,"telnum", "certid", "certtype","smssenttel");
		}

		public final String getCertid() {
			return certid;
		}

		public final String getCerttype() {
			return certtype;
		}

		public String getSmssenttel() {
			return smssenttel;
		}

		public final String getTelnum() {
			return telnum;
		}

		public final void setCertid(String certid) {
			this.certid = certid;
		}

		public final void setCerttype(String certtype) {
			this.certtype = certtype;
		}

		/**
		 * Takes the flag as a free string; no TRUE or FALSE check is made here.
		 */
		public void setSmssenttel(String smssenttel) {
			this.smssenttel = smssenttel;
		}

		public final void setTelnum(String telnum) {
			this.telnum = telnum;
		}
	}
}
