/*
 * Holds a staff ID-card binding reply laid out like the mobile binding reply: res_code, res_desc
 * and a Query of bound, has-bound and in-use card values.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

public class StaffBindSMRZOpResp extends RespParseOpen.ResponseParamsOpen{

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
         * Being a non-static inner class, Query holds a reference to its outer reply and cannot be
         * built without one.
         */
        public class Query {

            private String BindIDCard;
            private String IsHaveBindIDCard;
            private String UseIDCard;

            public String getBindIDCard() {
                return BindIDCard;
            }

            public String getIsHaveBindIDCard() {
                return IsHaveBindIDCard;
            }

            public String getUseIDCard() {
                return UseIDCard;
            }
        }
}
