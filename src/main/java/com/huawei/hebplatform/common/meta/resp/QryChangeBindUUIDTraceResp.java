/*
 * Carries the review progress of a UUID binding change looked up by service number: result code,
 * description, apply time, latest result, review time and reviewer id and name. Every field starts
 * null and has only a getter. The four constants give the possible latest results.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

/**
 * Description: 按业务号码查询更改绑定UUID审核进度返回参数
 */

public class QryChangeBindUUIDTraceResp extends RespParseOpen.ResponseParamsOpen {

    public static final String NOAPROVE = "NOAPROVE";  //未审核
    public static final String APROVE_YES = "APROVE_YES";  //审核通过
    public static final String APROVE_NO = "APROVE_NO";  //未通过
    public static final String APROVING = "APROVING";  //审核中

    private String res_code;
    private String res_desc;
    private String APPLYTIME;   //申请时间
    private String APROVERESULT;    //最新审核结果
    private String APROVETIME;  //审核时间
    private String APROVOPID;   //审核人员id
    private String APROVOPNAME; //审核人员名字

    public String getAPPLYTIME() {
        return APPLYTIME;
    }

    /**
     * Put the constant first when comparing, as APROVING.equals(value), since the field is null
     * until filled.
     */
    public String getAPROVERESULT() {
        return APROVERESULT;
    }

    public String getAPROVETIME() {
        return APROVETIME;
    }

    public String getAPROVOPID() {
        return APROVOPID;
    }

    public String getAPROVOPNAME() {
        return APROVOPNAME;
    }

    public String getRes_code() {
        return res_code;
    }

    public String getRes_desc() {
        return res_desc;
    }
}
