/*
 * Builds a request that orders a product feature for a number with a chosen effective time,
 * holding number, product id, feature id, SMS flag, scene and effect type in a nested tagset. The
 * tagset is created in the constructor and getOpcode returns the KEYWORD constant.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 次月生效周期
 */
@SuppressWarnings("serial")
public class WebCceiPersonVNetrecReq extends BaseRequest{

	public static final String KEYWORD = "g3_webcceipersonvnetrec";
	private Tagset tagset;
	
	public WebCceiPersonVNetrecReq() {
		super(WebCceiPersonVNetrecReq.class, "tagset");
		// Created eagerly so getTagset returns a usable object; its six fields have no initial
		// value and stay null until set.
		this.tagset = new Tagset();
	}
	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	public static class Tagset extends BaseRequest{
		public Tagset() {
			// The six names listed here match the private fields declared below, so renaming a
			// field means updating this list as well.
			super(Tagset.class, "telnum", "prodid", "privid", "issendsms", "stype", "effecttype");
		}
//		telnum	String	号码
//		prodid	String	产品ID
//		privid	String	业务ID
//		issendsms	String	是否发送短信 默认填1：发送
//		stype	String	操作场景 订购填11：网厅主动下载
//		effecttype	String	生效方式 0:实时生效 1:次月生效
		private String telnum;
		private String prodid;
		private String privid;
		private String issendsms;
		private String stype;
		private String effecttype;
		public String getEffecttype() {
			return effecttype;
		}
		public String getIssendsms() {
			return issendsms;
		}
		public String getPrivid() {
			return privid;
		}
		public String getProdid() {
			return prodid;
		}
		public String getStype() {
			return stype;
		}
		public String getTelnum() {
			return telnum;
		}
		public void setEffecttype(String effecttype) {
			this.effecttype = effecttype;
		}
		public void setIssendsms(String issendsms) {
			this.issendsms = issendsms;
		}
		public void setPrivid(String privid) {
			this.privid = privid;
		}
		public void setProdid(String prodid) {
			this.prodid = prodid;
		}
		public void setStype(String stype) {
			this.stype = stype;
		}
		public void setTelnum(String telnum) {
			this.telnum = telnum;
		}
	}
	
	@Override
	public String getOpcode() {
		
		return KEYWORD;
	}
}
