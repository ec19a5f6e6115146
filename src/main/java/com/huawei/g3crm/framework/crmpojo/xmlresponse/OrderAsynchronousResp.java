/*
 * Holds a tagset with a return code and message as strings. Nothing is parsed or defaulted here,
 * so the tagset and both strings stay null until setters are called.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

/**
 * 订单异步提交的返回类
 */
public class OrderAsynchronousResp {

    private Tagset tagset;

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset {
        private String retcode;
        private String retmsg;

        public String getRetcode() {
            return retcode;
        }

        public void setRetcode(String retcode) {
            this.retcode = retcode;
        }

        public String getRetmsg() {
            return retmsg;
        }

        public void setRetmsg(String retmsg) {
            this.retmsg = retmsg;
        }
    }
}
