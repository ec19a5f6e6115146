/*
 * Holds a result code and its description as plain strings on top of VpbaseBean; both start null
 * and are returned exactly as last set.
 */
package com.chinamobile.outbound.model;

public class ChkAppendUserInfoBean extends VpbaseBean{

    private String res_code;
    private String res_desc;

    public String getRes_code() {
        return res_code;
    }

    public String getRes_desc() {
        return res_desc;
    }

    public void setRes_code(String res_code) {
        this.res_code = res_code;
    }

    public void setRes_desc(String res_desc) {
        this.res_desc = res_desc;
    }

}
