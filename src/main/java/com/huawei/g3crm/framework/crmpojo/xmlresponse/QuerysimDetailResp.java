/*
 * Copies five strings from a SOAP reply's tagset element (groupno, iccid, imsi, restypeid and
 * restypename) into a Tagset bean. parse returns a new response that shares the receiver's Tagset,
 * then fills that shared instance through anyTypeToEmpty. Both objects therefore hold the same
 * values, and a second parse on one receiver overwrites them.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

public class QuerysimDetailResp extends BaseResponse {

	private Tagset tagset = new Tagset();

	public final Tagset getTagset() {
		return tagset;
	}

	public final void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	@Override
	public QuerysimDetailResp parse(SoapObject obj) {
		// A reply with no properties gives null and leaves the shared Tagset as it was.
		if (obj.getPropertyCount() == 0) {
			return null;
		}
		// 声明子对象
		SoapObject tagset = (SoapObject) obj.getProperty("tagset");
		// 声明根对象
		QuerysimDetailResp obj1 = new QuerysimDetailResp();
		// The Tagset is attached before it is filled. Without a tagset element, the result carries
		// the receiver's Tagset unchanged, which holds nulls on a fresh receiver.
		obj1.setTagset(this.tagset);

		if (tagset != null) {
			this.tagset.setGroupno(anyTypeToEmpty(tagset.getPropertyAsString("groupno")));
			this.tagset.setIccid(anyTypeToEmpty(tagset.getPropertyAsString("iccid")));
			this.tagset.setImsi(anyTypeToEmpty(tagset.getPropertyAsString("imsi")));
			this.tagset.setRestypeid(anyTypeToEmpty(tagset.getPropertyAsString("restypeid")));
			this.tagset.setRestypename(anyTypeToEmpty(tagset.getPropertyAsString("restypename")));
		}

		return obj1;
	}

	/**
	 * Plain holder; values stay as the strings read from the reply.
	 */
	public static class Tagset {

		public String getGroupno() {
			return groupno;
		}

		public String getIccid() {
			return iccid;
		}

		public String getImsi() {
			return imsi;
		}

		public String getRestypeid() {
			return restypeid;
		}

		public String getRestypename() {
			return restypename;
		}

		public void setGroupno(String groupno) {
			this.groupno = groupno;
		}

		public void setIccid(String iccid) {
			this.iccid = iccid;
		}

		public void setImsi(String imsi) {
			this.imsi = imsi;
		}

		public void setRestypeid(String restypeid) {
			this.restypeid = restypeid;
		}

		public void setRestypename(String restypename) {
			this.restypename = restypename;
		}

		private String groupno;

		private String iccid;

		private String imsi;

		private String restypeid;

		private String restypename;
	}

}
