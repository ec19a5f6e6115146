/*
 * Turns a SOAP reply into a Tagset holding the returned and total counts and a Crset holding one
 * Reclogset per child of the crset element. parse checks for an empty reply, then fills this
 * instance's Tagset and Crset and attaches those same objects to the new response, so the parser
 * and the result share them. Each crset child is read field by field through anyTypeToEmpty and
 * appended to a fresh list in child order.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单查询返回实体
 * 
 */
public class BillQueryResp extends BaseResponse {
	/**
	 * Created with the instance, so the getters return a non-null object unless null is passed to
	 * a setter.
	 */
	private Tagset tagset = new Tagset();
	private Crset crset = new Crset();

	public final Crset getCrset() {
		return crset;
	}

	public final Tagset getTagset() {
		return tagset;
	}

	public final void setCrset(Crset crset) {
		this.crset = crset;
	}

	public final void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	@Override
	public BillQueryResp parse(SoapObject soapObject) {
	    // A reply with no properties at all yields null, so callers must check for null before
	    // reading the result.
	    if (soapObject.getPropertyCount() == 0)return null;
		SoapObject tagsetObj = (SoapObject) soapObject.getProperty("tagset");
		SoapObject crsetObj = (SoapObject) soapObject.getProperty("crset");
		BillQueryResp billQueryResp = new BillQueryResp();
		// A new list replaces any earlier one on the shared Crset each call; a result returned by
		// an earlier call on this instance shares the same Crset and so sees the new list too.
		List<Crset.Reclogset> reclogset = new ArrayList<Crset.Reclogset>();
		crset.setReclogset(reclogset);
		billQueryResp.setTagset(tagset);
		billQueryResp.setCrset(crset);
		// Without a tagset child the counts keep whatever values the shared Tagset already had,
		// which is null on a fresh instance.
		if (tagsetObj != null) {
			tagset.setReturnnum(anyTypeToEmpty(tagsetObj.getPropertyAsString("returnnum")));
			tagset.setTotalnum(anyTypeToEmpty(tagsetObj.getPropertyAsString("totalnum")));
		}
		
		if (crsetObj != null) {
			// Every child of crset is treated as one record and cast to SoapObject; for three
			// children the list gets three Reclogset entries in the same order.
			int propertyCount = crsetObj.getPropertyCount();
            for (int i = 0; i < propertyCount; i++) {
                Crset.Reclogset reclogsetItem = new Crset.Reclogset();
                SoapObject object = (SoapObject) crsetObj
                        .getProperty(i);
                // Each field passes through anyTypeToEmpty, so an empty element comes out as ""
                // and others are trimmed; recopid is not read here and keeps its default null.
                reclogsetItem.setRecdate(anyTypeToEmpty(object.getPropertyAsString("recdate")));
                reclogsetItem.setServnumber(anyTypeToEmpty(object.getPropertyAsString("servnumber")));
                reclogsetItem.setRegion(anyTypeToEmpty(object.getPropertyAsString("region")));
                reclogsetItem.setRecfee(anyTypeToEmpty(object.getPropertyAsString("recfee")));
                reclogsetItem.setMainprodutname(anyTypeToEmpty(object.getPropertyAsString("mainprodutname")));
                reclogsetItem.setAccesstypename(anyTypeToEmpty(object.getPropertyAsString("accesstypename")));
                reclogsetItem.setRecoid(anyTypeToEmpty(object.getPropertyAsString("recoid")));
                reclogsetItem.setRectype(anyTypeToEmpty(object.getPropertyAsString("rectype")));
                reclogsetItem.setFornum(anyTypeToEmpty(object.getPropertyAsString("fornum")));
                reclogsetItem.setStatus(anyTypeToEmpty(object.getPropertyAsString("status")));
                reclogsetItem.setNote(anyTypeToEmpty(object.getPropertyAsString("note")));
                // Appending to the local list updates the Crset directly, because the same list
                // was set on it before the loop.
                reclogset.add(reclogsetItem);
            }
		}
		return billQueryResp;
	}

	/**
	 * Wrapper around the record list; each parse of a non-empty reply gives it a new list, empty
	 * when crset is missing or has no children.
	 */
	public static class Crset {
		private List<Reclogset> reclogset;

		public final List<Reclogset> getReclogset() {
			return reclogset;
		}

		public final void setReclogset(List<Reclogset> reclogset) {
			this.reclogset = reclogset;
		}

		/**
		 * One record from the crset element; every value is a string as read from the reply, with
		 * no number or date conversion.
		 */
		public static class Reclogset {
			private String recdate;//到账时间
			private String servnumber;//号码
			private String region;//区域
			private String recfee;//到账金额
			private String mainprodutname;//主套餐
			private String accesstypename;//服务类型
			private String recoid;
			private String rectype;
			private String fornum;
			private String recopid;
			private String status;
			private String note;

            public final String getAccesstypename() {
                return accesstypename;
            }

            public final String getFornum() {
                return fornum;
            }

            public final String getMainprodutname() {
                return mainprodutname;
            }

            public final String getNote() {
                return note;
            }

            public final String getRecdate() {
                return recdate;
            }

            public final String getRecfee() {
                return recfee;
            }

            public final String getRecoid() {
                return recoid;
            }

            public final String getRecopid() {
                return recopid;
            }

            public final String getRectype() {
                return rectype;
            }

            public final String getRegion() {
                return region;
            }

            public final String getServnumber() {
                return servnumber;
            }

            public final String getStatus() {
                return status;
            }

            public final void setAccesstypename(String accesstypename) {
                this.accesstypename = accesstypename;
            }

            public final void setFornum(String fornum) {
                this.fornum = fornum;
            }

            public final void setMainprodutname(String mainprodutname) {
                this.mainprodutname = mainprodutname;
            }

            public final void setNote(String note) {
                this.note = note;
            }

            public final void setRecdate(String recdate) {
                this.recdate = recdate;
            }

            public final void setRecfee(String recfee) {
                this.recfee = recfee;
            }

            public final void setRecoid(String recoid) {
                this.recoid = recoid;
            }

            public final void setRecopid(String recopid) {
                this.recopid = recopid;
            }

            public final void setRectype(String rectype) {
                this.rectype = rectype;
            }

            public final void setRegion(String region) {
                this.region = region;
            }

            public final void setServnumber(String servnumber) {
                this.servnumber = servnumber;
            }

            public final void setStatus(String status) {
                this.status = status;
            }

		}
	}

	/**
	 * Counts from the tagset element, kept as the raw strings after anyTypeToEmpty and not parsed
	 * as numbers.
	 */
	public static class Tagset {
		private String returnnum;
		private String totalnum;

		public final String getReturnnum() {
			return returnnum;
		}

		public final String getTotalnum() {
			return totalnum;
		}

		public final void setReturnnum(String returnnum) {
			this.returnnum = returnnum;
		}

		public final void setTotalnum(String totalnum) {
			this.totalnum = totalnum;
		}

	}
}
