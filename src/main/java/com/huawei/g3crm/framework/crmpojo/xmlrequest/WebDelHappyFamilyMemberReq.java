/*
 * Builds a request to remove a member from a family ringback tone group, carrying the service
 * number, the member number and the product number in a nested tagset created by the constructor;
 * getOpcode returns the KEYWORD constant.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 
 * 家庭彩铃删除家庭成员
 *
 */
@SuppressWarnings("serial")
public class WebDelHappyFamilyMemberReq extends BaseRequest {
	public static final String KEYWORD = "g3_webdelhappyfamilymember";
	private Tagset tagset;
	
	public WebDelHappyFamilyMemberReq() {
		super(WebDelHappyFamilyMemberReq.class, "tagset");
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
			super(Tagset.class, "telnum", "memtelnum", "prodid");
		}

		/**
		 * These fields start as null, unlike the add-member request, whose matching fields start
		 * as empty strings.
		 */
		private String telnum;//服务号码
		private String memtelnum;//成员号码
		private String prodid;//产品主号
		public String getMemtelnum() {
			return memtelnum;
		}
		public String getProdid() {
			return prodid;
		}
		public String getTelnum() {
			return telnum;
		}
		public void setMemtelnum(String memtelnum) {
			this.memtelnum = memtelnum;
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
