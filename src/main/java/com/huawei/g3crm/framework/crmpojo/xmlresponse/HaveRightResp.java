/*
 * Parses a SOAP reply into a HaveRightResp holding one haveright string, taken from the tagset
 * child and passed through anyTypeToEmpty. Each call builds a new response and a new Tagset, so
 * the object parse is called on is not changed.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

public class HaveRightResp extends BaseResponse {
    /**
     * Null on a newly constructed object; only parse or setTagset fills it in.
     */
    private Tagset tagset;

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    @Override
    public HaveRightResp parse(SoapObject soapObject) {
        if (soapObject.getPropertyCount() == 0) {
            return null;
        }
        HaveRightResp haveRightResp = new HaveRightResp();
        Tagset haveRight = new Tagset();
        SoapObject soapTag = (SoapObject) soapObject.getProperty("tagset");
        if (soapTag != null) {
            String orderNum;
            orderNum = soapTag.getPropertyAsString("haveright");
            orderNum = anyTypeToEmpty(orderNum);
            haveRight.setHaveright(orderNum);
        }
        // Attached even when no tagset child exists, so a parsed result always has a Tagset, whose
        // haveright may then be null.
        haveRightResp.setTagset(haveRight);
        return haveRightResp;
    }

    public static class Tagset {
        private String haveright;

        public String getHaveright() {
            return haveright;
        }

        public void setHaveright(String haveright) {
            this.haveright = haveright;
        }
    }
}
