package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

/**
 * parse always returns null, so tagset is filled only through setTagset. It starts as an empty
 * Tagset, so getTagset is non-null unless null is set. Every field inside it stays null until set.
 */
public class VmemberDelresp extends BaseResponse {

    /** 响应包数据 */
    private Tagset tagset = new Tagset();

    /**
     * Getter method
     * @return 响应包数据
     */
    public Tagset getTagset() {
        return tagset;
    }

    /**
     * Setter method
     * @param tagset 响应包数据
     */
    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    /**
     * 不解析响应报文
     * @param soap 5.0 软协解析
     * @return null
     */
    @Override
    public VmemberDelresp parse(SoapObject soap) {
        return null;
    }

    /**
     * 子数据包tagset
     */
    public static class Tagset {
        /** 返回编码 */
        private String retcode;
        /** 返回码文本 */
        private String retmsg;
        /** 集团客户名称 */
        private String grpcustname;
        /** 集团产品名称 */
        private String grpprodname;

        /**
         * Getter method
         * @return String
         */
        public String getRetcode() {
            return retcode;
        }

        /**
         * Getter method
         * @return String
         */
        public String getRetmsg() {
            return retmsg;
        }

        /**
         * Getter method
         * @return String
         */
        public String getGrpcustname() {
            return grpcustname;
        }


        /**
         * Getter method
         * @return String
         */
        public String getGrpprodname() {
            return grpprodname;
        }

        /**
         * Setter method
         * @param retcode
         */
        public void setRetcode(String retcode) {
            this.retcode = retcode;
        }

        /**
         * Setter method
         * @param retmsg
         */
        public void setRetmsg(String retmsg) {
            this.retmsg = retmsg;
        }

        /**
         * Setter method
         * @param grpcustname
         */
        public void setGrpcustname(String grpcustname) {
            this.grpcustname = grpcustname;
        }
        
        /**
         * Setter method
         * @param grpprodname
         */
        public void setGrpprodname(String grpprodname) {
            this.grpprodname = grpprodname;
        }
    }

}
