/*
 * Holds a Tagset with debtservnumber and debtsum strings, starting null. parse ignores the SOAP
 * object and returns null, so the Tagset is set only through setTagset.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

/**
 * 按证件校验欠费
 */
public class CheckDebtmoneyBycertidResp extends BaseResponse{

    private Tagset tagset;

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
        /**
         * Both are kept as strings with no parsing or checks; debtsum is not converted to a number
         * here.
         */
        private String  debtservnumber;
        private String  debtsum;

        public String getDebtservnumber() {
            return debtservnumber;
        }

        public String getDebtsum() {
            return debtsum;
        }

        public void setDebtservnumber(String debtservnumber) {
            this.debtservnumber = debtservnumber;
        }

        public void setDebtsum(String debtsum) {
            this.debtsum = debtsum;
        }

    }
}
