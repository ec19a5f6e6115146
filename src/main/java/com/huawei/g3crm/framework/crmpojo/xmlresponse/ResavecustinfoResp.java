package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

/**
 * parse always returns null, so tagset is filled only through setTagset. It stays null until then.
 */
public class ResavecustinfoResp extends BaseResponse {

    private Tagset tagset;

    /**
     * Getter method
     * @return data bean
     */
    public Tagset getTagset() {
        return tagset;
    }

    /**
     * Setter method
     * @param tagset data bean
     */
    public void setTagset(final Tagset tagset) {
        this.tagset = tagset;
    }
    
    @Override
    public BaseResponse parse(SoapObject soap) {
        return null;
    }
    /**
     * Brief tagset data
     */
    public static class Tagset {
        /** 名单记录号 */
        private String recoid;

        /** Getter method */
        public String getRecoid() {
            return recoid;
        }

        /** Setter method */
        public void setRecoid(String recoid) {
            this.recoid = recoid;
        }

    }
}
