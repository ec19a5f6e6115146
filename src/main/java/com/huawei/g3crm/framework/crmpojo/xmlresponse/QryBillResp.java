/*
 * Parses a bill query SOAP body into a Crset holding a flat list of BillDetail rows, one per child
 * of the crset element. Each row takes five fields, each passed through the inherited
 * anyTypeToEmpty. parse builds a fresh object on every call and does not touch the instance it is
 * called on. Rows are kept in document order; level and parentfeecode stay strings and are not
 * turned into a tree.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

public class QryBillResp extends BaseResponse {
	
	private Crset crset;

	public Crset getCrset() {
		return crset;
	}

	public void setCrset(Crset crset) {
		this.crset = crset;
	}

	/**
	 * Returns null for an empty body. Otherwise it returns a new response whose Crset is always
	 * non-null, although its billdetail list may be null.
	 */
	@Override
	public QryBillResp parse(SoapObject property) {
		// An empty body yields null, so callers must check for null before calling getCrset.
		if (property.getPropertyCount() == 0) {
			return null;
		}
		QryBillResp qryBillResp = new QryBillResp();
		Crset crset = new Crset();
		List<Crset.BillDetail> billDetailList = new ArrayList<Crset.BillDetail>();
		// 获取子元素
		SoapObject crsetPro = property.hasProperty("crset") ? (SoapObject) property.getProperty("crset") : null;
		// The crset child is optional. hasProperty is checked first, so a missing crset leaves the
		// Crset empty instead of failing.
		if (crsetPro != null) {
			// 设置账单详情
			for (int i = 0; i < crsetPro.getPropertyCount(); i++) {
				// Each child must be a SoapObject; a child holding a plain value would throw
				// ClassCastException on this cast.
				SoapObject crsetH = (SoapObject) crsetPro.getProperty(i);
				QryBillResp.Crset.BillDetail billDetail = new Crset.BillDetail();
				billDetail.setFeeamount(anyTypeToEmpty(crsetH.getPropertyAsString("feeamount")));
				billDetail.setFeecode(anyTypeToEmpty(crsetH.getPropertyAsString("feecode")));
				billDetail.setFeename(anyTypeToEmpty(crsetH.getPropertyAsString("feename")));
				billDetail.setLevel(anyTypeToEmpty(crsetH.getPropertyAsString("level")));
				billDetail.setParentfeecode(anyTypeToEmpty(crsetH.getPropertyAsString("parentfeecode")));
				billDetailList.add(billDetail);
			}
			
			// Set only inside this branch. Without a crset child, getBilldetail returns null
			// rather than an empty list.
			crset.setBilldetail(billDetailList);
		}
		qryBillResp.setCrset(crset);
		return qryBillResp;
	}

	/**
	 * Holds the bill rows. The list is null until setBilldetail is called.
	 */
	public static class Crset {
		private List<BillDetail> billdetail;

		/**
		 * One bill line. feeamount, level and parentfeecode are kept as the strings received, with
		 * no numeric conversion.
		 */
		public static class BillDetail {
			private String feeamount;
			private String feecode;
			private String feename;
			private String level;
			private String parentfeecode;
			public String getFeeamount() {
				return feeamount;
			}
			public String getFeecode() {
				return feecode;
			}
			public String getFeename() {
				return feename;
			}
			public String getLevel() {
				return level;
			}
			public String getParentfeecode() {
				return parentfeecode;
			}
			public void setFeeamount(String feeamount) {
				this.feeamount = feeamount;
			}
			public void setFeecode(String feecode) {
				this.feecode = feecode;
			}
			public void setFeename(String feename) {
				this.feename = feename;
			}
			public void setLevel(String level) {
				this.level = level;
			}
			public void setParentfeecode(String parentfeecode) {
				this.parentfeecode = parentfeecode;
			}
		}

		public List<BillDetail> getBilldetail() {
			return billdetail;
		}

		public void setBilldetail(List<BillDetail> billdetail) {
			this.billdetail = billdetail;
		}
	}
}
