/*
 * Queries a time-length package for a number, product, feature and billing cycle held in a nested
 * tagset, and returns the KEYWORD constant from getOpcode.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 
 * 包时长查询
 */
@SuppressWarnings("serial")
public class WebQryPvnetTaoCanReq extends BaseRequest{
	public static final String KEYWORD = "g3_qrypvnettaocan";
	private Tagset tagset;
	
	public WebQryPvnetTaoCanReq() {
		// The tagset is not created here, so getTagset returns null until setTagset is called.
		super(WebQryPvnetProdInfoReq.class, "tagset");
	}
	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}
	
	public static class Tagset extends BaseRequest {

		public Tagset() {
			super(Tagset.class, "telnum", "prodid", "privid", "billcycle");
		}
		/**
		 * All four fields start as empty strings, so an unset value reads as "" rather than null.
		 */
		private String telnum="";
		private String prodid="";
		private String privid="";
		private String billcycle="";
		public String getBillcycle() {
			return billcycle;
		}
		public String getPrivid() {
			return privid;
		}
		public String getProdid() {
			return prodid;
		}
		public String getTelnum() {
			return telnum;
		}
		public void setBillcycle(String billcycle) {
			this.billcycle = billcycle;
		}
		public void setPrivid(String privid) {
			this.privid = privid;
		}
		public void setProdid(String prodid) {
			this.prodid = prodid;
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
