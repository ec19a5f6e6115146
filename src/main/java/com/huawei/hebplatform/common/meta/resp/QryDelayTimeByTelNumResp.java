/*
 * Carries the delay time found for a phone number: a result code, a description and a list of
 * Result entries, each holding a DelayTime string. Every field starts null and has only a getter,
 * so callers check the list before looping.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

import java.util.List;

/**
 * Description: 按号码查看停机延长时长 返回
 */

public class QryDelayTimeByTelNumResp extends RespParseOpen.ResponseParamsOpen {

    private String res_code;
    private String res_desc;
    private List<Result> result;

    public String getRes_code() {
        return res_code;
    }

    public String getRes_desc() {
        return res_desc;
    }

    public List<Result> getResult() {
        return result;
    }

    public static class Result{
        private String DelayTime;   //查询开机到停机时长

        public String getDelayTime() {
            return DelayTime;
        }
    }

}
