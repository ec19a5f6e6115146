/*
 * Holds band visit fee records as a Tagset that contains a Bandvisitlist of Bandvisitinfo rows
 * plus a totalnum string. The class serves them through the PageResult contract, with getList for
 * the rows and getPageTotal for the total. parse always returns null, so the data has to arrive
 * through the setters. Both PageResult methods reach into tagset without null checks, so a Tagset
 * with its Bandvisitlist must be set before either is called.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import com.huawei.gdesoptype.core.http.model.PageResult;

import org.ksoap2.serialization.SoapObject;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, like all its nested types, so a filled response can be serialized as a
 * whole.
 */
public class QryBandVisitFeeResp extends BaseResponse implements Serializable ,PageResult{

	/**
	 * Not initialised: stays null until setTagset is called, and the PageResult methods fail until
	 * then.
	 */
	private Tagset tagset;

	public static class Tagset implements Serializable {

		private Bandvisitlist bandvisitlist;

	
		/**
		 * Kept as a String and handed to getPageTotal unchanged. Any numeric parsing is left to
		 * the caller.
		 */
		private String totalnum;

		/**
		 * Wraps the row list. The list reference is null until setBandvisitinfo is called.
		 */
		public static class Bandvisitlist implements Serializable {

			/**
			 * One visit fee row. All fourteen fields are plain strings, stored and returned
			 * exactly as set, including amounts and dates.
			 */
			public static class Bandvisitinfo implements Serializable {

				private String address;
				private String bandacct;
				private String bookrecoid;
				private String businessdate;
				private String businesshall;
				private String ischarge;
				private String ismband;
				private String linkname;
				private String linkphone;
				private String orderid;
				private String recdate;
				private String recoperid;
				private String shouldpayamount;
				private String telnum;
				public String getAddress() {
					return address;
				}
				public String getBandacct() {
					return bandacct;
				}
				public String getBookrecoid() {
					return bookrecoid;
				}
				public String getBusinessdate() {
					return businessdate;
				}
				public String getBusinesshall() {
					return businesshall;
				}
				public String getIscharge() {
					return ischarge;
				}
				public String getIsmband() {
					return ismband;
				}
				public String getLinkname() {
					return linkname;
				}
				public String getLinkphone() {
					return linkphone;
				}
				public String getOrderid() {
					return orderid;
				}
				public String getRecdate() {
					return recdate;
				}
				public String getRecoperid() {
					return recoperid;
				}
				public String getShouldpayamount() {
					return shouldpayamount;
				}
				public String getTelnum() {
					return telnum;
				}
				public void setAddress(String address) {
					this.address = address;
				}
				public void setBandacct(String bandacct) {
					this.bandacct = bandacct;
				}
				public void setBookrecoid(String bookrecoid) {
					this.bookrecoid = bookrecoid;
				}
				public void setBusinessdate(String businessdate) {
					this.businessdate = businessdate;
				}
				public void setBusinesshall(String businesshall) {
					this.businesshall = businesshall;
				}
				public void setIscharge(String ischarge) {
					this.ischarge = ischarge;
				}
				public void setIsmband(String ismband) {
					this.ismband = ismband;
				}
				public void setLinkname(String linkname) {
					this.linkname = linkname;
				}
				public void setLinkphone(String linkphone) {
					this.linkphone = linkphone;
				}
				public void setOrderid(String orderid) {
					this.orderid = orderid;
				}
				public void setRecdate(String recdate) {
					this.recdate = recdate;
				}
				public void setRecoperid(String recoperid) {
					this.recoperid = recoperid;
				}
				public void setShouldpayamount(String shouldpayamount) {
					this.shouldpayamount = shouldpayamount;
				}
				public void setTelnum(String telnum) {
					this.telnum = telnum;
				}
		

			}

			private List<Bandvisitinfo> bandvisitinfo;

			public List<Bandvisitinfo> getBandvisitinfo() {
				return bandvisitinfo;
			}

			public void setBandvisitinfo(List<Bandvisitinfo> bandvisitinfo) {
				this.bandvisitinfo = bandvisitinfo;
			}

		}

		public Bandvisitlist getBandvisitlist() {
			return bandvisitlist;
		}



		public String getTotalnum() {
			return totalnum;
		}

		public void setBandvisitlist(Bandvisitlist bandvisitlist) {
			this.bandvisitlist = bandvisitlist;
		}

		public void setTotalnum(String totalnum) {
			this.totalnum = totalnum;
		}

	}

	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	/**
	 * Always returns null. This type does not build itself from a SoapObject, so its contents must
	 * be supplied through the setters.
	 */
	@Override
	public BaseResponse parse(SoapObject pro) {
		return null;
	}

	/**
	 * Follows tagset, then bandvisitlist, then bandvisitinfo without checks, so it throws
	 * NullPointerException if tagset or bandvisitlist is unset. It returns the stored list itself,
	 * so a caller's changes to it alter this object.
	 */
	@Override
	public List getList() {
		return tagset.bandvisitlist.bandvisitinfo;
	}

	/**
	 * Returns the stored totalnum string, or throws NullPointerException when tagset is null.
	 */
	@Override
	public String getPageTotal() {
		return tagset.totalnum;
	}


}
