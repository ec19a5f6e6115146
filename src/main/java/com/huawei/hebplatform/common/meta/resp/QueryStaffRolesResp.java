/*
 * Holds a staff-roles reply: its own res_code and res_desc plus a list of Role entries, each an id
 * and a name, all read through getters only.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

import java.util.List;

public class QueryStaffRolesResp extends RespParseOpen.ResponseParamsOpen {

    /**
     * Has no setter, and getRes_code reads only this field, not the inherited respCode.
     */
    private String res_code;

    private String res_desc;

    private List<Role> ROLES;

    public List<Role> getROLES() {
        return ROLES;
    }

    public String getRes_code() {
        return res_code;
    }

    public String getRes_desc() {
        return res_desc;
    }

    public static class Role {

        private String ROLEID;

        private String ROLENAME;

        public String getROLEID() {
            return ROLEID;
        }

        public String getROLENAME() {
            return ROLENAME;
        }
    }
}
