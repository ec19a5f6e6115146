package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * Request whose single child is tagset. Nothing creates tagset here, so getTagset returns null
 * until setTagset is called.
 */
public class QrysubsorderfmyprodReq extends BaseRequest {

	private Tagset tagset;

	public QrysubsorderfmyprodReq() {
		// The class object and its field-name list go to the superclass together. "tagset" spells
		// the field declared above.
		super(QrysubsorderfmyprodReq.class, new String[] { "tagset" });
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

	public static class Tagset extends BaseRequest {

		private String telnum;

		private String mainprodid;

		public Tagset() {
			// Both names spell fields of this class, listed telnum first, then mainprodid.
			super(Tagset.class, new String[] { "telnum", "mainprodid" });
		}

		/**
		 * @return the telnum
		 */
		public String getTelnum() {
			return telnum;
		}

		/**
		 * @return the mainprodid
		 */
		public String getMainprodid() {
			return mainprodid;
		}

		/**
		 * @param telnum
		 *            the telnum to set
		 */
		public void setTelnum(String telnum) {
			this.telnum = telnum;
		}

		/**
		 * @param mainprodid
		 *            the mainprodid to set
		 */
		public void setMainprodid(String mainprodid) {
			this.mainprodid = mainprodid;
		}
	}
}
