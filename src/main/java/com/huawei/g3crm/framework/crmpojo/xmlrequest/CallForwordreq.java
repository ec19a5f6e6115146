/*
 * Models a call-forwarding request: the outer object holds one Tagset, and both classes pass their
 * class and an ordered list of field names to the BaseRequest constructor. The Tagset is null
 * until setTagset is called.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * <呼叫转移>
 */
public class CallForwordreq extends BaseRequest {

	/**
	 * <呼叫转移>
	 */
	public CallForwordreq() {
		super(CallForwordreq.class, "tagset");
	}

	private Tagset tagset;

	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	public static class Tagset extends BaseRequest {
		private String forwardtel;
		private String forwardtype;
		private String opertype;
		private String telnum;

		/**
		 * <呼叫转移>
		 */
		public Tagset() {
			// Lists all four fields in the order telnum, opertype, forwardtype, forwardtel, which
			// is not the declaration order.
			super(Tagset.class, "telnum", "opertype", "forwardtype",
					"forwardtel");
		}

		public String getForwardtel() {
			return forwardtel;
		}

		public String getForwardtype() {
			return forwardtype;
		}

		public String getOpertype() {
			return opertype;
		}

		public String getTelnum() {
			return telnum;
		}

		public void setForwardtel(String forwardtel) {
			this.forwardtel = forwardtel;
		}

		public void setForwardtype(String forwardtype) {
			this.forwardtype = forwardtype;
		}

		public void setOpertype(String opertype) {
			this.opertype = opertype;
		}

		public void setTelnum(String telnum) {
			this.telnum = telnum;
		}
	}
}
