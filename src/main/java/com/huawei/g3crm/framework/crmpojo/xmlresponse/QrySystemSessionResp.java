/*
 * Reads the newticket value from the tagset element of a SOAP reply into a fresh
 * QrySystemSessionResp.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

public class QrySystemSessionResp extends BaseResponse {
	private Tagset tagset = new Tagset();

	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	@Override
	public QrySystemSessionResp parse(SoapObject whole) {
		// An empty reply gives null; otherwise the result always carries a Tagset, whose newticket
		// stays null when the tagset lookup yields null.
		if (whole.getPropertyCount() == 0) {
			return null;
		}
		QrySystemSessionResp querySystemSessionResp = new QrySystemSessionResp();
		SoapObject tagSet = (SoapObject)whole.getProperty("tagset");
		Tagset newSet = new Tagset();
		if(null!=tagSet){
			// Stored exactly as getPropertyAsString returns it, without the anyTypeToEmpty step
			// that the list parsers apply.
			newSet.setNewticket(tagSet.getPropertyAsString("newticket"));
		}
		querySystemSessionResp.setTagset(newSet);
		return querySystemSessionResp;
	}

	public static class Tagset {
		private String newticket;

		public String getNewticket() {
			return newticket;
		}

		public void setNewticket(String newticket) {
			this.newticket = newticket;
		}

	}

}
