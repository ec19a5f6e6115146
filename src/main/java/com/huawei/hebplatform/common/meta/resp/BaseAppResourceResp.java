package com.huawei.hebplatform.common.meta.resp;

import android.content.Context;

import com.huawei.gdesoptype.framework.util.DeviceUtil2;

import java.io.Serializable;

/**
 *基础的应用资源信息
 */
public class BaseAppResourceResp extends PatchTaskResp implements Serializable
{
    /**
     * Matches the "3" that the platform field comment gives for HTML5.
     */
    public static final String PLATFORM_HTML5 = "3";

    /**
     *应用资源名称
     */
    public String resname;
    /**
     *应用id
     */
    public String appid;
    /**
     *判断应用是否添加到我的应用中
     */
    public boolean isAppCollect;
    /**
     *图标1-相对路径
     */
    public String icon1;
    /**
     *图标1-缩略图相对路径
     */
    public String iconaccid1;
    /**
     *图标2-相对路径
     */
    public String icon2;
    /**
     *图标2-缩略图相对路径
     */
    public String iconaccid2;
    /**
     *应用的版本名称
     */
    public String versionname;
    /**
     *应用的版本号
     */
    public String versioncode;
    /**
     *标题
     */
    public String vertitle;
    /**
     *应用说明
     */
    public String verdesc;
    /**
     *包文件下载地址
     */
    public String pkgurl;
    /**
     *包文件文件大小，以Byte计量
     */
    public String filesize;
    /**
     *增量包路径
     */
    public String pathloadurl;
    /**
     *是否有增量包更新 true--有 false--无
     */
    public boolean patchload;
    /**
     *是否强制更新  1--强制 0--不强制
     */
    public String upgradeforce;
    /**
     *应用描述，预填内容
     */
    public String resdesc;
    /**
     *应用平台,这里值代表1-android 2-iphone 3-HTML5 4-winphone
     */
    public String platform;

    /**
     *安装包路径，针对android应用，包括包名+activity 
     */
    public String pkgpath;

    /**
     * url
     */
    public String weburl;
    /**
     *分级
     */
    public String visitrank;
    /**判断应用是否是tvm应用，1-安卓 2-ios 3-htm5  4--windows*/
    public String resaction;

    /**应用的附件id，用于下载应用时用*/
    public String accessoryid = "";

    /**
     * 判断应用类型
     * @return 是HTML5应用:true
     */
    public boolean isHTML5Type() {
    	// The constant comes first, so a null platform yields false instead of throwing.
    	return PLATFORM_HTML5.equals(platform);
    	
    }
    
    /**
     * 获取应用是已安装
     * @param context 上下文对象
     * @return 已安装:true, 未安装:false
     */
    public boolean isInstall(Context context) {

        // pkgpath is passed as is. Its field comment says it holds package name plus activity for
        // Android apps only.
        return DeviceUtil2.isAppInstalled(context, this.pkgpath);

    }
}
