/*
 * Holds the fixed result codes sent back to page callbacks, each a shared static CallBackCode made
 * of a number and a message. JsApi pairs AppIdError and NoMethod with CallBackData when a call is
 * rejected. Success (1) and Close (2) have empty messages, and the error codes run from 1001 to
 * 1010 and then from 1015 to 1019.
 */
package com.huawei.beegrid.webview.jsapi;

public class CallBackCodeManager {

    /**
     * Success and Close are the only codes with an empty message; every error code has message
     * text.
     */
    public static final CallBackCode Success = new CallBackCode(1, "");

    public static final CallBackCode Close = new CallBackCode(2, "");

    /**
     * 错误的AppId
     */
    public static final CallBackCode AppIdError = new CallBackCode(1001, "错误的AppId");

    /**
     * 当前浏览器不支持此方法
     */
    public static final CallBackCode NoMethod = new CallBackCode(1002, "当前浏览器不支持此方法");

    /**
     * 参数错误
     */
    public static final CallBackCode ParameterException = new CallBackCode(1003, "参数错误");

    /**
     * 打开第三方应用错误
     */
    public static final CallBackCode OpenOtherAppException = new CallBackCode(1004, "打开第三方应用错误");

    /**
     * 没有开启权限
     */
    public static final CallBackCode PermissionDenied = new CallBackCode(1005, "没有开启权限");
    /**
     * 上传失败
     */
    public static final CallBackCode UploadFailed = new CallBackCode(1006, "上传失败");

    /**
     * 程序错误
     */
    public static final CallBackCode ProgramException = new CallBackCode(1007, "程序出错");

    /**
     * 取得身份证信息失败
     */
    public static final CallBackCode IDCardException = new CallBackCode(1008, "取得身份证信息失败");

    /**
     * Error codes 1009 and 1010 are numbered like the rest but have no doc comment.
     */
    public static final CallBackCode No3APPException = new CallBackCode(1009, "未找到第三方应用");

    public static final CallBackCode ServiceException = new CallBackCode(1010, "服务器异常");

    /**
     * 不允许非同域名的https请求
     */
    public static final CallBackCode UnSameDomainException = new CallBackCode(1015, "暂不支持非同域的https请求");

    /**
     * 下载失败
     */
    public static final CallBackCode DownloadFailed = new CallBackCode(1016, "下载失败");

    /**
     * 打开失败
     */
    public static final CallBackCode OpenFailed = new CallBackCode(1017, "打开失败");

    /**
     * 已拦截物理返回键
     */
    public static final CallBackCode InterceptBackPress = new CallBackCode(1018, "已拦截物理返回键");

    /**
     * 未拦截物理返回键
     */
    public static final CallBackCode UnInterceptBackPress = new CallBackCode(1019, "未拦截物理返回键");

}
