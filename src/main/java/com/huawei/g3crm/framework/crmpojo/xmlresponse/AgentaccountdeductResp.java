/*
 * Declares a response with a Tagset holding one result string; parse ignores the SOAP object it
 * receives and returns null, so the Tagset is filled through setTagset or its own setter.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

/**
 * 代理商账户金额扣除
 */
public class AgentaccountdeductResp extends BaseResponse {
    private Tagset tagset = new Tagset();

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    @Override
    public BaseResponse parse(SoapObject soapObject) {
        return null;
    }

    public static class Tagset {
        private String result;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
