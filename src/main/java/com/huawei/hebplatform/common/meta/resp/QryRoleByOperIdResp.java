/*
 * Wraps a single Result holding the haveright string; the outer result field has only a getter, so
 * it stays null unless filled from outside this class.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

/**
 * @description 角色查询
 */
public class QryRoleByOperIdResp extends RespParseOpen.ResponseParamsOpen {

    /**
     * result : {"haveright":"0"}
     */

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        /**
         * haveright : 0
         */

        private String haveright;

        public String getHaveright() {
            return haveright;
        }

        public void setHaveright(String haveright) {
            this.haveright = haveright;
        }
    }
}
