/*
 * Holds a staff-binding reply: res_code, res_desc and a Query that holds the bound, has-bound and
 * in-use values, all strings read through getters.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

public class StaffBindMobeIMSOpResp extends RespParseOpen.ResponseParamsOpen {

    private String res_code;
    private String res_desc;
    private Query QUERY;

    public Query getQUERY() {
        return QUERY;
    }

    public String getRes_code() {
        return res_code;
    }

    public String getRes_desc() {
        return res_desc;
    }

    /**
     * Query is an inner class rather than a static one, so each instance needs an enclosing reply
     * object to be created.
     */
    public class Query {

        private String BindMobeIMSI;
        private String IsHaveBindMobeIMSI;
        private String UsemobeIMSI;

        public String getBindMobeIMSI() {
            return BindMobeIMSI;
        }

        public String getIsHaveBindMobeIMSI() {
            return IsHaveBindMobeIMSI;
        }

        public String getUsemobeIMSI() {
            return UsemobeIMSI;
        }
    }
}
