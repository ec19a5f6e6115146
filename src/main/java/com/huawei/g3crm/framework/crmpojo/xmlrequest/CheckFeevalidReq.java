/*
 * Holds a fee-check request whose four parameters are public fields of a Tagset created with the
 * request, and renders both levels as text through toString.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

/**
 * 校验欠费信息
 */
public class CheckFeevalidReq extends BaseRequestCrm{

	@Override
	public String toString() {
		// Builds its text from Tagset.toString. With only telnum set to 123 it gives
		// CheckFeevalidReq{tagset=Tagset{telnum='123', accesstype='null', rectype='null',
		// throwexception='null'}}, and a null tagset prints as tagset=null.
		return "CheckFeevalidReq{" +
				"tagset=" + tagset +
				'}';
	}

	public Tagset tagset = new Tagset();
	public static class Tagset {
		public String telnum;
		public String accesstype;
		public String rectype;
		public String throwexception;

		@Override
		public String toString() {
			return "Tagset{" +
					"telnum='" + telnum + '\'' +
					", accesstype='" + accesstype + '\'' +
					", rectype='" + rectype + '\'' +
					", throwexception='" + throwexception + '\'' +
					'}';
		}
	}
}
