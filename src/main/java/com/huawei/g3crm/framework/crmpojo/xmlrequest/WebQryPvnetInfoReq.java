/*
 * Queries the master switch for a product type on a service number; the tagset, created in the
 * constructor, holds the number and a product type code, and getOpcode returns the KEYWORD
 * constant.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 
 * 产品类型总开关查询
 *
 */
@SuppressWarnings("serial")
public class WebQryPvnetInfoReq extends BaseRequest{
	public static final String KEYWORD = "g3_qrypvnetinfo";
	private Tagset tagset;
	
	public WebQryPvnetInfoReq() {
		super(WebQryPvnetInfoReq.class, "tagset");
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
			// The two names listed match the private fields below, so renaming either field means
			// changing this list too.
			super(Tagset.class, "telnum", "prodtype");
		}
		/*telnum	服务号码
		prodtype	产品类型代码 1：合家送彩铃 2：合家传情 9：和视频包 3：合家欢
		*/
		private String telnum;
		private String prodtype;
		public String getProdtype() {
			return prodtype;
		}
		public String getTelnum() {
			return telnum;
		}
		public void setProdtype(String prodtype) {
			this.prodtype = prodtype;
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
