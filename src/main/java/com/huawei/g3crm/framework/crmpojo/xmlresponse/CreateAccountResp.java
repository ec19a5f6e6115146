/*
 * Turns a SOAP reply node into a CreateAccountResp whose Tagset carries the recoid value read from
 * a child named tagset. An empty node yields null. Otherwise parse returns a new response wired to
 * this object's own Tagset, which parse then fills in.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

public class CreateAccountResp extends BaseResponse {
    private Tagset tagset = new Tagset();

    public final Tagset getTagset() {
        return tagset;
    }

    public final void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    @Override
    public CreateAccountResp parse(SoapObject soapObject) {
        // A node with no properties yields null rather than an empty response, so callers must
        // check the result before use.
        if (soapObject.getPropertyCount() == 0) {
            return null;
        }
        SoapObject soapTagSet = (SoapObject) soapObject.getProperty("tagset");
        CreateAccountResp createAccountResp = new CreateAccountResp();
        createAccountResp.setTagset(tagset);
        if (soapTagSet != null) {
            String recOrderId;
            recOrderId = soapTagSet.getPropertyAsString("recoid");
            recOrderId = anyTypeToEmpty(recOrderId);
            tagset.setRecoid(recOrderId);
        }
        return createAccountResp;
    }

    public static class Tagset {
        private String recoid ;

        public final String getRecoid() {
            return recoid;
        }

        public final void setRecoid(String recoid) {
            this.recoid = recoid;
        }
    }
}
