/*
 * Reads the "isneed" value from a reply's "tagset" child into a Tagset. Each parse call builds a
 * fresh Tagset for its own result, so results share no state with the receiver. An empty reply
 * returns null.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

public class CheckOperNeedSmsResp extends BaseResponse {

	private Tagset tagset;//tagset
	public Tagset getTagset() {
		return tagset;
	}
	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}
	
	@Override
	public CheckOperNeedSmsResp parse(SoapObject object) {
		if(object.getPropertyCount()==0){
			return null;
		}
		CheckOperNeedSmsResp checkOperNeedSmsResp = new CheckOperNeedSmsResp();
		SoapObject tagSet = (SoapObject) object.getProperty("tagset");
		Tagset tagset1 = new Tagset();
		// When the lookup yields null, the result still gets a Tagset, whose isneed stays null.
		if(null != tagSet){
				tagset1.setIsneed(anyTypeToEmpty(tagSet.getPropertyAsString("isneed")));	
		}
		checkOperNeedSmsResp.setTagset(tagset1);
		return checkOperNeedSmsResp;
	}

	 public static class Tagset{
		 private String isneed;

		 public String getIsneed() {
			return isneed;
		}

		public void setIsneed(String isneed) {
			this.isneed = isneed;
		}
		
	 }
}
