/*
 * Carries the list of sub-accounts returned by a password check. Each Slave is a plain record
 * whose toString prints all four of its fields.
 */
package com.huawei.hebplatform.common.meta.resp;

import java.util.ArrayList;

/**
 *子账号密码验证返回
 */
public class CheckAccountPwdResp {
    /**
     * Has no default value, so slaves is null until it is set or parsed in.
     */
    public ArrayList<Slave> slaves;//当前账号下所有的子账号列表

    public ArrayList<Slave> getSlaves() {
        return slaves;
    }

    public void setSlaves(ArrayList<Slave> slaves) {
        this.slaves = slaves;
    }

    static class Slave {
        /**
         * Each field starts as an empty string, so a freshly built Slave prints '' rather than
         * null.
         */
        public String slaveAcc = "";//子账号
        public String resId = "";//绑定的设备Id
        public String status = "";//子账号状态，0 生效 1失效
        public String modifyTime = "";//数据更新时间

        @Override
        public String toString() {
            return "Slave{" +
                    "slaveAcc='" + slaveAcc + '\'' +
                    ", resId='" + resId + '\'' +
                    ", status='" + status + '\'' +
                    ", modifyTime='" + modifyTime + '\'' +
                    '}';
        }
    }
}
