/*
 * Holds a public result code and description, both defaulting to empty strings and read directly
 * without accessors.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

/**
 * 远程面签流程详情提交操作
 *
 */

public class LocInsertApproveInfoResp extends RespParseOpen.ResponseParamsOpen {

    /**
     * res_code : 0
     * res_desc : 提交审核意见成功。
     */

    public String res_code = "";
    public String res_desc = "";
}
