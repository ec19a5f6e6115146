/*
 * Reads retcode and retmsg from the reply's "tagset" child into the Tagset held by the instance
 * parse runs on. The returned new object gets that same Tagset, so the receiver and the result
 * share it.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

public class ChkPassresp extends BaseResponse
{

    private Tagset tagset = new Tagset();

    public final Tagset getTagset() {
        return tagset;
    }

    public final void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    @Override
    public ChkPassresp parse(SoapObject object) {
        // An empty reply gives null, so callers must check the result before calling getTagset.
        if (object.getPropertyCount() == 0) {
            return null;
        }
        // The local tagSet differs from the field tagset only by its capital S; the field is
        // written as this.tagset below.
        SoapObject tagSet = (SoapObject) object.getProperty("tagset");

        ChkPassresp chkRespEntity = new ChkPassresp();
        chkRespEntity.setTagset(this.tagset);

        // When the lookup yields null, the result still holds the receiver's Tagset with its
        // earlier values, which are null on a fresh instance.
        if (null != tagSet) {
            this.tagset.setRetcode(anyTypeToEmpty(tagSet.getPropertyAsString("retcode")));
            this.tagset.setRetmsg(anyTypeToEmpty(tagSet.getPropertyAsString("retmsg")));


        }

        return chkRespEntity;
    }

    public static class Tagset {

        private String retcode;

        private String retmsg;

        public String getRetcode() {
            return retcode;
        }

        public String getRetmsg() {
            return retmsg;
        }

        public void setRetcode(String retcode) {
            this.retcode = retcode;
        }

        public void setRetmsg(String retmsg) {
            this.retmsg = retmsg;
        }

    }
}
