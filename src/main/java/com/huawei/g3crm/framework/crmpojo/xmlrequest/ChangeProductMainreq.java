/*
 * Models a request to change a product's main settings. The outer object holds one Tagset, which
 * is null until setTagset is called, and both classes pass their class and an ordered list of
 * field names to the BaseRequest constructor.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * <描述信息：变更产品主参数 >
 */
public class ChangeProductMainreq extends BaseRequest {

	/**
	 * <变更产品主参数>
	 */
	public ChangeProductMainreq() {
		super(ChangeProductMainreq.class, "tagset");
	}

	private Tagset tagset;

	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	public static class Tagset extends BaseRequest {
		private String effecttype;
		private String ncode;
		private String telnum;

		/**
		 * <变更产品主参数>
		 */
		public Tagset() {
			// Lists all three fields, with telnum first and effecttype last rather than in
			// declaration order.
			super(Tagset.class, "telnum", "ncode", "effecttype");
		}

		public String getEffecttype() {
			return effecttype;
		}

		public String getNcode() {
			return ncode;
		}

		public String getTelnum() {
			return telnum;
		}

		public void setEffecttype(String effecttype) {
			this.effecttype = effecttype;
		}

		public void setNcode(String ncode) {
			this.ncode = ncode;
		}

		public void setTelnum(String telnum) {
			this.telnum = telnum;
		}
	}
}
