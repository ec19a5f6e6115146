/*
 * Carries one actid value in a nested Tagset. The outer accessors are final, so subclasses cannot
 * change how the Tagset is read or replaced.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class QryLevelReq extends BaseRequest {

    /**
     * Null until setTagset is called.
     */
    private Tagset tagset;

    public QryLevelReq() {

        super(QryLevelReq.class, new String[] {"tagset"});
    }

    public final Tagset getTagset() {
        return tagset;
    }

    public final void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static final class Tagset extends BaseRequest {
        private String actid;

        public Tagset() {

            super(QryLevelReq.Tagset.class, new String[] {"actid"});
        }

        public String getActid() {
            return actid;
        }

        public void setActid(String actid) {
            this.actid = actid;
        }
    }


}
