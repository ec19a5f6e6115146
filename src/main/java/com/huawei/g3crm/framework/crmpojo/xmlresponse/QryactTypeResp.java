/*
 * Builds a new QryactTypeResp from a SOAP reply whose crset element lists activity types, turning
 * each child into an ActTypeList that holds typeid and typename. The empty list is attached to the
 * result before reading, so entries added in the loop show through the returned object. Exceptions
 * inside the loop are logged and the partial list is returned. A reply with no properties returns
 * null.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import app.log.Logger;

import app.util.StringUtils;

import org.ksoap2.serialization.SoapObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QryactTypeResp extends BaseResponse {
	private Crset crset = new Crset();

	public Crset getCrset() {
		return crset;
	}

	public void setCrset(Crset crset) {
		this.crset = crset;
	}

	@Override
	public QryactTypeResp parse(SoapObject whole) {
		if (whole.getPropertyCount() == 0) {
			return null;
		}
		// Outside the try: a failure in this lookup or its cast propagates instead of being
		// logged.
		SoapObject crsetBody = (SoapObject) whole.getProperty("crset");

		QryactTypeResp actTypeInfo = new QryactTypeResp();
		List<Crset.ActTypeList> actTypeList = new ArrayList<Crset.ActTypeList>();
		Crset resultCrset = new Crset();
		resultCrset.setActTypeList(actTypeList);
		actTypeInfo.setCrset(resultCrset);
		try {
			if (crsetBody != null) {
				int size = crsetBody.getPropertyCount();
				for (int i = 0; i < size; i++) {
					// The entry is created before the child is cast, so if the cast fails the new
					// entry is dropped without being added.
					Crset.ActTypeList typeDetail = new Crset.ActTypeList();
					SoapObject packageTelNum = (SoapObject) crsetBody.getProperty(i);
					// Values pass through the inherited anyTypeToEmpty before they are stored.
					typeDetail.setTypeid(anyTypeToEmpty(packageTelNum.getPropertyAsString("typeid")));
					typeDetail.setTypename(anyTypeToEmpty(packageTelNum.getPropertyAsString("typename")));
					actTypeList.add(typeDetail);
				}
			}
		} catch (Exception e) {
			// Logs the stack trace, then falls through so the entries read before the failure are
			// still returned.
			Logger.d("QryactTypeResp", StringUtils.stackTraceToString(e));
		}
		return actTypeInfo;
	}

	public static class Crset {
		/**
		 * Starts null; parse sets it to a fresh ArrayList before reading any child.
		 */
		private List<ActTypeList> acttypelist;

		public List<ActTypeList> getActTypeList() {
			return acttypelist;
		}

		public void setActTypeList(List<ActTypeList> actTypeList) {
			this.acttypelist = actTypeList;
		}

		public static class ActTypeList implements Serializable {
            private static final long serialVersionUID = 1L;
			private String typeid;
			private String typename;
			public String getTypeid() {
				return typeid;
			}
			public void setTypeid(String typeid) {
				this.typeid = typeid;
			}
			public String getTypename() {
				return typename;
			}
			public void setTypename(String typename) {
				this.typename = typename;
			}

		}
	}
}
