/*
 * Declares a Crset of Charge rows, each with five string fields, inside a response whose parse
 * returns null for every input. Rows reach it only through setCrset and setCharge.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.List;

public class QuerychgcardfeeResp extends BaseResponse {

	public Crset getCrset() {
		return crset;
	}

	public void setCrset(Crset crset) {
		this.crset = crset;
	}

	/**
	 * Created eagerly, so getCrset is non-null by default, yet its charge list stays null until
	 * setCharge is called.
	 */
	private Crset crset = new Crset();

	@Override
	public BaseResponse parse(SoapObject obj) {
		return null;
	}

	public static class Crset {

		private List<Charge> charge;

		public List<Charge> getCharge() {
			return charge;
		}

		public void setCharge(List<Charge> charge) {
			this.charge = charge;
		}

		/**
		 * Five plain strings per row, stored without conversion. Unlike the Charge in
		 * QueryRwdfeeResp, this one is not Serializable and adds chargetype and discount.
		 */
		public static class Charge {

			private String charegename;

			private String chargecode;

			private String chargemoney;

			private String chargetype;

			private String discount;

			public String getCharegename() {
				return charegename;
			}

			public String getChargecode() {
				return chargecode;
			}

			public String getChargemoney() {
				return chargemoney;
			}

			public String getChargetype() {
				return chargetype;
			}

			public String getDiscount() {
				return discount;
			}

			public void setCharegename(String charegename) {
				this.charegename = charegename;
			}

			public void setChargecode(String chargecode) {
				this.chargecode = chargecode;
			}

			public void setChargemoney(String chargemoney) {
				this.chargemoney = chargemoney;
			}

			public void setChargetype(String chargetype) {
				this.chargetype = chargetype;
			}

			public void setDiscount(String discount) {
				this.discount = discount;
			}

		}
	}

}
