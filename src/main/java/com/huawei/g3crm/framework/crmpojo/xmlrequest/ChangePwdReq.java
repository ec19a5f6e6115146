/*
 * Models a password change request as one Tagset inside the outer object, which is null until
 * setTagset is called. Both classes pass their class and field names to the BaseRequest
 * constructor.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class ChangePwdReq extends BaseRequest {

	public ChangePwdReq() {
		super(ChangePwdReq.class, "tagset");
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
			// Names telnum, then oldpwd, then newpwd, so every field of the Tagset appears in the
			// list.
			super(Tagset.class, "telnum", "oldpwd", "newpwd");
		}

		private String newpwd;
		private String oldpwd;
		private String telnum;

		public String getNewpwd() {
			return newpwd;
		}

		public String getOldpwd() {
			return oldpwd;
		}

		public String getTelnum() {
			return telnum;
		}

		public void setNewpwd(String newpwd) {
			this.newpwd = newpwd;
		}

		public void setOldpwd(String oldpwd) {
			this.oldpwd = oldpwd;
		}

		public void setTelnum(String telnum) {
			this.telnum = telnum;
		}
	}
}
