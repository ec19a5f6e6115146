/*
 * Request for switching a hand-sign password on or off and setting it, using public fields that
 * callers assign directly.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class SetSignPasswd extends BaseRequestHB {

    public String imei;//设备识别码
    public String username;//工号
    public String handswitch;//1-启用 2-禁用
    public String handpwd;//6位数字口令
    public String mobile;//Mobile终端标识，登陆使用手机操作系统名称


    @Override
    public String toString() {
        // Prints handpwd as six asterisks whatever its value or length, so the code never shows in
        // this text; every other field prints as set.
        return "SetSignPasswd{" +
                "imei='" + imei + '\'' +
                ", username='" + username + '\'' +
                ", handswitch='" + handswitch + '\'' +
                ", handpwd='******'" +
                ", mobile='" + mobile + '\'' +
                '}';
    }
}
