/*
 * Parses a SOAP reply whose crset element lists attribute definitions into a new QryRewardapdResp,
 * with one ApdList of seven string fields per crset child. The result and its empty list are
 * linked before reading starts. The reading loop runs inside a try, so a failure on any entry is
 * logged and the entries read so far are still returned. A reply with no properties returns null
 * instead.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import app.log.Logger;

import app.util.StringUtils;

import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

public class QryRewardapdResp extends BaseResponse {
	private Crset crset = new Crset();

	public Crset getCrset() {
		return crset;
	}

	public void setCrset(Crset crset) {
		this.crset = crset;
	}

	@Override
	public QryRewardapdResp parse(SoapObject whole) {
		if (whole.getPropertyCount() == 0) {
			return null;
		}
		// Outside the try: an exception from this lookup or its cast propagates to the caller
		// instead of being logged.
		SoapObject crsetBody = (SoapObject) whole.getProperty("crset");

		QryRewardapdResp detailInfo = new QryRewardapdResp();
		List<Crset.ApdList> apdList = new ArrayList<Crset.ApdList>();
		Crset resultCrset = new Crset();
		resultCrset.setApdList(apdList);
		detailInfo.setCrset(resultCrset);
		try {
			if (crsetBody != null) {
				int size = crsetBody.getPropertyCount();
				// Children are read by index; with three well-formed children the list ends with
				// three entries in reply order.
				for (int i = 0; i < size; i++) {
					SoapObject detailTelNum = (SoapObject) crsetBody.getProperty(i);
					Crset.ApdList apdDetail = new Crset.ApdList();
					// Each value passes through the inherited anyTypeToEmpty before it is stored.
					apdDetail.setAttrid(anyTypeToEmpty(detailTelNum.getPropertyAsString("attrid")));
					apdDetail.setAttrname(anyTypeToEmpty(detailTelNum.getPropertyAsString("attrname")));
					apdDetail.setAttrtype(anyTypeToEmpty(detailTelNum.getPropertyAsString("attrtype")));
					apdDetail.setDefaultval(anyTypeToEmpty(detailTelNum.getPropertyAsString("defaultval")));
					apdDetail.setMaxlen(anyTypeToEmpty(detailTelNum.getPropertyAsString("maxlen")));
					apdDetail.setMinlen(anyTypeToEmpty(detailTelNum.getPropertyAsString("minlen")));
					apdDetail.setValuescope(anyTypeToEmpty(detailTelNum.getPropertyAsString("valuescope")));
					apdList.add(apdDetail);
				}
			}
		} catch (Exception e) {
			Logger.d("QryRewardapdResp", StringUtils.stackTraceToString(e));
		}
		return detailInfo;
	}

	public static class Crset {
		/**
		 * Starts null; parse sets it to a fresh list before any child is read.
		 */
		private List<ApdList> apdlist;

		public List<ApdList> getApdList() {
			return apdlist;
		}

		public void setApdList(List<ApdList> apdList) {
			this.apdlist = apdList;
		}

		public static class ApdList {
			private String attrid;
			private String attrname;
			private String attrtype;
			private String defaultval;
			private String maxlen;
			private String minlen;
			private String valuescope;

			public String getAttrid() {
				return attrid;
			}

			public void setAttrid(String attrid) {
				this.attrid = attrid;
			}

			public String getAttrname() {
				return attrname;
			}

			public void setAttrname(String attrname) {
				this.attrname = attrname;
			}

			public String getAttrtype() {
				return attrtype;
			}

			public void setAttrtype(String attrtype) {
				this.attrtype = attrtype;
			}

			public String getDefaultval() {
				return defaultval;
			}

			public void setDefaultval(String defaultval) {
				this.defaultval = defaultval;
			}

			public String getMaxlen() {
				return maxlen;
			}

			public void setMaxlen(String maxlen) {
				this.maxlen = maxlen;
			}

			public String getMinlen() {
				return minlen;
			}

			public void setMinlen(String minlen) {
				this.minlen = minlen;
			}

			public String getValuescope() {
				return valuescope;
			}

			public void setValuescope(String valuescope) {
				this.valuescope = valuescope;
			}

		}
	}
}
