/*
 * Reads recoid and balance from the tagset child of a SOAP reply; parse returns null for an empty
 * reply and otherwise a new response that shares this instance's Tagset.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

public class ChargeResp extends BaseResponse {
	private Tagset tagset = new Tagset();

	public final Tagset getTagset() {
		return tagset;
	}

	public final void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	@Override
	public ChargeResp parse(SoapObject soapObject) {
		if (soapObject.getPropertyCount() == 0)return null;
		SoapObject tagsetObj = (SoapObject) soapObject.getProperty("tagset");
		ChargeResp chargeResp = new ChargeResp();

		chargeResp.setTagset(tagset);
		if (tagsetObj != null) {
			tagset.setRecoid(anyTypeToEmpty(tagsetObj.getPropertyAsString("recoid")));
			// balance stays a string after anyTypeToEmpty, for example " 10.00 " becomes "10.00";
			// nothing here converts it to a number.
			tagset.setBalance(anyTypeToEmpty(tagsetObj.getPropertyAsString("balance")));
		}

		return chargeResp;

	}

	public static class Tagset {
		private String recoid;
		private String balance;

		public String getBalance() {
			return balance;
		}

		public String getRecoid() {
			return recoid;
		}

		public void setBalance(String balance) {
			this.balance = balance;
		}

		public void setRecoid(String recoid) {
			this.recoid = recoid;
		}


	}
}
