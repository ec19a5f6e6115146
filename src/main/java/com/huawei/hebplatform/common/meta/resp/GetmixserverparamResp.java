package com.huawei.hebplatform.common.meta.resp;

import java.io.Serializable;

/**
 * 
 * @category 获取混合服务器参数表服务参数
 */
public class GetmixserverparamResp  implements Serializable
{
    /**
     * The same fields as GetServerParamResp plus servername, and upgradeforce uses the same 1/2
     * codes.
     */
    private static final long serialVersionUID = 1L;

    public String pkgurl;//安装包路径
    public String accessoryid;//附件ID
    public String verdesc;//版本描述 A|B|C D
    public String oldverdesc;//版本描述 A|B|C D

    public String pathurl;//增量包路径
    public String version;//版本id

    public String setupnum;//安装次数，根据次数强制升级，

    public String vername;//前台显示使用的版本号
    public String versize;//版本大小
    public String linktelno;//联系人电话
    public String linkemail;//联系人邮箱
    public String vertitle;//标题
    public String upgradeforce;//系统级升级：1.不强制 2.系统级强制升级
    public String servername;
}
