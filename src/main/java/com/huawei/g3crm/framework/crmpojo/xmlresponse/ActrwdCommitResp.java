/*
 * Maps the tagset child of a SOAP reply into a Tagset with recoid and invoiceinfo. parse writes
 * into this instance's Tagset and hands that same object to the new response, so the caller and
 * the returned object see one Tagset.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

/**
 * 竞争营销
 */
public class ActrwdCommitResp extends BaseResponse {
    private Tagset tagset = new Tagset();

    public final Tagset getTagset() {
        return tagset;
    }

    public final void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    @Override
    public ActrwdCommitResp parse(SoapObject soapObject) {
        if (soapObject.getPropertyCount() == 0)return null;
        // hasProperty is checked first, so a reply without tagset gives a response with an
        // untouched Tagset instead of reading a missing child.
        SoapObject tagsetObj = soapObject.hasProperty("tagset") ? (SoapObject) soapObject.getProperty("tagset") : null;
        ActrwdCommitResp result = new ActrwdCommitResp();
        result.setTagset(tagset);
        if (tagsetObj != null) {
            tagset.setRecoid(anyTypeToEmpty(tagsetObj.getPropertyAsString("recoid")));
            tagset.setInvoiceinfo(anyTypeToEmpty(tagsetObj.getPropertyAsString("invoiceinfo")));
        }

        return result;
    }

    public static class Tagset {
        private String recoid;
        private String invoiceinfo;//发票打印信息
        private String othermsg;//提示信息


        public String getInvoiceinfo() {
            return invoiceinfo;
        }

        public String getOthermsg() {
            return othermsg;
        }

        public String getRecoid() {
            return recoid;
        }

        public void setInvoiceinfo(String invoiceinfo) {
            this.invoiceinfo = invoiceinfo;
        }

        public void setOthermsg(String othermsg) {
            this.othermsg = othermsg;
        }

        public void setRecoid(String recoid) {
            this.recoid = recoid;
        }



    }
}
