/*
 * Request object for an ID card check: the outer request holds one Tagset carrying a certificate
 * number and a phone number. Each level passes its own class and its field names to the superclass
 * constructor.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class IdCardChkReq extends BaseRequest {
	/**
	 * Null until setTagset is called, because the constructor does not create one.
	 */
	private Tagset tagset;

	public Tagset getTagset() {
		return tagset;
	};

	public IdCardChkReq() {
		super(IdCardChkReq.class, new String[] { "tagset" });
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	public static class Tagset extends BaseRequest {
		private String certid;// 证件号码，不能为空
		private String telnum;// 手机号码，不能为空
		
		public Tagset() {
			// These names match the two fields below, in the order they are declared.
			super(Tagset.class, new String[] { "certid", "telnum"});
		}
		public String getCertid() {
			return certid;
		}

		public String getTelnum() {
			return telnum;
		}

		public void setCertid(String certid) {
			this.certid = certid;
		}

		public void setTelnum(String telnum) {
			this.telnum = telnum;
		}

	}
}
