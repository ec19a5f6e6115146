/*
 * Reads six string values from the tagset child of a SOAP reply into a Tagset. parse returns null
 * when the reply has no properties, checks hasProperty before fetching tagset, then fills this
 * instance's Tagset and attaches that same object to the new response. Without a tagset child the
 * response still carries the shared Tagset, with values from any earlier parse on this instance or
 * null on a fresh one.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

public class BindCardResp extends BaseResponse {

    /**
     * Created with the instance and reused by every parse call, which writes into it rather than
     * into a new Tagset.
     */
    private Tagset tagset = new Tagset();

    public final Tagset getTagset() {
        return tagset;
    }

    public final void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    @Override
    public BindCardResp parse(SoapObject soapObject) {
        if (soapObject.getPropertyCount() == 0)return null;
        SoapObject tagsetObj = soapObject.hasProperty("tagset") ? (SoapObject) soapObject.getProperty("tagset") : null;
        BindCardResp result = new BindCardResp();
        result.setTagset(tagset);

        if (tagsetObj != null) {
            // Each value goes through anyTypeToEmpty, turning an empty element into "" and
            // trimming the rest; the six reads are independent of each other, so their order does
            // not matter.
            tagset.setPrenuminfo(anyTypeToEmpty(tagsetObj.getPropertyAsString("prenuminfo")));
            tagset.setRtnbundleimsi(anyTypeToEmpty(tagsetObj.getPropertyAsString("rtnbundleimsi")));
            tagset.setRtnbundlesecimsi(anyTypeToEmpty(tagsetObj.getPropertyAsString("rtnbundlesecimsi")));
            tagset.setRtnbundlesimnum(anyTypeToEmpty(tagsetObj.getPropertyAsString("rtnbundlesimnum")));
            tagset.setRtnimsi(anyTypeToEmpty(tagsetObj.getPropertyAsString("rtnimsi")));
            tagset.setRtnsecimsi(anyTypeToEmpty(tagsetObj.getPropertyAsString("rtnsecimsi")));
        }
        return result;
    }

    /**
     * Declared final, so it cannot be extended; its accessors are plain getters and setters.
     */
    public static final class Tagset {
        private String prenuminfo;
        private String rtnbundleimsi;
        private String rtnbundlesecimsi;
        private String rtnbundlesimnum;
        private String rtnimsi;
        private String rtnsecimsi;

        public String getPrenuminfo() {
            return prenuminfo;
        }

        public String getRtnbundleimsi() {
            return rtnbundleimsi;
        }

        public String getRtnbundlesecimsi() {
            return rtnbundlesecimsi;
        }

        public String getRtnbundlesimnum() {
            return rtnbundlesimnum;
        }

        public String getRtnimsi() {
            return rtnimsi;
        }

        public String getRtnsecimsi() {
            return rtnsecimsi;
        }

        public void setPrenuminfo(String prenuminfo) {
            this.prenuminfo = prenuminfo;
        }

        public void setRtnbundleimsi(String rtnbundleimsi) {
            this.rtnbundleimsi = rtnbundleimsi;
        }

        public void setRtnbundlesecimsi(String rtnbundlesecimsi) {
            this.rtnbundlesecimsi = rtnbundlesecimsi;
        }

        public void setRtnbundlesimnum(String rtnbundlesimnum) {
            this.rtnbundlesimnum = rtnbundlesimnum;
        }

        public void setRtnimsi(String rtnimsi) {
            this.rtnimsi = rtnimsi;
        }

        public void setRtnsecimsi(String rtnsecimsi) {
            this.rtnsecimsi = rtnsecimsi;
        }

    }
}
