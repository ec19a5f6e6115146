/*
 * Both public result fields start as empty strings, so an unset value reads as "" rather than
 * null.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

/**
 * G3上传图片信息上传返回
 */
public class SaveG3PhotosResp extends RespParseOpen.ResponseParamsOpen {
    public String res_code="";
    public String res_desc="";
}
