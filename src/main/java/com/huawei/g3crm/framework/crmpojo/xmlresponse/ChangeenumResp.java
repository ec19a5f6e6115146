/*
 * Holds a recoid in a Tagset created with the instance; parse ignores the SOAP object and returns
 * null, so the value comes only through the setters.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

/**
 * 号码变更
 */
public class ChangeenumResp extends BaseResponse {
	private Tagset tagset = new Tagset();

	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	@Override
	public BaseResponse parse(SoapObject soapObject) {
		return null;
	}

	public static class Tagset {
		private String recoid;

		public String getRecoid() {
			return recoid;
		}

		public void setRecoid(String recoid) {
			this.recoid = recoid;
		}

	}
}
