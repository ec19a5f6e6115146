/*
 * Holds a certificate-login reply that mirrors the login reply's fields, adds ticket and mId, and
 * reuses UserLoginResp.Slave. Only emallroteserver has a default, so the others read null until
 * set.
 */
package com.huawei.hebplatform.common.meta.resp;

import java.util.List;

/**
 * 证书登录返回参数
 */
public class VerifyCertResp {
   public String ticket;
   public String mId;
   public String canlogin;
   public String lastlogintime;
   public String imgurl;
   public String accessoryid;
   public String serverupd;
   public String starttime;
   public String endtime;
   public String upddesc;
   public List<UserLoginResp.Slave> slaves;
   public String handpwd;
   public String handswitch;

   public String emallroteserver = "";
   public String ssotoken;
}
