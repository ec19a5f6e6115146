/*
 * Holds a check result and its message in a nested Tagset, read and written through plain
 * accessors. It does not extend BaseResponse and has no parse method, so tagset stays null until
 * setTagset is called.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

public class CheckWriteCardResultResp {

	private Tagset tagset;//tagset

	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	public static class Tagset{
		private String checkresult;//校验结果
		private String resultmessage;//结果消息
		public String getCheckresult() {
			return checkresult;
		}
		public String getResultmessage() {
			return resultmessage;
		}
		public void setCheckresult(String checkresult) {
			this.checkresult = checkresult;
		}
		public void setResultmessage(String resultmessage) {
			this.resultmessage = resultmessage;
		}

	}
}
