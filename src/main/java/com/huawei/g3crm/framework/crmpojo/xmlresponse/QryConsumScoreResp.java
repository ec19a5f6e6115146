/*
 * Parses a consumption score SOAP body into a Crset with a list of Detail rows, one per child of
 * the crset element. Each row has an amount, a score type, a type name and a date. parse builds a
 * fresh object each time and leaves the instance it is called on untouched.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

public class QryConsumScoreResp extends BaseResponse {

	private Crset crset;

	public Crset getCrset() {
		return crset;
	}

	public void setCrset(Crset crset) {
		this.crset = crset;
	}

	/**
	 * Returns null for an empty body. Otherwise it returns a new response whose Crset is always
	 * present, though its detail list may be null.
	 */
	@Override
	public QryConsumScoreResp parse(SoapObject property) {
		// An empty body yields null, so callers must check for null before calling getCrset.
		if (property.getPropertyCount() == 0) {
			return null;
		}

		QryConsumScoreResp qryConsumScoreResp = new QryConsumScoreResp();
		Crset crset = new Crset();
		List<Crset.Detail> detailList = new ArrayList<Crset.Detail>();
		SoapObject crsetPro = property.hasProperty("crset") ? (SoapObject) property.getProperty("crset") : null;
		// The crset child is optional and checked with hasProperty. When it is absent, the Crset
		// stays empty.
		if (crsetPro != null) {
			for (int i = 0; i < crsetPro.getPropertyCount(); i++) {
				// Each child must be a SoapObject, or this cast throws ClassCastException.
				SoapObject crsetH = (SoapObject) crsetPro.getProperty(i);
				QryConsumScoreResp.Crset.Detail detail = new Crset.Detail();
				detail.setConsumamt(anyTypeToEmpty(crsetH.getPropertyAsString("consumamt")));
				// consumscoretype and consumscoretypename are stored exactly as
				// getPropertyAsString returns them, without anyTypeToEmpty, unlike consumamt and
				// recdate.
				detail.setConsumscoretype(crsetH.getPropertyAsString("consumscoretype"));
				detail.setConsumscoretypename(crsetH.getPropertyAsString("consumscoretypename"));
				detail.setRecdate(anyTypeToEmpty(crsetH.getPropertyAsString("recdate")));
				detailList.add(detail);
			}

			// Set only when crset was present. Otherwise getDetail returns null rather than an
			// empty list.
			crset.setDetail(detailList);
		}
		qryConsumScoreResp.setCrset(crset);
		return qryConsumScoreResp;
	}

	/**
	 * Holds the score rows. The list is null until setDetail is called.
	 */
	public static class Crset {
		private List<Detail> detail;

		/**
		 * One score row. All four values are kept as strings, including the amount and the date.
		 */
		public static class Detail {
			private String consumamt;
			private String consumscoretype;
			private String consumscoretypename;
			private String recdate;

			public String getConsumamt() {
				return consumamt;
			}

			public String getConsumscoretype() {
				return consumscoretype;
			}

			public String getConsumscoretypename() {
				return consumscoretypename;
			}

			public String getRecdate() {
				return recdate;
			}

			public void setConsumamt(String consumamt) {
				this.consumamt = consumamt;
			}

			public void setConsumscoretype(String consumscoretype) {
				this.consumscoretype = consumscoretype;
			}

			public void setConsumscoretypename(String consumscoretypename) {
				this.consumscoretypename = consumscoretypename;
			}

			public void setRecdate(String recdate) {
				this.recdate = recdate;
			}
		}

		public List<Detail> getDetail() {
			return detail;
		}

		public void setDetail(List<Detail> detail) {
			this.detail = detail;
		}
	}
}
