package com.huawei.hebplatform.common.meta.resp;

/**
 *获取子账号基本信息的返回数据
 */
public class GetMAccBaseInfoResp{
    public String mId;//子账号ID
    public String mAcc;//子账号
    /**
     * userType, status, cityType and accountType are string codes. Compare cityType as "00", not
     * 0, because the leading zero matters.
     */
    public String userType;//子账号用户类型，1-普通用户，2-参考人，3-经理，4-演示账号
    public String status;//子账号状态，0 生效 1失效
    public String cityType;//客户类型，00农商行，01集团客户，02员工，03管理渠道，04营销渠道
    public String employeenumber;//工号
    public String orgName;//机构名称
    public String orgof;//机构ID
    public String realName;//姓名
    public String pinyin;//姓名拼音
    public String preferredMobile;//我的常用号码
    public String email;//电子邮箱
    public String accountType;//帐号类型，00-系统分配，访问短信发送等后台业务，08-短信密码，02-核心，03-短信网关，04-询单业务，05-详单业务
    public String otherMobile;

}
