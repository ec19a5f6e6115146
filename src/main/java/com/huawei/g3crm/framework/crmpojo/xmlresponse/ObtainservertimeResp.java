/*
 * Holds the server time as an unparsed string inside a tagset; the tagset starts null, so callers
 * must check it or set one before reading servertime.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

/**
 * <获取服务器时间返回类>
 */
public class ObtainservertimeResp {
    private Tagset tagset;

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset {
        //服务器时间
        private String servertime;

        public String getServertime() {
            return servertime;
        }

        public void setServertime(String servertime) {
            this.servertime = servertime;
        }
    }
}
