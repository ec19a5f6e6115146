/*
 * Carries one id in a nested Tagset. Each level passes BaseRequest its own class and the name of
 * its single field.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class QryMediaDeailReq extends BaseRequest {
    /**
     * Null until setTagset is called, so read it only after it has been set.
     */
    private Tagset tagset;

    public QryMediaDeailReq() {
        super(QryMediaDeailReq.class, new String[] {"tagset"});
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset extends BaseRequest {
        private String id;

        public Tagset() {
            super(QryMediaDeailReq.Tagset.class, new String[] {"id"});
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
