/*
 * Parses a SOAP reply into a DelgrpringMemresp whose Tagset carries retcode and retmsg. parse
 * writes through response.getTagset() on the new object, so the instance parse is called on keeps
 * its own Tagset unchanged.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

public class DelgrpringMemresp extends BaseResponse {
    private Tagset tagset = new Tagset();

    public final Tagset getTagset() {
        return tagset;
    }

    public final void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    /**
     * Returns null when the node has no properties. The new response is given its own
     * Tagset holding the parsed retcode and retmsg. Without a tagset node both values
     * stay unset.
     */
    @Override
    public DelgrpringMemresp parse(SoapObject soapObject) {
        if (soapObject.getPropertyCount() == 0) {
            return null;
        }
        // hasProperty is checked first, so getProperty is only asked for a tagset that exists;
        // otherwise soapTagSet is null and the fill step below is skipped.
        SoapObject soapTagSet = soapObject.hasProperty("tagset") ? (SoapObject) soapObject.getProperty("tagset") : null;
        DelgrpringMemresp response = new DelgrpringMemresp();

        //tagset
        response.setTagset(new Tagset());

        if (soapTagSet != null) {
            String recOrderId;
            // The local is named recOrderId but holds retcode. Both values pass through
            // anyTypeToEmpty before they are stored.
            recOrderId = soapTagSet.getPropertyAsString("retcode");
            recOrderId = anyTypeToEmpty(recOrderId);
            response.getTagset().setRetcode(recOrderId);

            String errorMsg;
            errorMsg = soapTagSet.getPropertyAsString("retmsg");
            errorMsg = anyTypeToEmpty(errorMsg);
            response.getTagset().setRetmsg(errorMsg);
        }
        return response;
    }
    public static class Tagset {
        private String retcode;
        private String retmsg;

        public final String getRetcode() {
            return retcode;
        }

        public final String getRetmsg() {
            return retmsg;
        }

        public final void setRetcode(String retcode) {
            this.retcode = retcode;
        }

        public final void setRetmsg(String retmsg) {
            this.retmsg = retmsg;
        }
    }
}
