/*
 * Request carrying one phone number: the constructor builds the public Tagset up front, so tagset
 * is non-null on creation, and Tagset.toString prints telnum.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class QrysubswbandinfoReq extends BaseRequestCrm {

	public Tagset tagset;

	public QrysubswbandinfoReq() {
		tagset = new Tagset();
	}

	public static class Tagset {

		public String telnum;

		@Override
		public String toString() {
			return "Tagset{" +
					"telnum='" + telnum + '\'' +
					'}';
		}
	}
}
