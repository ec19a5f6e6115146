/*
 * Converts a SOAP reply whose crset element lists usage records into a new QryUsageResp, with each
 * crset child yielding one UsageInfo of four string fields. The record list is created empty and
 * attached through setCrest before the loop fills it. Unlike the reward and activity parsers, the
 * loop has no try. Any exception while reading an entry therefore propagates, and no partial
 * result is returned.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

public class QryUsageResp extends BaseResponse {
	private Crset crset = new Crset();

	public Crset getCrest() {
		return crset;
	}

	public void setCrest(Crset crset) {
		this.crset = crset;
	}

	@Override
	public QryUsageResp parse(SoapObject whole) {
		// An empty reply returns null; when the crset lookup yields null, the result is a response
		// with an empty list.
		if (whole.getPropertyCount() == 0) {
			return null;
		}
		SoapObject crsetEntity = (SoapObject) whole.getProperty("crset");

		QryUsageResp usage = new QryUsageResp();
		List<Crset.UsageInfo> infoList = new ArrayList<Crset.UsageInfo>();
		Crset resultCrset = new Crset();
		resultCrset.setUsageinfolist(infoList);
		usage.setCrest(resultCrset);

		if (crsetEntity != null) {
			int size = crsetEntity.getPropertyCount();
			// Reads children by position: with four children, four entries are added in reply
			// order, and a child that is not a SoapObject throws ClassCastException out of parse.
			for (int i = 0; i < size; i++) {
				SoapObject propertyObject = (SoapObject) crsetEntity.getProperty(i);

				Crset.UsageInfo targetUsage = new Crset.UsageInfo();
				// Each value passes through the inherited anyTypeToEmpty before it is stored.
				targetUsage.setUsageleftamt(anyTypeToEmpty(propertyObject.getPropertyAsString("usageleftamt")));
				targetUsage.setUsagename(anyTypeToEmpty(propertyObject.getPropertyAsString("usagename")));
				targetUsage.setUsagetotalamt(anyTypeToEmpty(propertyObject.getPropertyAsString("usagetotalamt")));
				targetUsage.setUsageunits(anyTypeToEmpty(propertyObject.getPropertyAsString("usageunits")));
				infoList.add(targetUsage);
			}
		}
		return usage;
	}

	/**
	 * Declared final, as is UsageInfo, so neither class can be subclassed.
	 */
	public static final class Crset {
		private List<UsageInfo> usageinfolist;

		public List<UsageInfo> getUsageinfolist() {
			return usageinfolist;
		}

		public void setUsageinfolist(List<UsageInfo> usageinfolist) {
			this.usageinfolist = usageinfolist;
		}

		public static final class UsageInfo {
			private String usageleftamt;
			private String usagename;
			private String usagetotalamt;
			private String usageunits;

			public String getUsageleftamt() {
				return usageleftamt;
			}

			public void setUsageleftamt(String usageleftamt) {
				this.usageleftamt = usageleftamt;
			}

			public String getUsagename() {
				return usagename;
			}

			public void setUsagename(String usagename) {
				this.usagename = usagename;
			}

			public String getUsagetotalamt() {
				return usagetotalamt;
			}

			public void setUsagetotalamt(String usagetotalamt) {
				this.usagetotalamt = usagetotalamt;
			}

			public String getUsageunits() {
				return usageunits;
			}

			public void setUsageunits(String usageunits) {
				this.usageunits = usageunits;
			}

		}

	}
}
