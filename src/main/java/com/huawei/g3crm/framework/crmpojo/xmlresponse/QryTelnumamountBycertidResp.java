/*
 * Carries a single usersum string inside a Tagset reached through getTagset; the tagset field
 * starts null until setTagset assigns one.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

public class QryTelnumamountBycertidResp extends BaseResponse {

	private Tagset tagset;

	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	@Override
	public BaseResponse parse(SoapObject whole) {
		return null;
	}

	public static class Tagset {
		private String usersum;

		public String getUsersum() {
			return usersum;
		}

		public void setUsersum(String usersum) {
			this.usersum = usersum;
		}

	}

}
