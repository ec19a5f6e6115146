/*
 * Request object for submitting an MBAND business record under BaseRequestCrm: Tagset carries the
 * flat values and Crset carries three lists. Both parts are created with the request, and toString
 * prints the whole tree by calling the nested toString methods.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

import java.util.List;

/**
 * 营账MBAND业务提交请求
 */
public class MbandrecCommitReq extends BaseRequestCrm {
	
	/**
	 * Both parts exist from construction, so callers can fill tagset and crset fields directly.
	 */
	public Tagset tagset = new Tagset();
	public Crset crset = new Crset();

	@Override
	public String toString() {
		return "MbandrecCommitReq{" +
				"tagset=" + tagset +
				", crset=" + crset +
				'}';
	}

	public static class Tagset {
		/**
		 * Every Tagset field starts as an empty string rather than null, so an unset field prints
		 * as '' in toString.
		 */
		public String telnum = "";// TELNUM 一级cdata
		public String rectype = "";//RECTYPE 功能菜单ID
		public String totalfee = "";
		public String paytype = "";
		public String bankid = "";
		public String posformnum = "";
		public String presentlist = "";
		public String accessoryid = "";
		public String taskoid = "";

		@Override
		public String toString() {
			return "Tagset{" +
					"telnum='" + telnum + '\'' +
					", rectype='" + rectype + '\'' +
					", totalfee='" + totalfee + '\'' +
					", paytype='" + paytype + '\'' +
					", bankid='" + bankid + '\'' +
					", posformnum='" + posformnum + '\'' +
					", presentlist='" + presentlist + '\'' +
					", accessoryid='" + accessoryid + '\'' +
					", taskoid='" + taskoid + '\'' +
					'}';
		}
	}

	public static class Crset {
		/**
		 * Unlike the Tagset fields, these lists start as null and must be assigned before use;
		 * toString then prints "null" for each unset list.
		 */
		public List<Bandpropertylist> bandpropertylist;
		public List<Orderprodlist> orderprodlist;
		public List<OtherPropertyList> otherpropertylist;

		@Override
		public String toString() {
			return "Crset{" +
					"bandpropertylist=" + bandpropertylist +
					", orderprodlist=" + orderprodlist +
					", otherpropertylist=" + otherpropertylist +
					'}';
		}
	}
}
