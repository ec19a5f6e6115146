/*
 * Copies four strings from a SOAP reply's tagset element (regionname, shouldpayamount, subsname
 * and subsregion) into a Tagset bean. parse returns a new response that holds the receiver's
 * Tagset instance and then writes into it. The values therefore appear on both objects, and
 * repeated parses on one receiver overwrite the same Tagset.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.io.Serializable;

public class QueryShouldPayResp extends BaseResponse {

	private Tagset tagset = new Tagset();

	public final Tagset getTagset() {
		return tagset;
	}

	public final void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	@Override
	public QueryShouldPayResp parse(SoapObject obj) {
		// An empty reply gives null; callers must check before calling getTagset.
		if (obj.getPropertyCount() == 0) {
			return null;
		}
		// 声明子对象
		SoapObject tagset = (SoapObject) obj.getProperty("tagset");
		// 声明根对象
		QueryShouldPayResp obj1 = new QueryShouldPayResp();
		// The Tagset is attached before it is filled. If the tagset element is absent, the result
		// still carries the receiver's Tagset with whatever values it already held, which are null
		// on a fresh receiver.
		obj1.setTagset(this.tagset);

		if (tagset != null) {
			this.tagset.setRegionname(anyTypeToEmpty(tagset.getPropertyAsString("regionname")));
			this.tagset.setShouldpayamount(anyTypeToEmpty(tagset.getPropertyAsString("shouldpayamount")));
			this.tagset.setSubsname(anyTypeToEmpty(tagset.getPropertyAsString("subsname")));
			this.tagset.setSubsregion(anyTypeToEmpty(tagset.getPropertyAsString("subsregion")));
		}
		return obj1;
	}

	/**
	 * Serializable bean holding the four strings written by parse.
	 */
	public static class Tagset implements Serializable {

		private static final long serialVersionUID = 1L;

		public String getRegionname() {
			return regionname;
		}

		public String getShouldpayamount() {
			return shouldpayamount;
		}

		public String getSubsname() {
			return subsname;
		}

		public String getSubsregion() {
			return subsregion;
		}

		public void setRegionname(String regionname) {
			this.regionname = regionname;
		}

		public void setShouldpayamount(String shouldpayamount) {
			this.shouldpayamount = shouldpayamount;
		}

		public void setSubsname(String subsname) {
			this.subsname = subsname;
		}

		public void setSubsregion(String subsregion) {
			this.subsregion = subsregion;
		}

		private String regionname;

		private String shouldpayamount;

		private String subsname;

		private String subsregion;

	}
}
