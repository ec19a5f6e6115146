package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

/**
 * 核对客户证件，与受理端核对一致
 */

public class PTNationallyCertPickResp extends RespParseOpen.ResponseParamsOpen {

    /**
     * Both fields are public with no accessors and start null. Callers read them directly and
     * compare res_code as text.
     */
    public String res_code;//检查结果：  0--代表成功  1,2,3,4,6,7,8,9,10,11,12,13代表失败
    public String res_desc; //错误描述：  1-需更换USBKey券商卡重试或更换其他方式登录   2--未查询到证件  3--未查询到证件  [获取国密证书失败] 4--未查询到证件  [用户输入PIN码为空，请输入PIN码（请先登录数字证书）] 6--未查询到证件  [证件号码有误] 7--未查询到证件  [职能卡(用户交易卡)不允许连接认证服务器] 8--未查询到证件  [查询证书有效期失败] 9--未查询到证件   [插入的USN设备非认证USN设备] 10--未查询到证件  [用户未安装{0}的根证书] 11--未查询到证件 [查询证书状态失败]] 12--未查询到证件 [证书状态认证失败] 13--未查询到证件 [用户证书在证书信任列表中]

}
