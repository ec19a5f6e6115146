/*
 * Models a customer check request built from a name and certificate details. The outer object
 * creates its Tagset at construction and names it to the BaseRequest constructor. The Tagset names
 * its four fields in the order custname, certtype, certid, certaddr.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 根据姓名身份证号检验客户真实性(Check_custinfo)
 */
public class CheckCustinfoReq extends BaseRequest {

	/**
	 * 根据姓名身份证号检验客户真实性(Check_custinfo)
	 */
	public CheckCustinfoReq() {
		super(CheckCustinfoReq.class, "tagset");
	}

	/**
	 * Assigned right after the BaseRequest constructor returns, because Java runs field
	 * initializers after super. setTagset can replace it later, even with null.
	 */
	private Tagset tagset = new Tagset();

	public final Tagset getTagset() {
		return tagset;
	}

	public final void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	public static final class Tagset extends BaseRequest {

		public Tagset() {
			super(Tagset.class, "custname", "certtype", "certid", "certaddr");
		}

		private String certaddr;
		private String certid;
		private String certtype;
		private String custname;

		public String getCertaddr() {
			return certaddr;
		}

		public String getCertid() {
			return certid;
		}

		public String getCerttype() {
			return certtype;
		}

		public String getCustname() {
			return custname;
		}

		public void setCertaddr(String certaddr) {
			this.certaddr = certaddr;
		}

		public void setCertid(String certid) {
			this.certid = certid;
		}

		public void setCerttype(String certtype) {
			this.certtype = certtype;
		}

		public void setCustname(String custname) {
			this.custname = custname;
		}
	}
}
