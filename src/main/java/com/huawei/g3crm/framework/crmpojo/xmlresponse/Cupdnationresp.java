/*
 * Reads the tagset child of a SOAP reply into a Cupdnationresp holding three strings: retcode,
 * retmsg and opratingsrl. parse hands the new response this object's Tagset and writes the values
 * into it, each passed through anyTypeToEmpty first. An empty node yields null.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

public class Cupdnationresp extends BaseResponse {
	private Tagset tagset = new Tagset();

	public final Tagset getTagset() {
		return tagset;
	}

	public final void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	@Override
	public Cupdnationresp parse(SoapObject soapObject) {
		// A node with no properties gives null instead of a response.
		if (soapObject.getPropertyCount() == 0) {
			return null;
		}
		SoapObject soapTagSet = (SoapObject) soapObject.getProperty("tagset");
		Cupdnationresp Cupdnationresp = new Cupdnationresp();
		{ // tagset
			// 这个方法，设置了【tagset】集合

			Cupdnationresp.setTagset(tagset);

			// Without a tagset child the response is still returned, with all three fields left
			// null.
			if (soapTagSet != null) {
				String retCode;
				retCode = soapTagSet.getPropertyAsString("retcode");
				retCode = anyTypeToEmpty(retCode);
				tagset.setRetcode(retCode);// 设置了响应结果码

				String retMsg;
				retMsg = soapTagSet.getPropertyAsString("retmsg");
				retMsg = anyTypeToEmpty(retMsg);
				tagset.setRetmsg(retMsg);// 设置了响应消息

				String orderNum;
				// The opratingsrl element is stored under that same name, although the local
				// variable is called orderNum.
				orderNum = soapTagSet.getPropertyAsString("opratingsrl");
				orderNum = anyTypeToEmpty(orderNum);
				tagset.setOpratingsrl(orderNum);
			}
		}

		return Cupdnationresp;
	}

	public static class Tagset {
		private String retcode;

		private String retmsg;

		private String opratingsrl;


		public final String getOpratingsrl() {
			return opratingsrl;
		}

		public final String getRetcode() {
			return retcode;
		}

		public final String getRetmsg() {
			return retmsg;
		}

		public final void setOpratingsrl(String orderNum) {
			this.opratingsrl = orderNum;
		}

		public final void setRetcode(String retCode) {
			this.retcode = retCode;
		}

		public final void setRetmsg(String retMsg) {
			this.retmsg = retMsg;
		}
	}
}
