/*
 * Builds a new QryactResp from a SOAP reply whose crset element lists activities, copying actid
 * and actname from each child into an ActList entry. The result is wired to its empty list before
 * reading. The loop runs in a try that logs any exception, so a failure on the second of three
 * children leaves one entry in the returned list. A reply with no properties gives null.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import app.log.Logger;

import app.util.StringUtils;

import org.ksoap2.serialization.SoapObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QryactResp extends BaseResponse {
	private Crset crset = new Crset();

	public Crset getCrset() {
		return crset;
	}

	public void setCrset(Crset crset) {
		this.crset = crset;
	}

	@Override
	public QryactResp parse(SoapObject whole) {
		if (whole.getPropertyCount() == 0) {
			return null;
		}
		// Outside the try, so an exception from this lookup or its cast reaches the caller.
		SoapObject crsetBody = (SoapObject) whole.getProperty("crset");

		QryactResp packageInfo = new QryactResp();
		List<Crset.ActList> activityList = new ArrayList<Crset.ActList>();
		Crset respCrset = new Crset();
		respCrset.setActList(activityList);
		packageInfo.setCrset(respCrset);
		try {
			if (crsetBody != null) {
				int size = crsetBody.getPropertyCount();
				for (int i = 0; i < size; i++) {
					// A child that is not a SoapObject throws here, ending the loop through the
					// catch below.
					SoapObject packageTelNum = (SoapObject) crsetBody.getProperty(i);
					Crset.ActList activityDetail = new Crset.ActList();
					// Both values pass through the inherited anyTypeToEmpty; any other fields in
					// the child are ignored.
					activityDetail.setActid(anyTypeToEmpty(packageTelNum.getPropertyAsString("actid")));
					activityDetail.setActname(anyTypeToEmpty(packageTelNum.getPropertyAsString("actname")));
					activityList.add(activityDetail);
				}
			}
		} catch (Exception e) {
			Logger.d("QryactResp", StringUtils.stackTraceToString(e));
		}
		return packageInfo;
	}

	public static class Crset {
		/**
		 * Starts null; parse sets it to a fresh ArrayList before reading any child.
		 */
		private List<ActList> actlist;

		public List<ActList> getActList() {
			return actlist;
		}

		public void setActList(List<ActList> actList) {
			this.actlist = actList;
		}

		public static class ActList implements Serializable {
            private static final long serialVersionUID = 1L;
			private String actid;
			private String actname;

			public String getActid() {
				return actid;
			}

			public void setActid(String actid) {
				this.actid = actid;
			}

			public String getActname() {
				return actname;
			}

			public void setActname(String actname) {
				this.actname = actname;
			}

		}
	}
}
