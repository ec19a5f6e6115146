/*
 * Reads an error code and message from the tagset child of a SOAP reply into a Tagset. parse
 * returns null for a reply with no properties; otherwise it fills this instance's Tagset and gives
 * that same instance to the new response.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

public class AddprodValidresp extends  BaseResponse{
    private Tagset tagset = new Tagset();

    public final Tagset getTagset() {
        return tagset;
    }

    public final void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    @Override
    public AddprodValidresp parse(SoapObject soap) {
        if (soap.getPropertyCount() == 0)return null;
        SoapObject s = (SoapObject) soap.getProperty("tagset");
        AddprodValidresp validresp = new AddprodValidresp();

        validresp.setTagset(tagset);
        // When tagset is absent, the returned response still carries the shared Tagset with
        // whatever values it already held, null on a fresh instance.
        if (s != null) {
            tagset.setErrorcode(anyTypeToEmpty(s.getPropertyAsString("errorcode")));//消息代码
            tagset.setErrormsg(anyTypeToEmpty(s.getPropertyAsString("errormsg")));//消息描述
        }
        return validresp;
    }

    public static class Tagset {
        private String errorcode;//消息代码
        private String errormsg;//消息描述

        public final String getErrorcode() {
            return errorcode;
        }

        public final String getErrormsg() {
            return errormsg;
        }

        public final void setErrorcode(String errorcode) {
            this.errorcode = errorcode;
        }

        public final void setErrormsg(String errormsg) {
            this.errormsg = errormsg;
        }

    }
}
