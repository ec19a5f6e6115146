/*
 * Request carrying one iccid in a Tagset created at field initialization, so getTagset is non-null
 * until setTagset replaces it.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class QuerysimDetailReq extends BaseRequestCrm {
	private Tagset tagset = new Tagset();

	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	public static final class Tagset extends BaseRequest {
		private String iccid;

		/**
		 * Passes its own class and a name array holding only iccid to the BaseRequest constructor.
		 */
		public Tagset() {
			super(Tagset.class, new String[]{"iccid"});
		}

		/**
		 * @return the iccid
		 */
		public String getIccid() {
			return iccid;
		}

		/**
		 * @param iccid the iccid to set
		 */
		public void setIccid(String iccid) {
			this.iccid = iccid;
		}


	}
}
