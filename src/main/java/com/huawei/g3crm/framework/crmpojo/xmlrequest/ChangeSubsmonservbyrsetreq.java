/*
 * Builds a request from two parts: a Tagset with two flat fields and a Crset that holds any number
 * of Spinfo entries. The outer request names both parts, tagset then crset, to the BaseRequest
 * constructor, and each part is null until its setter runs. Crset is a ksoap2 SoapObject, so its
 * entries are added as SOAP properties, one per Spinfo, rather than listed by field name.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import org.ksoap2.serialization.SoapObject;

import java.util.List;

public class ChangeSubsmonservbyrsetreq extends BaseRequest {

	public ChangeSubsmonservbyrsetreq() {
		super(ChangeSubsmonservbyrsetreq.class, "tagset", "crset");
	}

	private Crset crset;
	private Tagset tagset;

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

	public static final class Crset extends SoapObject {

		public static class Spinfo extends BaseRequest {

			public Spinfo() {
				super(Spinfo.class, "opertype", "spid", "spbizid", "spbiztype",
						"spdomain", "effecttype");
			}

			private String effecttype;
			private String opertype;
			private String spbizid;
			private String spbiztype;
			private String spdomain;
			private String spid;

			public String getEffecttype() {
				return effecttype;
			}

			public String getOpertype() {
				return opertype;
			}

			public String getSpbizid() {
				return spbizid;
			}

			public String getSpbiztype() {
				return spbiztype;
			}

			public String getSpdomain() {
				return spdomain;
			}

			public String getSpid() {
				return spid;
			}

			public void setEffecttype(String effecttype) {
				this.effecttype = effecttype;
			}

			public void setOpertype(String opertype) {
				this.opertype = opertype;
			}

			public void setSpbizid(String spbizid) {
				this.spbizid = spbizid;
			}

			public void setSpbiztype(String spbiztype) {
				this.spbiztype = spbiztype;
			}

			public void setSpdomain(String spdomain) {
				this.spdomain = spdomain;
			}

			public void setSpid(String spid) {
				this.spid = spid;
			}
		}

		public Crset() {
			// Creates the SoapObject with the name spinfo and no namespace text. Entries are added
			// only through setSpinfo.
			super("", "spinfo");
		}

		/**
		 * Each call appends: every Spinfo in the list becomes another property named n0:spinfo. A
		 * list of three adds three properties, and a second call adds more instead of replacing
		 * them. An empty list adds nothing, and a null list throws NullPointerException.
		 */
		public void setSpinfo(List<Spinfo> spinfolist) {
			for (Spinfo spinfo : spinfolist) {
				this.addProperty("n0:spinfo", spinfo);
			}
		}
	}

	public static final class Tagset extends BaseRequest {

		public Tagset() {
			// The string "cancel_flag" is spelled like the field, while the accessors are
			// getCancelflag and setCancelflag.
			super(Tagset.class, "telnum", "cancel_flag");
		}

		private String cancel_flag;
		private String telnum;

		public String getCancelflag() {
			return cancel_flag;
		}

		public String getTelnum() {
			return telnum;

		}

		public void setCancelflag(String cancel_flag) {
			this.cancel_flag = cancel_flag;
		}

		public void setTelnum(String telnum) {
			this.telnum = telnum;
		}
	}
}
