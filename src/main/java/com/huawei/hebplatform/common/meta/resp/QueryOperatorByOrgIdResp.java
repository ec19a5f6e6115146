/*
 * Holds a reply with a result code, a description and a Result that lists operators.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

import java.util.List;

public class QueryOperatorByOrgIdResp extends RespParseOpen.ResponseParamsOpen {
    public String res_code;
    public String res_desc;
    public Result result;

    public static class OperInfo{
        public String OPERID;
        public String OPERNAME;
    }

    public static class Operator{
        /**
         * Each Operator wraps a single OPERINFO, so reaching an id takes OPERLIST entry, then
         * OPERINFO, then OPERID.
         */
        public OperInfo OPERINFO;
    }

    public static class Result{
        public List<Operator> OPERLIST;
    }
}
