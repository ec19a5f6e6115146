package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * CHKFORFRONT
 */
public class RealNameChkforfrontReq extends BaseRequest {

	/**
	 * tagset is public and also has accessors, so it can be replaced either way. It starts null
	 * because the constructor does not create it.
	 */
	public Tagset tagset;

	public RealNameChkforfrontReq() {
		// "tagset" spells the public field above and is the only name listed.
		super(RealNameChkforfrontReq.class, new String[] { "tagset" });
	}

	/**
	 * @return the tagset
	 */
	public Tagset getTagset() {
		return tagset;
	}

	/**
	 * @param tagset
	 *            the tagset to set
	 */
	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	/**
	 * This Tagset does not extend BaseRequest and passes no field list, unlike the outer class.
	 * All six String fields stay null until their setters run.
	 */
	public static class Tagset {
		private String telnum;
		private String custname;
		private String certtype;
		private String certid;
		private String certaddr;
		private String rectype;

		/**
		 * @return the certaddr
		 */
		public String getCertaddr() {
			return certaddr;
		}

		/**
		 * @return the certid
		 */
		public String getCertid() {
			return certid;
		}

		/**
		 * @return the certtype
		 */
		public String getCerttype() {
			return certtype;
		}

		/**
		 * @return the custname
		 */
		public String getCustname() {
			return custname;
		}

		/**
		 * @return the rectype
		 */
		public String getRectype() {
			return rectype;
		}

		/**
		 * @return the telnum
		 */
		public String getTelnum() {
			return telnum;
		}

		/**
		 * @param certaddr
		 *            the certaddr to set
		 */
		public void setCertaddr(String certaddr) {
			this.certaddr = certaddr;
		}

		/**
		 * @param certid
		 *            the certid to set
		 */
		public void setCertid(String certid) {
			this.certid = certid;
		}

		/**
		 * @param certtype
		 *            the certtype to set
		 */
		public void setCerttype(String certtype) {
			this.certtype = certtype;
		}

		/**
		 * @param custname
		 *            the custname to set
		 */
		public void setCustname(String custname) {
			this.custname = custname;
		}

		/**
		 * @param rectype
		 *            the rectype to set
		 */
		public void setRectype(String rectype) {
			this.rectype = rectype;
		}

		/**
		 * @param telnum
		 *            the telnum to set
		 */
		public void setTelnum(String telnum) {
			this.telnum = telnum;
		}
	}

}
