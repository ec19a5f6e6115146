/*
 * Holds card resource types as a Crset with a list of ResTypeInfo id/name pairs. parse always
 * returns null, so instances get their data only through the setters.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.List;

public class QryCardTypeResp extends BaseResponse {

	/**
	 * Null until setCrset is called.
	 */
	private Crset crset;

	public Crset getCrset() {
		return crset;
	}

	public void setCrset(Crset crset) {
		this.crset = crset;
	}



	/**
	 * Always returns null. This type does not build itself from a SoapObject.
	 */
	@Override
	public BaseResponse parse(SoapObject pro) {
		return null;
	}

	/**
	 * The list of ResTypeInfo is null until setRestypeinfo is called. Each entry pairs a restypeid
	 * with a restypename.
	 */
	public static class Crset {

		private List<ResTypeInfo> restypeinfo;

		public static class ResTypeInfo {

			private String restypeid;
			private String restypename;

			public String getRestypeid() {
				return restypeid;
			}

			public String getRestypename() {
				return restypename;
			}

			public void setRestypeid(String restypeid) {
				this.restypeid = restypeid;
			}

			public void setRestypename(String restypename) {
				this.restypename = restypename;
			}

		}

		public List<ResTypeInfo> getRestypeinfo() {
			return restypeinfo;
		}

		public void setRestypeinfo(List<ResTypeInfo> restypeinfo) {
			this.restypeinfo = restypeinfo;
		}
	}
}
