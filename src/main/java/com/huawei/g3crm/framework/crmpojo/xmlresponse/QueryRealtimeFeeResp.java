/*
 * Maps a SOAP reply's tagset element onto a Tagset that holds one realtimefee string. parse
 * returns a new response that shares the receiver's Tagset instance and writes realtimefee into
 * that shared object, so the receiver and the result both see the value.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

public class QueryRealtimeFeeResp extends BaseResponse {

	private Tagset tagset = new Tagset();

	public final Tagset getTagset() {
		return tagset;
	}

	public final void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	@Override
	public QueryRealtimeFeeResp parse(SoapObject obj) {
		// Empty replies give null and leave the receiver's Tagset unchanged.
		if (obj.getPropertyCount() == 0) {
			return null;
		}
		// 声明子对象
		SoapObject tagset = (SoapObject) obj.getProperty("tagset");
		// 声明根对象
		QueryRealtimeFeeResp obj1 = new QueryRealtimeFeeResp();
		obj1.setTagset(this.tagset);

		if (tagset != null) {
			this.tagset.setRealtimefee(anyTypeToEmpty(tagset.getPropertyAsString("realtimefee")));
		}

		return obj1;
	}

	public static class Tagset {

		private String realtimefee;

		public String getRealtimefee() {
			return realtimefee;
		}

		public void setRealtimefee(String realtimefee) {
			this.realtimefee = realtimefee;
		}
	}
}
