/*
 * Carries the products linked to a report-loss or resume operation: a result code, a description
 * and a list of ProdResult entries. Fields are public and start as empty strings or an empty list,
 * so they read as non-null until overwritten.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 挂失解挂关联业务办理 指令返回参数
 */

public class QryG3AppentProdResp extends RespParseOpen.ResponseParamsOpen {

    public String res_code = "";
    public String res_desc = "";
    public List<ProdResult> result = new ArrayList<>();

    public static class ProdResult implements Serializable{
        public String prodid = "";          //关联业务ID

        public String privid = "";          //关联业务分类

        public String privRemark = "";      //关联业务分类名称

        public String TemplateExt2 = "";    //是否需要自动提交

    }

}
