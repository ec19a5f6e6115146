package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class Query4aOperinfoReq extends BaseRequest {

	private Tagset tagset;

	public Query4aOperinfoReq() {
		// tagset is not created here and stays null until setTagset supplies one.
		super(Query4aOperinfoReq.class, new String[] { "tagset" });
	}

	/**
	 * @return the tagset
	 */
	public Tagset getTagset() {
		return tagset;
	}

	/**
	 * @param tagset
	 *            the tagset to set
	 */
	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	public static class Tagset extends BaseRequest {
		/**
		 * 工号
		 */
		private String master;
		/**
		 * 终端厂商代码
		 */
		private String terminal;
		/**
		 * IMEI(IMSI)码
		 */
		private String imei;

		private String loginip;

		public Tagset() {
			// All four fields are listed, in the same order as they are declared: master,
			// terminal, imei, loginip.
			super(Tagset.class, new String[] { "master", "terminal", "imei", "loginip" });
		}

		/**
		 * @return the imei
		 */
		public String getImei() {
			return imei;
		}

		/**
		 * @return the loginip
		 */
		public String getLoginip() {
			return loginip;
		}

		/**
		 * @return the master
		 */
		public String getMaster() {
			return master;
		}

		/**
		 * @return the terminal
		 */
		public String getTerminal() {
			return terminal;
		}

		/**
		 * @param imei the imei to set
		 */
		public void setImei(String imei) {
			this.imei = imei;
		}

		/**
		 * @param loginip the loginip to set
		 */
		public void setLoginip(String loginip) {
			this.loginip = loginip;
		}

		/**
		 * @param master the master to set
		 */
		public void setMaster(String master) {
			this.master = master;
		}

		/**
		 * @param terminal the terminal to set
		 */
		public void setTerminal(String terminal) {
			this.terminal = terminal;
		}
	}
}
