/*
 * Holds the invoice-PDF save reply as a res_code and res_desc pair, separate from the inherited
 * response fields; unlike most similar replies here, it also offers setters.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

public class SaveInvoicePDFResp extends RespParseOpen.ResponseParamsOpen {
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
