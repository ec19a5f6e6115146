/*
 * Request body for validating an added product, where the outer request wraps a Tagset with
 * prodid, telnum, starttime and endtime as strings.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class AddprodValidreq extends BaseRequest {

	public AddprodValidreq() {

		super(AddprodValidreq.class, new String[] { "tagset" });

	}

	/**
	 * Declared after the constructor but still null until setTagset. Its final accessors cannot be
	 * overridden in subclasses.
	 */
	private Tagset tagset;

	public final Tagset getTagset() {
		return tagset;
	}

	public final void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	public static final class Tagset extends BaseRequest {

		public Tagset() {

			// Element names follow the order prodid, telnum, starttime, endtime rather than the
			// alphabetical order of the fields below.
			super(Tagset.class, new String[] { "prodid", "telnum", "starttime",

			"endtime" });

		}

		private String endtime;
		private String prodid;
		private String starttime;
		private String telnum;

		public String getEndtime() {
			return endtime;
		}

		public String getProdid() {
			return prodid;
		}

		public String getStarttime() {
			return starttime;
		}

		public String getTelnum() {
			return telnum;
		}

		public void setEndtime(String endtime) {
			this.endtime = endtime;
		}

		public void setProdid(String prodid) {
			this.prodid = prodid;
		}

		public void setStarttime(String starttime) {
			this.starttime = starttime;
		}

		public void setTelnum(String telnum) {
			this.telnum = telnum;
		}
	}
}
