/*
 * Plain holder for a reply made of one tagset with an account string and a result message. It does
 * no parsing and does not extend BaseResponse, unlike the parsing responses beside it.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

public class QryIptvUserCnumberResp {
    /**
     * Null until setTagset assigns it.
     */
    private Tagset tagset;

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset {
        private String iptvaccount;
        private String resultmsg;

        public String getIptvaccount() {
            return iptvaccount;
        }

        public String getResultmsg() {
            return resultmsg;
        }

        public void setIptvaccount(String iptvaccount) {
            this.iptvaccount = iptvaccount;
        }

        public void setResultmsg(String resultmsg) {
            this.resultmsg = resultmsg;
        }
    }
}
