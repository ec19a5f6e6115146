/*
 * Read-only holder for an install-count reply with a result code and description; there is no
 * setter, so all three fields are filled only from outside these methods.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

public class LocQryInstallNumResp extends RespParseOpen.ResponseParamsOpen {

    private String frequency; //安装次数
    private String res_code;
    private String res_desc;

    public String getFrequency() {
        return frequency;
    }

    public String getRes_code() {
        return res_code;
    }

    public String getRes_desc() {
        return res_desc;
    }

}
