/*
 * Carries delegate details (address, id, name and transaction id) plus a phone number as one
 * Tagset under a BaseRequestCrm request. Neither class here passes field names to a base
 * constructor, and the Tagset is a plain holder.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class DelegateinfologReq extends BaseRequestCrm {

    /**
     * Created with the request, so getTagset returns a usable object until setTagset replaces it,
     * possibly with null.
     */
    private Tagset tagset = new Tagset();

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    /**
     * Plain string holder with no base class; all five values start null.
     */
    public static class Tagset {
        private String delegateaddr;
        private String delegateid;
        private String delegatename;
        private String delegatetransactionid;
        private String telnum;

        public String getDelegateaddr() {
            return delegateaddr;
        }

        public String getDelegateid() {
            return delegateid;
        }

        public String getDelegatename() {
            return delegatename;
        }

        public String getDelegatetransactionid() {
            return delegatetransactionid;
        }

        public String getTelnum() {
            return telnum;
        }

        public void setDelegateaddr(String delegateaddr) {
            this.delegateaddr = delegateaddr;
        }

        public void setDelegateid(String delegateid) {
            this.delegateid = delegateid;
        }

        public void setDelegatename(String delegatename) {
            this.delegatename = delegatename;
        }

        public void setDelegatetransactionid(String delegatetransactionid) {
            this.delegatetransactionid = delegatetransactionid;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }
    }
}
