/*
 * Carries an isneed flag in a nested Tagset that is set only through setters. parse returns null
 * for any input, so no value is read from a reply.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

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
	
	@Override
	public BaseResponse parse(SoapObject object) {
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
