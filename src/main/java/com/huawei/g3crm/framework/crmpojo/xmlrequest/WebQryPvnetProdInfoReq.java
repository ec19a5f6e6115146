/*
 * Queries members of a family product by region and product id held in a nested tagset, and
 * reports the KEYWORD constant from getOpcode.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 
 * 新合家欢等成员查询
 */
@SuppressWarnings("serial")
public class WebQryPvnetProdInfoReq extends BaseRequest{
	public static final String KEYWORD = "g3_qrypvnetprodinfo";
	private Tagset tagset;
	
	public WebQryPvnetProdInfoReq() {
		// Unlike the requests above that create their tagset in the constructor, this one leaves
		// it null until setTagset is called.
		super(WebQryPvnetProdInfoReq.class, "tagset");
	}

	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}
	
	public static class Tagset extends BaseRequest{
		public Tagset() {
			super(Tagset.class, "region", "prodid");
		}
		private String region;
		private String prodid;
		public String getProdid() {
			return prodid;
		}
		public String getRegion() {
			return region;
		}
		public void setProdid(String prodid) {
			this.prodid = prodid;
		}
		public void setRegion(String region) {
			this.region = region;
		}
	}
	
	@Override
	public String getOpcode() {
		return KEYWORD;
	}
}
