/*
 * Holds a reply with a Tagset carrying an isfee string and a Crset with a list of Detail rows,
 * each holding used and other strings. parse builds nothing from the SOAP body, so every value
 * arrives through the setters. crset and tagset are null on a new instance until they are set.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.List;

public class WebQryPvnetTaoCanResp extends BaseResponse {

    private Crset crset;

    private Tagset tagset;

    /**
     * Getter method
     * @return Crset
     */
    public Crset getCrset() {
        return crset;
    }

    /**
     * Getter method
     * @return Tagset
     */
    public Tagset getTagset() {
        return tagset;
    }

    /**
     * Setter method
     * @param crset
     */
    public void setCrset(Crset crset) {
        this.crset = crset;
    }

    /**
     * Setter method
     * @param tagset
     */
    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    @Override
    public BaseResponse parse(SoapObject soap) {
        // Returns null for every input, an empty body included, so no instance of this class is
        // produced through parse.
        return null;
    }

    public static class Crset {

        /**
         * Null until setDetail is called; the list passed in is kept as the same object, not
         * copied.
         */
        private List<Detail> detail;

        public List<Detail> getDetail() {
            return detail;
        }

        public void setDetail(List<Detail> detail) {
            this.detail = detail;
        }

        public static class Detail {
            /**
             * used and other start null and are stored exactly as they are given to their setters.
             */
            private String used;
            private String other;

            /**
             * Getter method
             * @return String
             */
            public String getUsed() {
                return used;
            }

            /**
             * Getter method
             * @return String
             */
            public String getOther() {
                return other;
            }

            /**
             * Setter method
             * @param used
             */
            public void setUsed(String used) {
                this.used = used;
            }

            /**
             * Setter method
             * @param other
             */
            public void setOther(String other) {
                this.other = other;
            }
        }
    }


    public static class Tagset {
        /**
         * Null until setIsfee is called; no default is applied.
         */
        private String isfee;

        /**
         * Getter method
         * @return String
         */
        public String getIsfee() {
            return isfee;
        }

        /**
         * Setter method
         * @param isfee
         */
        public void setIsfee(String isfee) {
            this.isfee = isfee;
        }
    }
}
