/*
 * Public-field holder whose Tagset, once created, starts promptmsg as an empty string.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

/**
 * 费用校验
 */
public class CheckFeevalidResp {
    public Tagset tagset;

    public static class Tagset {
        public String promptmsg = "";// 提示信息
    }
}
