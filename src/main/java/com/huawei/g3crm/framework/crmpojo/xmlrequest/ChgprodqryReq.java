/*
 * Request built on BaseRequestCrm rather than BaseRequest, holding a Tagset of four strings:
 * menuid, qrytype, rectype and telnum. Neither class here defines a constructor or passes field
 * names to a superclass, and the Tagset is a plain class with no superclass of its own.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class ChgprodqryReq extends BaseRequestCrm {

    /**
     * Stays null until setTagset is called.
     */
    private Tagset tagset;

    public Tagset getTagset() {
        return this.tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static final class Tagset {
        private String menuid;
        private String qrytype;
        private String rectype;
        private String telnum;

        public String getMenuid() {
            return this.menuid;
        }

        public String getQrytype() {
            return this.qrytype;
        }

        public String getRectype() {
            return this.rectype;
        }

        public String getTelnum() {
            return this.telnum;
        }

        public void setMenuid(String menuid) {
            this.menuid = menuid;
        }

        public void setQrytype(String qrytype) {
            this.qrytype = qrytype;
        }

        public void setRectype(String rectype) {
            this.rectype = rectype;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }
    }
}
