/*
 * Holds the result of a SIM card query as a Crset wrapping a list of CardInfo entries, each
 * carrying two strings read and written through accessors. The crset field starts null, and so
 * does the list inside a new Crset, until the setters assign them.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.List;

public class QrySimCardResp extends BaseResponse {

	private Crset crset;

	public Crset getCrset() {
		return crset;
	}

	public void setCrset(Crset crset) {
		this.crset = crset;
	}

	@Override
	public BaseResponse parse(SoapObject whole) {
		return null;
	}

	public static class Crset {
		private List<CardInfo> cardinfo;

		public List<CardInfo> getCardinfo() {
			return cardinfo;
		}

		public void setCardinfo(List<CardInfo> cardinfo) {
			this.cardinfo = cardinfo;
		}

		public static class CardInfo {
			private String iccid;
			private String imsi;

			public String getIccid() {
				return iccid;
			}

			public void setIccid(String iccid) {
				this.iccid = iccid;
			}

			public String getImsi() {
				return imsi;
			}

			public void setImsi(String imsi) {
				this.imsi = imsi;
			}

		}
	}

}
