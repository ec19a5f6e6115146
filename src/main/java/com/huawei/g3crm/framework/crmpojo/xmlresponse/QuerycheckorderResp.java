/*
 * Holds verification result strings in a public Tagset and prints them through toString. parse
 * returns null for any input, so the tagset field is set only by code that assigns it directly.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

public class QuerycheckorderResp extends BaseResponse {

	/**
	 * Public and null by default, so toString prints tagset=null until the field is assigned.
	 */
	public QuerycheckorderResp.Tagset tagset;

	@Override
	public String toString() {
		return "QuerycheckorderResp{" +
				"tagset=" + tagset +
				'}';
	}

	@Override
	public BaseResponse parse(SoapObject obj) {
		return null;
	}

	public static class Tagset {

		/**
		 * All four strings start empty, not null, so toString never prints null for an assigned
		 * Tagset.
		 */
		public String verifresult = "";//校验结果
		public String nopasstype = "";//未通过原因
		public String resultcause = "";//校验失败原因
		public String certid = ""; // 证件号

		@Override
		public String toString() {
			return "Tagset{" +
					"verifresult='" + verifresult + '\'' +
					", nopasstype='" + nopasstype + '\'' +
					", resultcause='" + resultcause + '\'' +
					", certid='" + certid + '\'' +
					'}';
		}
	}
}
