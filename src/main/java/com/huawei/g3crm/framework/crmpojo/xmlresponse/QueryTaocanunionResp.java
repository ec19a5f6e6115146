/*
 * Declares a Crset holding a list of Detail rows, each with six string fields. parse returns null
 * for every input, so this class never reads a SOAP reply; a Crset reaches it only through
 * setCrset, with its rows set through setDetail.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.List;

public class QueryTaocanunionResp extends BaseResponse {

	/**
	 * No default value, so getCrset returns null until setCrset is called.
	 */
	private Crset crset;

	public Crset getCrset() {
		return crset;
	}

	public void setCrset(Crset crset) {
		this.crset = crset;
	}

	@Override
	public BaseResponse parse(SoapObject obj) {
		return null;
	}

	public static class Crset {

		/**
		 * Null until setDetail is called; no default list is created.
		 */
		private List<Detail> detail;

		public List<Detail> getDetail() {
			return detail;
		}

		public void setDetail(List<Detail> detail) {
			this.detail = detail;
		}

		/**
		 * One row of six strings, stored as given with no conversion.
		 */
		public static class Detail {

			private String presentnum;

			private String presenttype;

			private String privname;

			private String privtype;

			private String remnantnum;

			private String usednum;

			public String getPresentnum() {
				return presentnum;
			}

			public String getPresenttype() {
				return presenttype;
			}

			public String getPrivname() {
				return privname;
			}

			public String getPrivtype() {
				return privtype;
			}

			public String getRemnantnum() {
				return remnantnum;
			}

			public String getUsednum() {
				return usednum;
			}

			public void setPresentnum(String presentnum) {
				this.presentnum = presentnum;
			}

			public void setPresenttype(String presenttype) {
				this.presenttype = presenttype;
			}

			public void setPrivname(String privname) {
				this.privname = privname;
			}

			public void setPrivtype(String privtype) {
				this.privtype = privtype;
			}

			public void setRemnantnum(String remnantnum) {
				this.remnantnum = remnantnum;
			}

			public void setUsednum(String usednum) {
				this.usednum = usednum;
			}

		}
	}
}
