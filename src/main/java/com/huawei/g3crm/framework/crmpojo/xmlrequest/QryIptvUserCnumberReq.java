/*
 * Carries one phone number in a nested Tagset. The outer class passes "tagset" and Tagset passes
 * "telnum" through their BaseRequest constructors.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 查询IPTV用户 请求报文封装类
 */
public class QryIptvUserCnumberReq extends BaseRequest {

    /**
     * Null until setTagset is called, so getTagset returns null on a fresh object.
     */
    private Tagset tagset;

    public QryIptvUserCnumberReq() {

        // 注册下级节点名称
        super(QryIptvUserCnumberReq.class, new String[] {"tagset"});
    }

    public Tagset getTagset() {

        return tagset;
    }

    public void setTagset(Tagset tagset) {

        this.tagset = tagset;
    }

    public static class Tagset extends BaseRequest {

        private String telnum;

        public Tagset() {

            super(QryIptvUserCnumberReq.Tagset.class, new String[] {"telnum"});
        }

        public String getTelnum() {

            return telnum;
        }

        public void setTelnum(String telnum) {

            this.telnum = telnum;
        }
    }

}
