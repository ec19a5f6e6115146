/*
 * Request for a dynamic password that extends BaseRequestHB. It has public master, password, login
 * IPv4 and IPv6 fields, plus a nested Terminal that holds the OS version and device id. Each
 * class's toString joins its own fields, and the outer one embeds Terminal's text.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

// 获取动态密码

public class GetdynamicpwdReq extends BaseRequestHB {

    /**
     * 必选 系统号码(需加密)
     */
    public String master;

    /**
     * 必选 密码(需总部MD5)
     */
    public String password;

    /**
     * 必选 手机IP地址
     */
    public String loginip;

    /**
     * 必选 手机IPv6地址
     */
    public String loginipv6;

    /**
     * Created with the request, so the osversion and imei fields can be set at once, and toString
     * prints a Terminal block unless this field is reassigned to null.
     */
    public Terminal terminal = new Terminal();

    public static class Terminal {

        /**
         * 可选 操作手机版本 规则：Android类型为数字；ios类型为字母；其他手机类型不能作为判断值
         */
        public String osversion;

        /**
         * 可选 手机设备唯一标识
         */
        public String imei;

        /**
         * This text appears inside the outer output after terminal=.
         */
        @Override
        public String toString() {
            return "Terminal{" +
                    "osversion='" + osversion + '\'' +
                    ", imei='" + imei + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "GetdynamicpwdReq{" +
                "master='" + master + '\'' +
                ", password='" + password + '\'' +
                ", loginip='" + loginip + '\'' +
                ", loginipv6='" + loginipv6 + '\'' +
                ", terminal=" + terminal +
                '}';
    }
}
