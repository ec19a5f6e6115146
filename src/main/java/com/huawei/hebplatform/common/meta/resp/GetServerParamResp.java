package com.huawei.hebplatform.common.meta.resp;

import java.io.Serializable;

/**
 *获取服务器参数表中专属子系统的参数
 */
public class GetServerParamResp implements Serializable{
    private static final long serialVersionUID = 1L;

    public String pkgurl;//安装包路径
    public String accessoryid;//附件ID
    public String verdesc;//版本描述 A|B|C D
    public String oldverdesc;//版本描述 A|B|C D

    public String pathurl;//增量包路径
    public String version;//版本id

    /**
     * Kept as a string; parse it before comparing it against a count.
     */
    public String setupnum;//安装次数，根据次数强制升级，

    public String vername;//前台显示使用的版本号
    public String versize;//版本大小
    public String linktelno;//联系人电话
    public String linkemail;//联系人邮箱
    public String vertitle;//标题
    /**
     * Here "1" means not forced and "2" means forced. In BaseAppResourceResp, "1" means forced and
     * "0" means not.
     */
    public String upgradeforce;//系统级升级：1.不强制 2.系统级强制升级
}
