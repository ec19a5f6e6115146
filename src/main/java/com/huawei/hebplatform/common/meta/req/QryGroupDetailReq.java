/*
 * Keeps its group code, operator and region inside a nested Tagset object rather than as flat
 * fields. That object is created with the request, so callers can fill it through getTagset()
 * right away.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class QryGroupDetailReq extends BaseRequestHB{

    private Tagset tagset = new Tagset();

    public Tagset getTagset() {
        return tagset;
    }

    /**
     * Replaces the whole nested object; passing null makes getTagset return null.
     */
    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset {
        private String groupcode;
        private String operid;
        private String region;

        public String getGroupcode() {
            return groupcode;
        }

        public String getOperid() {
            return operid;
        }

        public String getRegion() {
            return region;
        }

        public void setGroupcode(String groupcode) {
            this.groupcode = groupcode;
        }

        public void setOperid(String operid) {
            this.operid = operid;
        }

        public void setRegion(String region) {
            this.region = region;
        }
    }
}
