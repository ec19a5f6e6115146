/*
 * Declares no members of its own; everything it exposes comes from
 * RespParseOpen.ResponseParamsOpen.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

public class PTRecordElecReceiptPrintLogResp extends RespParseOpen.ResponseParamsOpen {
}
