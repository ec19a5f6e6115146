/*
 * Request body for app authentication, carrying a Tagset with sso and url as strings.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class AppAuthenticateReq extends BaseRequestCrm {

	/**
	 * <tagset> <sso>sso</sso> <url>url</url> </tagset>
	 */

	private Tagset tagset;

	/**
	 * Returns null until setTagset is called. Tagset here is a plain final class with a default
	 * constructor, unlike the BaseRequest-based siblings.
	 */
	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	public static final class Tagset {
		public String getSso() {
			return sso;
		}

		public void setSso(String sso) {
			this.sso = sso;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		private String sso;
		private String url;

	}

}
