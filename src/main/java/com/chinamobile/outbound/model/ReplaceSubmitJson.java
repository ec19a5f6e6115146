/*
 * Carries one recoId string on top of VpbaseBean, with plain pass-through accessors.
 */
package com.chinamobile.outbound.model;

public class ReplaceSubmitJson extends VpbaseBean {

    private String recoId;

    public String getRecoId() {
        return recoId;
    }

    public void setRecoId(String recoId) {
        this.recoId = recoId;
    }


}
