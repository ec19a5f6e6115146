/*
 * Models a charge request: the outer object holds one Tagset, which is null until setTagset is
 * called. Both classes pass their class and field names to the BaseRequest constructor.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class ChargeReq extends BaseRequest {

	public ChargeReq() {
		super(ChargeReq.class, "tagset");
	}

	private Tagset tagset;

	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	public static final class Tagset extends BaseRequest {

		public Tagset() {
			// Lists telnum, fee, paytype and outrecid in that order. taskoid has a getter and
			// setter but is not named here.
			super(Tagset.class, "telnum", "fee", "paytype", "outrecid");
		}

		/**
		 * The fee is kept as a string; nothing here parses it or checks its range.
		 */
		private String fee;
		private String outrecid;
		private String paytype;
		private String taskoid;
		private String telnum;

		public String getFee() {
			return fee;
		}

		public String getOutrecid() {
			return outrecid;
		}

		public String getPaytype() {
			return paytype;
		}

		public String getTaskoid() {
			return taskoid;
		}

		public String getTelnum() {
			return telnum;
		}

		public void setFee(String fee) {
			this.fee = fee;
		}

		public void setOutrecid(String outrecid) {
			this.outrecid = outrecid;
		}

		public void setPaytype(String paytype) {
			this.paytype = paytype;
		}

		public void setTaskoid(String taskoid) {
			this.taskoid = taskoid;
		}

		public void setTelnum(String telnum) {
			this.telnum = telnum;
		}
	}
}
