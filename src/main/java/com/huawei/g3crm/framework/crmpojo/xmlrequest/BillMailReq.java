/*
 * Request body for a bill mailing operation, where the outer request wraps a Tagset with telnum,
 * mailtype, mailaddress and opertype as strings.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class BillMailReq extends BaseRequest {

	public BillMailReq() {
		// The trailing comma adds no array element, so the list holds only tagset.
		super(BillMailReq.class, new String[] {"tagset", });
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

		/**
		 * Names are listed as telnum, mailtype, mailaddress, opertype, not in the alphabetical
		 * order of the fields.
		 */
		public Tagset() {
			super(Tagset.class, new String[] {"telnum", "mailtype",
					"mailaddress", "opertype" });
		}

		private String mailaddress;// 邮寄地址
		private String mailtype;// 邮寄类型
		private String opertype;// 操作类型
		private String telnum;// 用户号码

		public String getMailaddress() {
			return mailaddress;
		}

		public String getMailtype() {
			return mailtype;
		}

		public String getOpertype() {
			return opertype;
		}

		public String getTelnum() {
			return telnum;
		}

		public void setMailaddress(String mailaddress) {
			this.mailaddress = mailaddress;
		}

		public void setMailtype(String mailtype) {
			this.mailtype = mailtype;
		}

		public void setOpertype(String opertype) {
			this.opertype = opertype;
		}

		public void setTelnum(String telnum) {
			this.telnum = telnum;
		}

	}
}
