/*
 * Request object for looking up held content by phone number and serial number, built on
 * BaseRequestCrm with one public Tagset.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

/**
 * 联机查询暂存内容请求
 */
public class LocQryHdinfoReq extends BaseRequestCrm {
	
	/**
	 * Created together with the request, so callers can set tagset.telnum at once without building
	 * a Tagset.
	 */
	public Tagset tagset = new Tagset();

	@Override
	public String toString() {
		return "LocQryHdinfoReq{" +
				"tagset=" + tagset +
				'}';
	}

	public static class Tagset {
		public String telnum;// 服务号码
		public String formnum;// 流水号

		@Override
		public String toString() {
			return "Tagset{" +
					"telnum='" + telnum + '\'' +
					", formnum='" + formnum + '\'' +
					'}';
		}
	}
}
