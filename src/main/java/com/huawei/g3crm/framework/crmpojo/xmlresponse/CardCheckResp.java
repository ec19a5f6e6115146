/*
 * Reads one ifvalid value from the tagset child of a SOAP reply, returning null for an empty reply
 * and otherwise a new response sharing this instance's Tagset.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

/**
 * 号卡信息校验
 */
public class CardCheckResp extends BaseResponse {

	private Tagset tagset = new Tagset();

	public final Tagset getTagset() {
		return tagset;
	}

	public final void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	@Override
	public CardCheckResp parse(SoapObject soapObject) {
		if (soapObject.getPropertyCount() == 0) {
            return null;
        }
		SoapObject tagsetObj = (SoapObject) soapObject.getProperty("tagset");

		CardCheckResp cardCheckResp = new CardCheckResp();
		cardCheckResp.setTagset(tagset);
		// When tagsetObj is null, ifvalid keeps its previous value, null on a fresh instance.
		if (tagsetObj != null) {
			tagset.setIfvalid(anyTypeToEmpty(tagsetObj.getPropertyAsString("ifvalid")));// 是否可办理
		}
		return cardCheckResp;
	}

	public static class Tagset {

		private String ifvalid;// 是否可办理
		
		public final String getIfvalid() {
			return ifvalid;
		}

		public final void setIfvalid(String ifvalid) {
			this.ifvalid = ifvalid;
		}


	}
}
