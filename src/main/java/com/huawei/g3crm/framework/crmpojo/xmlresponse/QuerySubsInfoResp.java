/*
 * Fills a Tagset bean with thirteen strings read from a SOAP reply's tagset element. parse creates
 * a new response but gives it the receiver's own Tagset, then writes each field into that shared
 * instance after passing it through anyTypeToEmpty. The receiver and the returned object therefore
 * see the same values, and a second parse on the same receiver overwrites them.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

public class QuerySubsInfoResp extends BaseResponse {

	/**
	 * Created eagerly, so getTagset returns null only if setTagset is given null; parse reuses
	 * this instance and never makes a new one.
	 */
	private Tagset tagset = new Tagset();

	public final Tagset getTagset() {
		return tagset;
	}

	public final void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	@Override
	public QuerySubsInfoResp parse(SoapObject obj) {
		// A reply without properties returns null and leaves the receiver's Tagset untouched.
		if (obj.getPropertyCount() == 0) {
			return null;
		}
		// 声明子对象
		SoapObject tagset = (SoapObject) obj.getProperty("tagset");
		// 声明根对象
		QuerySubsInfoResp obj1 = new QuerySubsInfoResp();
		// The shared Tagset is attached before it is filled. If tagset is absent, the result still
		// carries it, holding values from any earlier parse, or nulls on a fresh receiver.
		obj1.setTagset(this.tagset);

		// Each field is looked up by its element name, and each string goes through anyTypeToEmpty
		// from BaseResponse before it is stored.
		if (tagset != null) {
			this.tagset.setArpu(anyTypeToEmpty(tagset.getPropertyAsString("arpu")));
			this.tagset.setBalance(anyTypeToEmpty(tagset.getPropertyAsString("balance")));
			this.tagset.setBrand(anyTypeToEmpty(tagset.getPropertyAsString("brand")));
			this.tagset.setInnetduration(anyTypeToEmpty(tagset.getPropertyAsString("innetduration")));
			this.tagset.setRegion(anyTypeToEmpty(tagset.getPropertyAsString("region")));
			this.tagset.setScore(anyTypeToEmpty(tagset.getPropertyAsString("score")));
			this.tagset.setStatus(anyTypeToEmpty(tagset.getPropertyAsString("status")));
			this.tagset.setSubsname(anyTypeToEmpty(tagset.getPropertyAsString("subsname")));
			this.tagset.setCertid(anyTypeToEmpty(tagset.getPropertyAsString("certid")));
			this.tagset.setCerttype(anyTypeToEmpty(tagset.getPropertyAsString("certtype")));
			this.tagset.setProdid(anyTypeToEmpty(tagset.getPropertyAsString("prodid")));
			this.tagset.setProdname(anyTypeToEmpty(tagset.getPropertyAsString("prodname")));
			this.tagset.setCreatedate(anyTypeToEmpty(tagset.getPropertyAsString("createdate")));
		}

		return obj1;
	}

	/**
	 * Plain string holder; nothing here is parsed into numbers or dates, so callers convert values
	 * such as balance or createdate themselves. The accessors for arpu, balance, brand,
	 * innetduration, region, score and status are final and cannot be overridden in a subclass;
	 * the others are not final.
	 */
	public static class Tagset {

		private String arpu;

		private String balance;

		private String brand;

		public String getCertid() {
			return certid;
		}

		private String innetduration;

		private String region;

		private String score;

		private String status;

		private String certid;

		public void setCertid(String certid) {
			this.certid = certid;
		}

		public String getCerttype() {
			return certtype;
		}

		public String getProdid() {
			return prodid;
		}

		public String getProdname() {
			return prodname;
		}

		public String getCreatedate() {
			return createdate;
		}

		public String getSubsname() {
			return subsname;
		}

		public void setCerttype(String certtype) {
			this.certtype = certtype;
		}

		public void setProdid(String prodid) {
			this.prodid = prodid;
		}

		public void setProdname(String prodname) {
			this.prodname = prodname;
		}

		public void setCreatedate(String createdate) {
			this.createdate = createdate;
		}

		public void setSubsname(String subsname) {
			this.subsname = subsname;
		}

		private String certtype;

		private String prodid;

		private String prodname;

		private String createdate;

		private String subsname;

		public final String getArpu() {
			return arpu;
		}

		public final String getBalance() {
			return balance;
		}

		public final String getBrand() {
			return brand;
		}

		public final String getInnetduration() {
			return innetduration;
		}

		public final String getRegion() {
			return region;
		}

		public final String getScore() {
			return score;
		}

		public final String getStatus() {
			return status;
		}

		public final void setArpu(String arpu) {
			this.arpu = arpu;
		}

		public final void setBalance(String balance) {
			this.balance = balance;
		}

		public final void setBrand(String brand) {
			this.brand = brand;
		}

		public final void setInnetduration(String innetduration) {
			this.innetduration = innetduration;
		}

		public final void setRegion(String region) {
			this.region = region;
		}

		public final void setScore(String score) {
			this.score = score;
		}

		public final void setStatus(String status) {
			this.status = status;
		}
	}
}
