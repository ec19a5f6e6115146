/*
 * Holds a save reply made of just res_code and res_desc, readable through getters and with no
 * setters to change them.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

public class SaveRecBusiConfLogResp extends RespParseOpen.ResponseParamsOpen {
    private String res_code;
    private String res_desc;

    public String getRes_code() {
        return res_code;
    }

    public String getRes_desc() {
        return res_desc;
    }
}
