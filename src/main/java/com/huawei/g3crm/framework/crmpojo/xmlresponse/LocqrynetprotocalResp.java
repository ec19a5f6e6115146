/*
 * Getter and setter holder for a response with two parts. Crset carries a single Netprotocalinfo
 * entry, not a list, made of oid and netprotocal strings. Tagset carries one cachetpic string.
 * Every field starts null and is filled only through the setters. Nothing in this class reads the
 * node passed to parse.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

public class LocqrynetprotocalResp extends BaseResponse {

    private Crset crset;
    private Tagset tagset;

    public Crset getCrset() {
        return crset;
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setCrset(Crset crset) {
        this.crset = crset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    @Override
    public BaseResponse parse(SoapObject rootXmlNode) {
        return null;
    }

    /**
     * Wraps exactly one Netprotocalinfo, so a response with several entries cannot be represented
     * here.
     */
    public static class Crset {
        private Netprotocalinfo netprotocalinfo;

        public Netprotocalinfo getNetprotocalinfo() {
            return netprotocalinfo;
        }

        public void setNetprotocalinfo(Netprotocalinfo netprotocalinfo) {
            this.netprotocalinfo = netprotocalinfo;
        }
    }

    public static class Netprotocalinfo {
        private String oid;

        /**
         * Declared before its field, which Java allows; the getter returns null until
         * setNetprotocal is called.
         */
        public String getNetprotocal() {
            return netprotocal;
        }

        private String netprotocal;

        public String getOid() {
            return oid;
        }

        public void setNetprotocal(String netprotocal) {
            this.netprotocal = netprotocal;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }
    }

    public static class Tagset{
        private String cachetpic;

        public String getCachetpic() {
            return cachetpic;
        }

        public void setCachetpic(String cachetpic) {
            this.cachetpic = cachetpic;
        }
    }
}
