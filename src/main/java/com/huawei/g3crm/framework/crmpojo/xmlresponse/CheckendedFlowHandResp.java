/*
 * Holds a check result and result message in a nested Tagset that is filled only through setters.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

/**
 * 流程校验
 */
public class CheckendedFlowHandResp extends BaseResponse {
	private Tagset tagset;

	public Tagset getTagset() {
		return tagset;
	}
 
	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}
 

	/**
	 * Returns null for any input, so this class reads nothing from a reply and callers get no
	 * response object from it.
	 */
	@Override
	public BaseResponse parse(SoapObject object) {
		 return null;
	}


	public static class Tagset{

		private String resultmessage;//结果消息

		private String checkresult;//校验结果
		
		public String getResultmessage() {
			return resultmessage;
		}

		public void setResultmessage(String resultmessage) {
			this.resultmessage = resultmessage;
		}

		public String getCheckresult() {
			return checkresult;
		}

		public void setCheckresult(String checkresult) {
			this.checkresult = checkresult;
		}


	}

}
