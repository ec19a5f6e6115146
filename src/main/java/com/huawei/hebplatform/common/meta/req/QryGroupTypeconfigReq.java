/*
 * Keeps only operator and region, inside a nested Tagset that is created with the request so
 * callers can fill it through getTagset() at once. setTagset swaps the whole object, and a null
 * argument makes getTagset return null.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class QryGroupTypeconfigReq extends BaseRequestHB{

    private Tagset tagset = new Tagset();

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset {
        private String operid;
        private String region;

        public String getOperid() {
            return operid;
        }

        public String getRegion() {
            return region;
        }

        public void setOperid(String operid) {
            this.operid = operid;
        }

        public void setRegion(String region) {
            this.region = region;
        }
    }
}
