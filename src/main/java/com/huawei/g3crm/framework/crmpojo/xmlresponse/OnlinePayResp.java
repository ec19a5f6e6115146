/*
 * Holds a payment result tagset of four strings: a return code and message, a code URL and a short
 * link. The tagset and every field start null and are filled only through setters, so readers must
 * handle null for any value that was never set.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

/**
 * 资费支付接口
 */
public class OnlinePayResp {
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
        private String codeurl;
        private String shortlink;

        public String getCodeurl() {
            return codeurl;
        }

        public void setCodeurl(String codeurl) {
            this.codeurl = codeurl;
        }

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

        public String getShortlink() {
            return shortlink;
        }

        public void setShortlink(String shortlink) {
            this.shortlink = shortlink;
        }
    }
}
