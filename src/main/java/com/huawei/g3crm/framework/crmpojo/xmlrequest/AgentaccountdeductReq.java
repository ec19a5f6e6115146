/*
 * Request body for an agent account deduction, holding a Tagset with orgid and region as strings.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class AgentaccountdeductReq extends BaseRequestCrm {

	/**
	 * <tagset> <orgid>1</orgid> <region>1</region> </tagset>
	 */

	private Tagset tagset = new Tagset();

	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	/**
	 * A plain class, not a BaseRequest, built with its default constructor. The outer field
	 * creates one eagerly, so getTagset starts non-null.
	 */
	public static class Tagset {
		public String getOrgid() {
			return orgid;
		}
		public void setOrgid(String orgid) {
			this.orgid = orgid;
		}
		public String getRegion() {
			return region;
		}
		public void setRegion(String region) {
			this.region = region;
		}
		private String orgid;
		private String region;

	}

}
