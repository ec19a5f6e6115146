/*
 * Holds a list of operator Result records and can back-fill each record's resid from the request's
 * operator list, matched on operator id. Records that already carry a resid, or that find no
 * matching operator, keep what they had. toString flattens the header fields and every record into
 * one line.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;
import app.util.StringUtils;
import com.huawei.hebplatform.common.meta.req.QryOperatorListByIdReq;

import java.util.List;

/**
 * 根据id查询员工信息
 */
public class QryOperatorListByIdResp extends RespParseOpen.ResponseParamsOpen {


    /**
     * res_code : 100
     * res_desc : 查询成功
     * PUBLICPARAM : {}
     */
    public String res_code;
    public String res_desc;
    public String PUBLICPARAM;
    public List<Result> result;

    /**
     * For each result with an empty resid, scans oprs in order and copies RESID from the first
     * entry whose OPERID equals the result's operid. Example: take results with operid "100003"
     * (no resid) and "100004" (resid "R9"), and oprs [{"100003","R1"}]. The first result gets "R1"
     * and the second keeps "R9". A null result list returns at once.
     */
    public void setResidByOperinfos(List<QryOperatorListByIdReq.Opr> oprs) {
        if (result == null) {
            return;
        }
        for (Result r : result) {
            if (!StringUtils.isEmpty(r.resid)) {
                continue;
            }
            for (QryOperatorListByIdReq.Opr opr : oprs) {
                if (opr.OPERID.equals(r.operid)) {
                    r.resid = opr.RESID;
                    break;
                }
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{QryOperatorListByIdResp res_code=");
        sb.append(res_code);
        sb.append(" res_desc=");
        sb.append(res_desc);
        sb.append(" PUBLICPARAM=");
        sb.append(PUBLICPARAM);
        // Records are appended back to back with no separator between them.
        if (result != null && result.size() > 0) {
            for (Result r : result) {
                sb.append(r.toString());
            }
        }
        sb.append("}");
        return sb.toString();
    }


    public static class Result {
        /**
         * operid : 100003
         * isAgent : 1
         * region : 12120
         * orgid : E12120
         */
        public String operid;
        public String isAgent;
        public String region;
        public String opername;
        public String orgid;
        public String contactphone;
        public String token;
        public String resid;

        @Override
        public String toString() {
            return "Result{" +
                    "region='" + region + '\'' +
                    ", orgid='" + orgid + '\'' +
                    ", opername='" + opername + '\'' +
                    ", operid='" + operid + '\'' +
                    ", isAgent='" + isAgent + '\'' +
                    ", contactphone='" + contactphone + '\'' +
                    ", token='" + token + '\'' +
                    ", resid='" + resid + '\'' +
                    '}';
        }
    }
}
