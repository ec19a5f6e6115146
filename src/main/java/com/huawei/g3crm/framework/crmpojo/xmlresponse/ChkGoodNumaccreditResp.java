package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import soap.client.serialization.PropertyNode;

/**
 * 靓号需要授权吗response
 */
public class ChkGoodNumaccreditResp extends BaseResponse {

	private Tagset tagset;

	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}
	
	/**
	 * Always returns null whatever the input, so isneed is set only through setTagset and the
	 * Tagset setter.
	 */
	@Override
	public BaseResponse parse(PropertyNode object) {
		return null;
	}
	public static class Tagset{
		private String isneed; // 0:不需要校验密码  1这里用不到

		public String getIsneed() {
			return isneed;
		}

		public void setIsneed(String isneed) {
			this.isneed = isneed;
		}
		
		
	}
}
