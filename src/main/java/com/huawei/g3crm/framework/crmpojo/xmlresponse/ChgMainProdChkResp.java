/*
 * Reads the "retmsg" value from the reply's "tagset" child into the Tagset held by the instance
 * parse runs on. That same Tagset is attached to the new object parse returns. An empty reply
 * returns null.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

public class ChgMainProdChkResp extends BaseResponse {
	


	private Tagset tagset = new Tagset();

	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}
	
	@Override
	public ChgMainProdChkResp parse(SoapObject object) {
		if(object.getPropertyCount()==0){
            return null;
        }
        // This local tagset shadows the field, which is why the field is reached as this.tagset
        // below.
        SoapObject tagset = (SoapObject) object.getProperty("tagset");
        
        ChgMainProdChkResp chgMainProdChkResp = new ChgMainProdChkResp();
        chgMainProdChkResp.setTagset(this.tagset);
        
        // When the lookup yields null, the result still holds the receiver's Tagset with its
        // earlier retmsg.
        if (null != tagset) {
            this.tagset.setRetmsg(anyTypeToEmpty(tagset.getPropertyAsString("retmsg")));
        }
        return chgMainProdChkResp;
	}

	public static class Tagset {

		private String retmsg;

		public String getRetmsg() {
			return retmsg;
		}

		public void setRetmsg(String retmsg) {
			this.retmsg = retmsg;
		}

	}
}
