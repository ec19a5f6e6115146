/*
 * Holds four count strings (KACNT, FQHYCNT, TCCNT and KDCNT) plus a result code and description.
 * The counts are read-only here and kept as text, so callers must parse them before doing
 * arithmetic.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

public class QueryKpiSumListResp extends RespParseOpen.ResponseParamsOpen {
    private String KACNT;
    private String FQHYCNT;
    private String TCCNT;
    private String KDCNT;
    /**
     * Only res_code and res_desc have setters.
     */
    private String res_code;
    private String res_desc;

    public String getFQHYCNT() {
        return FQHYCNT;
    }

    public String getKACNT() {
        return KACNT;
    }

    public String getKDCNT() {
        return KDCNT;
    }

    public void setRes_code(String res_code) {
        this.res_code = res_code;
    }

    public void setRes_desc(String res_desc) {
        this.res_desc = res_desc;
    }

    public String getRes_code() {
        return res_code;
    }

    public String getRes_desc() {
        return res_desc;
    }

    public String getTCCNT() {
        return TCCNT;
    }
}
