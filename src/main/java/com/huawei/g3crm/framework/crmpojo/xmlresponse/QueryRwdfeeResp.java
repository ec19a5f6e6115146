/*
 * Reads a SOAP reply's crset element into a list of Charge beans, each holding charegename,
 * chargecode and chargemoney strings. parse builds a new response but hands it the receiver's own
 * Crset, after giving that Crset a fresh empty list. Rows are then appended to that list, so the
 * receiver and the result share the same data. A later parse on the same receiver replaces the
 * list that both objects see.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import app.log.Logger;

import app.util.StringUtils;

import org.ksoap2.serialization.SoapObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QueryRwdfeeResp extends BaseResponse {

	private Crset crset = new Crset();

	public Crset getCrset() {
		return crset;
	}

	public void setCrset(Crset crset) {
		this.crset = crset;
	}

	@Override
	public QueryRwdfeeResp parse(SoapObject obj) {
		if (obj.getPropertyCount() == 0) {
			return null;
		}
		// 声明子对象
		SoapObject crset = (SoapObject) obj.getProperty("crset");
		// 声明根对象
		QueryRwdfeeResp object = new QueryRwdfeeResp();

		// The list is attached before the loop, so a missing crset, or a failure part way through,
		// still leaves a non-null list that may be partial.
		ArrayList<Crset.Charge> chargeList = new ArrayList<Crset.Charge>();
		this.crset.setCharge(chargeList);
		object.setCrset(this.crset);
		if (crset != null) {
			// Any exception while reading rows, such as a child that is not a SoapObject, is
			// logged at debug level and swallowed. Rows added before the failure are kept, and the
			// response is still returned.
			try {

				int count = crset.getPropertyCount();

				// Every child of crset is taken as a charge row, in document order.
				for (int i = 0; i < count; i++) {
					SoapObject item = (SoapObject) crset.getProperty(i);
					Crset.Charge charge = new Crset.Charge();
					charge.setCharegename(anyTypeToEmpty(item.getPropertyAsString("charegename")));
					charge.setChargecode(anyTypeToEmpty(item.getPropertyAsString("chargecode")));
					charge.setChargemoney(anyTypeToEmpty(item.getPropertyAsString("chargemoney")));

					chargeList.add(charge);
				}

			} catch (Exception e) {
				Logger.d("QueryRwdfeeResp", StringUtils.stackTraceToString(e));
			}
		}

		return object;
	}

	public static class Crset {

		/**
		 * Null until setCharge is called; parse always sets it.
		 */
		private List<Charge> charge;

		public List<Charge> getCharge() {
			return charge;
		}

		public void setCharge(List<Charge> charge) {
			this.charge = charge;
		}

		/**
		 * Charge is Serializable while the enclosing Crset is not, so only individual rows can go
		 * through Java serialization.
		 */
		public static class Charge implements Serializable {

			private static final long serialVersionUID = 1L;

			private String charegename;

			private String chargecode;

			private String chargemoney;

			public String getCharegename() {
				return charegename;
			}

			public String getChargecode() {
				return chargecode;
			}

			public String getChargemoney() {
				return chargemoney;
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

		}
	}

}
