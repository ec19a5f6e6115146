/*
 * Carries one operator id in a nested Tagset created together with the outer object, so getTagset
 * never returns null unless setTagset replaces it with null. Each class hands BaseRequest its own
 * class and field name.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class QryAuthpersonlistReq extends BaseRequest {

    private Tagset tagset = new Tagset();

    public QryAuthpersonlistReq() {

        super(QryAuthpersonlistReq.class, new String[] {"tagset"});

    }

    public Tagset getTagset() {

        return tagset;
    }

    public void setTagset(Tagset tagset) {

        this.tagset = tagset;
    }

    public static final class Tagset extends BaseRequest {

        private String operid;

        public Tagset() {

            super(Tagset.class, new String[] {"operid"});

        }

        public String getOperid() {

            return operid;
        }

        public void setOperid(String operid) {

            this.operid = operid;
        }

    }

}
