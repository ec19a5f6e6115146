/*
 * Process-wide mutable state in public static fields that any class can read or overwrite with no
 * synchronization; values start as null, false or 101 and last only as long as the process.
 */
package com.chinamobile.outbound.model;

public class StaticVariableBean {

    public static Boolean isAuthentication = false; // 标识实名是否认证过
    public static boolean isMarketing = false; // 是否是卖场
    public static String orgCode;//组织编码
    public static String jobNumber;            //销售人员工号
    public static String mBusinessFlow;
    public static int CHOOSE_PICTURE_CODE = 101; // 标识选择图片
    public static String phone;      //办理人员手机号
    public static String Sign;
    // 分享网址
    public static String AppletShare;
    public static byte[] sImgData; //协议签字图片数据
    public static boolean isActivityDestory = false;// 用来判断当前页面是否普通号码页面销毁，销毁时为true


}
