/*
 * Holds a login reply: a token, a login flag, timestamps, image and accessory ids, update fields,
 * hand settings and a Slave list. Strings start as "" and slaves as an empty list, so until they
 * are reassigned they read as empty rather than null.
 */
package com.huawei.hebplatform.common.meta.resp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 登录返回参数
 */
public class UserLoginResp {
   public String ssotoken = "";
   public String canlogin = "";
   public String lastlogintime = "";
   public String imgurl = "";
   public String accessoryid = "";
   public String serverupd = "";
   public String starttime = "";
   public String endtime = "";
   public String upddesc = "";
   public List<Slave> slaves = new ArrayList<>();
   public String handpwd = "";
   public String handswitch = "";

   public String emallroteserver = "";

   public static class Slave implements Serializable{
        public String id = "";
        public String slaveAcc = "";
        public String resId = "";
        public String status = "";
        public String modifyTime = "";
        public String orgId = "";
        public String resTempName = "";
        /**
         * Defaults to "bodyType", the only non-empty string default in this file.
         */
        public String showType = "bodyType";
        /**
         * The two booleans default to false and true respectively.
         */
        public boolean isCheck = false;
        public boolean isShowView = true;

        @Override
        public String toString() {
            // Prints every field and quotes each string value, so a Slave with only id "7" set
            // prints id='7' followed by empty quoted strings and showType='bodyType'.
            return "Slave{" +
                    "id='" + id + '\'' +
                    ", slaveAcc='" + slaveAcc + '\'' +
                    ", resId='" + resId + '\'' +
                    ", status='" + status + '\'' +
                    ", modifyTime='" + modifyTime + '\'' +
                    ", orgId='" + orgId + '\'' +
                    ", resTempName='" + resTempName + '\'' +
                    ", showType='" + showType + '\'' +
                    ", isCheck=" + isCheck +
                    ", isShowView=" + isShowView +
                    '}';
        }
    }
}
