/*
 * Reads recoid and orderflag from the tagset child of a SOAP reply into a Tagset. An empty reply
 * gives null; otherwise parse fills this instance's Tagset and hands that same object to the new
 * response, so both see later changes.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

/**
 * 资费变更响应
 * 
 */
public class ChangeSubsmonServbyrsetResp extends BaseResponse {
	private Tagset tagset = new Tagset();

	public final Tagset getTagset() {
		return tagset;
	}

	public final void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	
	@Override
	public ChangeSubsmonServbyrsetResp parse(SoapObject soapObject) {
		if (soapObject.getPropertyCount() == 0)return null;
		SoapObject tagsetObj = (SoapObject) soapObject.getProperty("tagset");
		ChangeSubsmonServbyrsetResp changeSubsmonServbyrsetResp = new ChangeSubsmonServbyrsetResp();

		changeSubsmonServbyrsetResp.setTagset(tagset);
		// When tagsetObj is null, both values keep what the shared Tagset already held, null on a
		// fresh instance.
		if (tagsetObj != null) {
			tagset.setRecoid(anyTypeToEmpty(tagsetObj.getPropertyAsString("recoid")));
			tagset.setOrderflag(anyTypeToEmpty(tagsetObj.getPropertyAsString("orderflag")));
		}

		return changeSubsmonServbyrsetResp;
	}
	
	public static class Tagset {
		private String orderflag;
		private String recoid;

		public final String getOrderflag() {
			return orderflag;
		}

		public String getRecoid() {
			return recoid;
		}

		public final void setOrderflag(String orderflag) {
			this.orderflag = orderflag;
		}

		public void setRecoid(String recoid) {
			this.recoid = recoid;
		}


	}
}
