/*
 * Plain holder for a result code and message inside a Tagset that starts null; it has no parse
 * method and does not extend BaseResponse, so values come from the setters.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

public class CheckFibercellResp {
	private Tagset tagset;

	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	public static class Tagset {
		private String resultcode;
		private String resultmsg;

		public String getResultcode() {
			return resultcode;
		}

		public String getResultmsg() {
			return resultmsg;
		}

		public void setResultcode(String resultcode) {
			this.resultcode = resultcode;
		}

		public void setResultmsg(String resultmsg) {
			this.resultmsg = resultmsg;
		}

	}
}
