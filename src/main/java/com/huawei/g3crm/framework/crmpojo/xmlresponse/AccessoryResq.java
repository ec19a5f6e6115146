/*
 * Holds one accessoryid value read from the tagset child of a SOAP reply; parse builds a new
 * response whose Tagset is the same instance as the parser's own, so both see the value written
 * here.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

public class AccessoryResq extends BaseResponse {
    private Tagset tagset = new Tagset();

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    @Override
    public BaseResponse parse(SoapObject soapObject) {
        // An empty reply yields null rather than a response with blank fields.
        if (soapObject.getPropertyCount() == 0)
            return null;
        SoapObject tagsetObj = (SoapObject) soapObject.getProperty("tagset");
        AccessoryResq result = new AccessoryResq();

        result.setTagset(tagset);

        if (tagsetObj != null) {
            // anyTypeToEmpty turns a literal anyType{} into an empty string and trims any other
            // value.
            tagset.setAccessoryid(anyTypeToEmpty(tagsetObj.getPropertyAsString("accessoryid")));
        }
        return result;
    }

    public static class Tagset {
        private String accessoryid;


        public String getAccessoryid() {
            return accessoryid;
        }

        public void setAccessoryid(String accessoryid) {
            this.accessoryid = accessoryid;
        }

    }
}
