/*
 * Parses the tagset child of a SOAP reply into retcode and retmsg strings held by an
 * IdCardChkResp. The returned response shares this object's Tagset, and parse writes the values
 * into it after passing each through anyTypeToEmpty.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

public class IdCardChkResp extends BaseResponse {

    private Tagset tagset = new Tagset();

    public Tagset getTagset() {
        return tagset;
    }

    @Override
    public BaseResponse parse(SoapObject soapObj) {
        // An empty node gives null instead of a response.
        if (soapObj.getPropertyCount() == 0) {
            return null;
        }
        IdCardChkResp response = new IdCardChkResp();
        // Attaching before reading works because it is the same Tagset instance that gets filled
        // in below.
        response.setTagset(tagset);
        SoapObject soapTagSet = (SoapObject) soapObj.getProperty("tagset");
        if (soapTagSet != null) {
            String recoid;
            // The local named recoid holds the retcode value here.
            recoid = soapTagSet.getPropertyAsString("retcode");
            recoid = anyTypeToEmpty(recoid);
            tagset.setRetcode(recoid);

            String errormsg;
            errormsg = soapTagSet.getPropertyAsString("retmsg");
            errormsg = anyTypeToEmpty(errormsg);
            tagset.setRetmsg(errormsg);
        }
        return response;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset {
        private String retcode;

        private String retmsg;

        public String getRetcode() {
            return retcode;
        }

        public String getRetmsg() {
            return retmsg;
        }

        public void setRetcode(String retcode) {
            this.retcode = retcode;
        }

        public void setRetmsg(String retmsg) {
            this.retmsg = retmsg;
        }
    }
}
