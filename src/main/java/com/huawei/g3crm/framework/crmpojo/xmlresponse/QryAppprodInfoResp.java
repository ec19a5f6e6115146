/*
 * Builds a response tree from a SOAP body: a Tagset holding a retcode and an Svoptuserinfo, which
 * holds a list of Cuserserviceoptdt records with one record per child element. parse walks tagset,
 * then svoptuserinfo, then each child of svoptuserinfo, and copies eight named string fields
 * through the inherited anyTypeToEmpty. The returned object shares its Tagset with the instance
 * parse was called on. A second parse on the same instance therefore overwrites the retcode and
 * Svoptuserinfo that earlier results see.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QryAppprodInfoResp extends BaseResponse {

	/**
	 * Created eagerly because parse writes retcode straight into this field and hands the same
	 * reference to the object it returns.
	 */
	private Tagset tagset = new Tagset();

	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	/**
	 * Returns null when the body has no properties. Otherwise it returns a new response whose
	 * Tagset is this instance's own Tagset, now holding the parsed retcode and records.
	 */
	@Override
	public QryAppprodInfoResp parse(SoapObject property) {
		// An empty body yields null rather than an empty response, so callers must check for null
		// before calling getTagset.
		if (property.getPropertyCount() == 0) {
			return null;
		}
		QryAppprodInfoResp queryAppprodInfoResp = new QryAppprodInfoResp();
		// set cuserserviceoptdt
		Svoptuserinfo svoptuserinfo = new Svoptuserinfo();
		List<Svoptuserinfo.Cuserserviceoptdt> cuserserviceoptdtList = new ArrayList<Svoptuserinfo.Cuserserviceoptdt>();
		// Passes a reference, not a copy: the result and this instance end up sharing one Tagset,
		// and the writes below reach both.
		queryAppprodInfoResp.setTagset(this.tagset);
		SoapObject tagset = (SoapObject) property.getProperty("tagset");
		// If there is no tagset child, retcode keeps whatever value it had, and the record list
		// stays empty. The empty list is still attached below.
		if (tagset != null) {
			this.tagset.setRetcode(anyTypeToEmpty(tagset.getPropertyAsString("retcode")));
			SoapObject svoptuserinfoH = (SoapObject) tagset.getProperty("svoptuserinfo");
			// set cuserserviceoptdt
			for (int i = 0; i < svoptuserinfoH.getPropertyCount(); i++) {
				Svoptuserinfo.Cuserserviceoptdt cuserserviceoptdt = new Svoptuserinfo.Cuserserviceoptdt();
				// Each child of svoptuserinfo is cast to SoapObject, so a child holding a plain
				// value would throw ClassCastException here.
				SoapObject cuserserviceoptdtPro = (SoapObject) svoptuserinfoH.getProperty(i);
				cuserserviceoptdt.setSvoptapplydate(anyTypeToEmpty(cuserserviceoptdtPro
						.getPropertyAsString("svoptapplydate")));
				cuserserviceoptdt.setSvoptchgdate(anyTypeToEmpty(cuserserviceoptdtPro
						.getPropertyAsString("svoptchgdate")));
				cuserserviceoptdt.setSvoptenddate(anyTypeToEmpty(cuserserviceoptdtPro
						.getPropertyAsString("svoptenddate")));
				cuserserviceoptdt.setSvopthissrl(anyTypeToEmpty(cuserserviceoptdtPro
						.getPropertyAsString("svopthissrl")));
				cuserserviceoptdt.setSvoptoperating(anyTypeToEmpty(cuserserviceoptdtPro
						.getPropertyAsString("svoptoperating")));
				cuserserviceoptdt.setSvoptstate(anyTypeToEmpty(cuserserviceoptdtPro
						.getPropertyAsString("svoptstate")));
				cuserserviceoptdt.setSvoptsvcode(anyTypeToEmpty(cuserserviceoptdtPro
						.getPropertyAsString("svoptsvcode")));
				cuserserviceoptdt.setSvoptusrid(anyTypeToEmpty(cuserserviceoptdtPro
						.getPropertyAsString("svoptusrid")));
				cuserserviceoptdtList.add(cuserserviceoptdt);
			}
		}
		// Runs whether or not tagset was found, so getSvoptuserinfo on the result is non-null
		// after a successful parse.
		svoptuserinfo.setCuserserviceoptdtList(cuserserviceoptdtList);
		queryAppprodInfoResp.getTagset().setSvoptuserinfo(svoptuserinfo);

		return queryAppprodInfoResp;
	}

	/**
	 * Wraps the record list. The list is null until setCuserserviceoptdtList is called, and parse
	 * always calls it.
	 */
	public final static class Svoptuserinfo {

		private List<Cuserserviceoptdt> cuserserviceoptdtList;

		public List<Cuserserviceoptdt> getCuserserviceoptdtList() {
			return cuserserviceoptdtList;
		}

		public void setCuserserviceoptdtList(List<Cuserserviceoptdt> cuserserviceoptdtList) {
			this.cuserserviceoptdtList = cuserserviceoptdtList;
		}

		/**
		 * One service-option record. It is Serializable with a fixed serialVersionUID of 1, so its
		 * serialized form stays compatible while the field set is unchanged.
		 */
		public final static class Cuserserviceoptdt implements Serializable {

			private static final long serialVersionUID = 1L;
			private String svoptapplydate;
			private String svoptchgdate;
			private String svoptenddate;
			private String svopthissrl;
			private String svoptoperating;
			private String svoptstate;
			private String svoptsvcode;
			private String svoptusrid;
			/**
			 * parse never fills businessName. It stays null unless a caller sets it after parsing.
			 */
			private String businessName;

			public String getBusinessName() {
				return businessName;
			}

			public String getSvoptapplydate() {
				return svoptapplydate;
			}

			public String getSvoptchgdate() {
				return svoptchgdate;
			}

			public String getSvoptenddate() {
				return svoptenddate;
			}

			public String getSvopthissrl() {
				return svopthissrl;
			}

			public String getSvoptoperating() {
				return svoptoperating;
			}

			public String getSvoptstate() {
				return svoptstate;
			}

			public String getSvoptsvcode() {
				return svoptsvcode;
			}

			public String getSvoptusrid() {
				return svoptusrid;
			}

			public void setBusinessName(String businessName) {
				this.businessName = businessName;
			}

			public void setSvoptapplydate(String svoptapplydate) {
				this.svoptapplydate = svoptapplydate;
			}

			public void setSvoptchgdate(String svoptchgdate) {
				this.svoptchgdate = svoptchgdate;
			}

			public void setSvoptenddate(String svoptenddate) {
				this.svoptenddate = svoptenddate;
			}

			public void setSvopthissrl(String svopthissrl) {
				this.svopthissrl = svopthissrl;
			}

			public void setSvoptoperating(String svoptoperating) {
				this.svoptoperating = svoptoperating;
			}

			public void setSvoptstate(String svoptstate) {
				this.svoptstate = svoptstate;
			}

			public void setSvoptsvcode(String svoptsvcode) {
				this.svoptsvcode = svoptsvcode;
			}

			public void setSvoptusrid(String svoptusrid) {
				this.svoptusrid = svoptusrid;
			}
		}
	}

	/**
	 * Holds the retcode and the parsed record wrapper. parse sets both through the Tagset that is
	 * shared with the parsing instance.
	 */
	public static class Tagset {

		private String retcode;
		private Svoptuserinfo svoptuserinfo;

		public String getRetcode() {
			return retcode;
		}

		public final Svoptuserinfo getSvoptuserinfo() {
			return svoptuserinfo;
		}

		public void setRetcode(String retcode) {
			this.retcode = retcode;
		}

		public final void setSvoptuserinfo(Svoptuserinfo svoptuserinfo) {
			this.svoptuserinfo = svoptuserinfo;
		}
	}
}
