/*
 * Holds the reply to a third-party payment binding command: a result code, a description and an
 * isOpen string, each with a plain getter and setter and each null until set. isOpen is kept as
 * text, so callers compare its value rather than treat it as a boolean.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

/**
 * Description: 绑定第三方支付(首月订购)务开通指令
 */

public class QryG3OpenThirdPayResp extends RespParseOpen.ResponseParamsOpen {

    private String res_code;
    private String res_desc;
    private String isOpen;

    public String getIsOpen() {
        return isOpen;
    }

    public String getRes_code() {
        return res_code;
    }

    public String getRes_desc() {
        return res_desc;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setRes_code(String res_code) {
        this.res_code = res_code;
    }

    public void setRes_desc(String res_desc) {
        this.res_desc = res_desc;
    }
}
