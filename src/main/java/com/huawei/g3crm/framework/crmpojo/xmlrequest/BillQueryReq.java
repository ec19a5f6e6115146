/*
 * Request body for a bill query over a servnumber, a startdate to enddate range and a beginline to
 * endline window, all held as strings in one Tagset.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class BillQueryReq extends BaseRequest {

	public BillQueryReq() {
		// The trailing comma adds no element, so only tagset is passed.
		super(BillQueryReq.class, new String[] {"tagset", });
	}

	/**
	 * Null until setTagset is called.
	 */
	private Tagset tagset;

	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	public static final class Tagset extends BaseRequest { 
		public Tagset() {
			super(Tagset.class, new String[] { "servnumber", "startdate",
					"enddate", "recdefid", "beginline", "endline" });
		}

		/**
		 * The six fields are declared in scattered spots around the accessors. All of them start
		 * null, and each one is named in the constructor.
		 */
		private String beginline;
		private String enddate;
		private String endline; 
		public String getEnddate() {
			return enddate;
		}

		public String getEndline() {
			return endline;
		}

		public String getRecdefid() {
			return recdefid;
		}

		public String getServnumber() {
			return servnumber;
		}

		public String getStartdate() {
			return startdate;
		}

		public void setEnddate(String enddate) {
			this.enddate = enddate;
		}

		public void setEndline(String endline) {
			this.endline = endline;
		}

		public void setRecdefid(String recdefid) {
			this.recdefid = recdefid;
		}

		public void setServnumber(String servnumber) {
			this.servnumber = servnumber;
		}

		public void setStartdate(String startdate) {
			this.startdate = startdate;
		}

		private String recdefid;
		private String servnumber;

		private String startdate;

		public String getBeginline() {
			return beginline;
		}

		/**
		 * beginline and endline are plain strings, so any bound check or numeric conversion is
		 * left to the caller.
		 */
		public void setBeginline(String beginline) {
			this.beginline = beginline;
		}

	}
}
