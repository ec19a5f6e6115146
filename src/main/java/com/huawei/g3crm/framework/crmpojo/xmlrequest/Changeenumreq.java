/*
 * Models a request built around a nested Tagset of twelve string fields, all null until set. The
 * outer request creates its Tagset when constructed and names only "tagset" to the BaseRequest
 * constructor, while the Tagset names ten of its own fields there. Callers fill values through
 * getTagset() and the setters, or replace the whole Tagset with setTagset.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class Changeenumreq extends BaseRequest {
	/**
	 * Fixed key string for this request type; this class does not read it.
	 */
	public static final String KEYWORD = "changeenum";
	/**
	 * Java runs this initializer after the BaseRequest constructor returns, so the Tagset exists
	 * once the request constructor finishes but not during the super call.
	 */
	private Tagset tagset = new Tagset();

	public Changeenumreq() {
		super(Changeenumreq.class, "tagset");
	}

	public Tagset getTagset() {
		return this.tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	public static class Tagset extends BaseRequest {
		private String accessoryid;
		private String blankcardno;
		private String imsi;
		private String newiccid;
		private String paytype;
		private String processchildcode;
		private String recnote;
		/**
		 * Separate from recnote; both are named to BaseRequest and each has its own getter and
		 * setter.
		 */
		private String recnotes;
		private String recreason;
		private String sumfee;
		private String taskoid;
		private String telnum;

		public Tagset() {
			// Ten names in a set order, starting with recnotes and ending with processchildcode.
			// accessoryid and taskoid have accessors but are not among them.
			super(Tagset.class, "recnotes", "paytype", "sumfee", "imsi",
					"recnote", "recreason", "blankcardno", "newiccid",
					"telnum", "processchildcode");
		}

		public String getAccessoryid() {
			return this.accessoryid;
		}

		public String getBlankcardno() {
			return this.blankcardno;
		}

		public String getImsi() {
			return this.imsi;
		}

		public String getNewiccid() {
			return this.newiccid;
		}

		public String getPaytype() {
			return this.paytype;
		}

		public String getProcesschildcode() {
			return this.processchildcode;
		}

		public String getRecnote() {
			return this.recnote;
		}

		public String getRecnotes() {
			return this.recnotes;
		}

		public String getRecreason() {
			return this.recreason;
		}

		public String getSumfee() {
			return this.sumfee;
		}

		public String getTaskoid() {
			return this.taskoid;
		}

		public String getTelnum() {
			return this.telnum;
		}

		public void setAccessoryid(String accessoryid) {
			this.accessoryid = accessoryid;
		}

		public void setBlankcardno(String blankcardno) {
			this.blankcardno = blankcardno;
		}

		public void setImsi(String imsi) {
			this.imsi = imsi;
		}

		public void setNewiccid(String newiccid) {
			this.newiccid = newiccid;
		}

		public void setPaytype(String paytype) {
			this.paytype = paytype;
		}

		public void setProcesschildcode(String processchildcode) {
			this.processchildcode = processchildcode;
		}

		public void setRecnote(String recnote) {
			this.recnote = recnote;
		}

		public void setRecnotes(String recnotes) {
			this.recnotes = recnotes;
		}

		public void setRecreason(String recreason) {
			this.recreason = recreason;
		}

		public void setSumfee(String sumfee) {
			this.sumfee = sumfee;
		}

		public void setTaskoid(String taskoid) {
			this.taskoid = taskoid;
		}

		public void setTelnum(String telnum) {
			this.telnum = telnum;
		}
	}
}
