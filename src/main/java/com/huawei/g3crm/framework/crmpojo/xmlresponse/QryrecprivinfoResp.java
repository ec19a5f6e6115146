/*
 * Holds service fault-tolerance permission details. A Crset contains a list of Privdetail entries,
 * each with a permission name and a remark. The outer class declares only a getter for crset, and
 * Privdetail exposes its fields both publicly and through accessors.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务容错查询权限信息（QryrecprivinfoReq）返回参数封装类
 */

public class QryrecprivinfoResp {

    /**
     * Has no initializer and no setter, so getCrset returns null unless the field is assigned by
     * some other means.
     */
    private Crset crset;

    public Crset getCrset() {
        return crset;
    }

    /**
     * 用于封装crset标签内的具体参数
     */
    public static class Crset {

        /**
         * Public and starting as an empty list, so callers can read or change it directly as well
         * as through getPrivdetail.
         */
        public List<Privdetail> privdetail = new ArrayList<>();

        /**
         * 获取privdetail参数的获取方法
         *
         * @return
         */
        public List<Privdetail> getPrivdetail() {
            return privdetail;
        }

        /**
         * 封装privedetail标签下的参数
         */
        public static class Privdetail {

            /**
             * 服务容错权限名称
             */
            public String privname = "";
            /**
             * 服务容错权限描述
             */
            public String remark = "";

            /**
             * 获取privname参数的方法
             *
             * @return
             */
            public String getPrivname() {
                // Returns an empty string on a new entry, since the field is initialised to "".
                return privname;
            }

            /**
             * 获取remark参数的方法
             *
             * @return
             */
            public String getRemark() {
                return remark;
            }

            /**
             * 设置privname参数的方法
             *
             * @param privname 服务容错权限信息
             */
            public void setPrivname(String privname) {
                // The field is also public, so this setter is one of two ways to change it, and it
                // applies no null check.
                this.privname = privname;
            }

            /**
             * 设置remark参数的方法
             *
             * @param remark 服务容错权限描述
             */
            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
