/*
 * Holds product rights attribute definitions as public string fields, so each row can be handed to
 * code that expects AttrInfo. The response owns one Crset, which owns a list of Apdlist rows. Both
 * are created eagerly, so an unfilled response exposes an empty list rather than null. The methods
 * marked Override answer from the matching fields.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import com.huawei.g3crm.client.business.band.attrveiw.AttrInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 查询产品权益属性定义
 */
public class QryProdPrivAttrDefResp {
    /**
     * Public and created at construction, so callers can reach crset.apdlist without a null check
     * unless they reassign it.
     */
    public Crset crset = new Crset();

    public QryProdPrivAttrDefResp() {
    }

    public static class Crset {
        /**
         * Public and pre-filled with an empty list, so rows can be added to it directly.
         */
        public List<Apdlist> apdlist = new ArrayList<Crset.Apdlist>();

        public Crset() {
        }

        /**
         * Fields are public and start as "", so they can be filled by direct assignment and read
         * back as empty text rather than null.
         */
        public static class Apdlist implements Serializable, AttrInfo {
            /**
             * Fixed serialization id. Changing it makes Java serialization reject rows written
             * under the old value.
             */
            private static final long serialVersionUID = -5465600649410990214L;

            public String attrowner="";
            public String attrownerid="";
            public String attrid="";
            public String attrname="";
            public String defaultval="";
            public String attrtype="";
            public String minlen="";
            public String maxlen="";
            public String valuescope="";
            public String isshow="";
            public String ismust="";

            public Apdlist() {
            }

            @Override
            public String getAttrid()
            {
                return attrid;
            }

            @Override
            public String getAttrname()
            {
                return attrname;
            }

            @Override
            public String getAttrtype()
            {
                return attrtype;
            }

            @Override
            public String getDefaultval()
            {
                return defaultval;
            }

            @Override
            public String getIsmust()
            {
                return ismust;
            }

            @Override
            public String getIsshow()
            {
                return isshow;
            }

            public String getMaxlen()
            {
                return maxlen;
            }

            public String getMinlen()
            {
                return minlen;
            }

            /**
             * Returns "1" for every row and no field backs it, so all rows report the same order
             * value.
             */
            public String getSortorder()
            {
                return "1";
            }

            @Override
            public String getValuescope()
            {
                return valuescope;
            }

            @Override
            public void setDefaultval(String defaultval)
            {
            }
        }
    }
}
