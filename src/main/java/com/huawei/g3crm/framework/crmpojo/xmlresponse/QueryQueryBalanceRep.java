/*
 * Turns a SOAP balance-query reply into plain beans. parse reads one balance string from the
 * tagset element and one BalDetail from each child of the crset element, passing every value
 * through anyTypeToEmpty from BaseResponse. The results go into a fresh Tagset and a fresh Crset
 * attached to a new QueryQueryBalanceRep, so the receiver is never changed and parse can be called
 * on any instance. Crset keeps the detail rows in document order, and Tagset holds the balance.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

public class QueryQueryBalanceRep extends BaseResponse {

	/**
	 * Null until setTagset is called; parse always sets it on the object it returns, even when the
	 * reply has no tagset element.
	 */
	private Tagset tagset;

	/**
	 * Null until setCrset is called; parse always sets it on the returned object, even when the
	 * reply has no crset element.
	 */
	private Crset crset;

	public Crset getCrset() {
		return crset;
	}

	public Tagset getTagset() {
		return tagset;
	}

	public void setCrset(Crset crset) {
		this.crset = crset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	@Override
	public QueryQueryBalanceRep parse(SoapObject obj) {
		// A reply with no properties gives null rather than an empty response, so callers must
		// check the result; obj itself must not be null.
		if (obj.getPropertyCount() == 0) {
			return null;
		}
		// 声明根对象
		QueryQueryBalanceRep obj1 = new QueryQueryBalanceRep();

		// 声明子对象
		SoapObject tagset = (SoapObject) obj.getProperty("tagset");
		// Both child lookups are cast to SoapObject, so each element, when present, must be a
		// nested structure and not a plain value, or the cast throws.
		SoapObject crsetObj = (SoapObject) obj.getProperty("crset");
		// The beans are made before the null checks, so a missing element still yields a Crset
		// with its own empty list, or a Tagset whose balance is null.
		Crset crset = new Crset();
		Tagset tagsetBean = new Tagset();
		List<Crset.BalDetail> list = new ArrayList<Crset.BalDetail>();
		if (tagset != null) {
			tagsetBean.setBalance(anyTypeToEmpty(tagset.getPropertyAsString("balance")));
		}

		if (crsetObj != null) {
			// Children are read by position, and every child of crset becomes a detail row; for
			// example, three children produce three BalDetail entries in document order.
			for (int i = 0; i < crsetObj.getPropertyCount(); i++) {
				SoapObject item = (SoapObject) crsetObj.getProperty(i);
				Crset.BalDetail bal = new Crset.BalDetail();

				bal.setActname(anyTypeToEmpty(item.getPropertyAsString("actname")));
				bal.setCurrentleft(anyTypeToEmpty(item.getPropertyAsString("currentleft")));
				bal.setCurrentreturn(anyTypeToEmpty(item.getPropertyAsString("currentreturn")));
				bal.setCurrentuse(anyTypeToEmpty(item.getPropertyAsString("currentuse")));
				bal.setLevelenddate(anyTypeToEmpty(item.getPropertyAsString("levelenddate")));
				bal.setLevelname(anyTypeToEmpty(item.getPropertyAsString("levelname")));
				bal.setLevelstartdate(anyTypeToEmpty(item.getPropertyAsString("levelstartdate")));
				bal.setProtocolname(anyTypeToEmpty(item.getPropertyAsString("protocolname")));
				bal.setReturnamount(anyTypeToEmpty(item.getPropertyAsString("returnamount")));
				bal.setReturnamtpermon(anyTypeToEmpty(item.getPropertyAsString("returnamtpermon")));
				bal.setUnreturnamt(anyTypeToEmpty(item.getPropertyAsString("unreturnamt")));
				bal.setUnreturnmon(anyTypeToEmpty(item.getPropertyAsString("unreturnmon")));
				list.add(bal);
			}
			// The built list replaces Crset's default list only when crset was present.
			crset.setBaldetail(list);
		}

		obj1.setCrset(crset);
		obj1.setTagset(tagsetBean);
		return obj1;
	}

	/**
	 * Holds the rows of the crset element; the list starts empty, so getBaldetail returns a
	 * non-null list unless setBaldetail is given null.
	 */
	public static class Crset {
		private List<BalDetail> baldetail = new ArrayList<Crset.BalDetail>();

		public List<BalDetail> getBaldetail() {
			return baldetail;
		}

		public void setBaldetail(List<BalDetail> baldetail) {
			this.baldetail = baldetail;
		}

		/**
		 * One row of balance detail; every field keeps the string read from the reply, and no
		 * amounts or dates are parsed.
		 */
		public static class BalDetail {

			private String actname;

			private String currentleft;

			private String currentreturn;

			private String currentuse;

			private String levelenddate;

			private String levelname;

			private String levelstartdate;

			private String protocolname;

			private String returnamount;

			private String returnamtpermon;

			private String unreturnamt;

			private String unreturnmon;

			public String getActname() {
				return actname;
			}

			public String getCurrentleft() {
				return currentleft;
			}

			public String getCurrentreturn() {
				return currentreturn;
			}

			public String getCurrentuse() {
				return currentuse;
			}

			public String getLevelenddate() {
				return levelenddate;
			}

			public String getLevelname() {
				return levelname;
			}

			public String getLevelstartdate() {
				return levelstartdate;
			}

			public String getProtocolname() {
				return protocolname;
			}

			public String getReturnamount() {
				return returnamount;
			}

			public String getReturnamtpermon() {
				return returnamtpermon;
			}

			public String getUnreturnamt() {
				return unreturnamt;
			}

			public String getUnreturnmon() {
				return unreturnmon;
			}

			public void setActname(String actname) {
				this.actname = actname;
			}

			public void setCurrentleft(String currentleft) {
				this.currentleft = currentleft;
			}

			public void setCurrentreturn(String currentreturn) {
				this.currentreturn = currentreturn;
			}

			public void setCurrentuse(String currentuse) {
				this.currentuse = currentuse;
			}

			public void setLevelenddate(String levelenddate) {
				this.levelenddate = levelenddate;
			}

			public void setLevelname(String levelname) {
				this.levelname = levelname;
			}

			public void setLevelstartdate(String levelstartdate) {
				this.levelstartdate = levelstartdate;
			}

			public void setProtocolname(String protocolname) {
				this.protocolname = protocolname;
			}

			public void setReturnamount(String returnamount) {
				this.returnamount = returnamount;
			}

			public void setReturnamtpermon(String returnamtpermon) {
				this.returnamtpermon = returnamtpermon;
			}

			public void setUnreturnamt(String unreturnamt) {
				this.unreturnamt = unreturnamt;
			}

			public void setUnreturnmon(String unreturnmon) {
				this.unreturnmon = unreturnmon;
			}

		}
	}

	/**
	 * Holds the single balance string read from the tagset element; null when the reply had no
	 * tagset.
	 */
	public static class Tagset {

		public String getBalance() {
			return balance;
		}

		public void setBalance(String balance) {
			this.balance = balance;
		}

		private String balance;
	}

}
