/*
 * Parses a ksoap2 SoapObject into a response holding orderresult and recoid. parse returns null
 * for a root with no properties, and it treats a missing tagset as optional. The Tagset filled
 * during parse belongs to the parsing instance and is also attached to the new response. Parser
 * and result therefore share one Tagset, and a second parse on the same instance overwrites the
 * earlier result's values.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

/**
 * 包packagerec4b接口的返回报文解析
 */
public class MultiProductRecResp extends BaseResponse {

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    private Tagset tagset = new Tagset();
    
    @Override
    public MultiProductRecResp parse(SoapObject rootXmlNode)
    {
        // A root with no properties yields null instead of an object, so callers must check the
        // return value.
        if(rootXmlNode.getPropertyCount() == 0)
        {
            return null;
        }

        // hasProperty guards the lookup, so a missing tagset gives a null node and leaves both
        // Tagset fields null.
        SoapObject tagsetNode=rootXmlNode.hasProperty("tagset") ? (SoapObject) rootXmlNode.getProperty("tagset") : null;
        
        MultiProductRecResp responseObject = new MultiProductRecResp();
        // Attaches this parser's Tagset by reference before filling it, so the values set below
        // are visible through the returned object.
        responseObject.setTagset(this.tagset);
        if(tagsetNode!=null)
        {
            this.tagset.setOrderresult(anyTypeToEmpty(tagsetNode.getPropertyAsString("orderresult")));
            this.tagset.setRecoid(anyTypeToEmpty(tagsetNode.getPropertyAsString("recoid")));
        }
        return responseObject;
    }

    public static class Tagset {

        private String orderresult;
        private String recoid;

        public String getOrderresult() {
            return orderresult;
        }

        public void setOrderresult(String orderresult) {
            this.orderresult = orderresult;
        }

        public String getRecoid() {
            return recoid;
        }

        public void setRecoid(String recoid) {
            this.recoid = recoid;
        }
    } 
}
