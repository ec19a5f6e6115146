/*
 * Mutable task record for a patch update. initDate fills the three directory fields from appname
 * and the context, so appname must be set before the call; otherwise both derived paths are
 * computed for an empty name.
 */
package com.huawei.hebplatform.common.meta.resp;

import android.content.Context;

import com.huawei.bspatch.PackageInfoHelper;
import com.huawei.gdesoptype.client.upgrade.PatchApkUtil;
import com.huawei.gdesoptype.framework.util.FileUtil2;

import java.io.Serializable;

/**
 * 差量更新任务对象
 */

public class PatchTaskResp implements Serializable {

    // 任务状态
    public int loadStatus = 100;

    public String pageTips = "";//通知栏提示的标题

    // 文件的存放目录
    public String attachDir = FileUtil2.attachDir;
    public String dirCurrent = "";
    public String dirGenerated = "";
    public String dirPatch = "";
    public String resid = "";
    public String appname = "";
    public String pkgmd5 = "";
    public String patchmd5 = "";

    public void initDate(Context mContext, String  thirdFileType, String pageTips) {

        this.pageTips = pageTips;
        dirPatch = PatchApkUtil.getPatchPath(appname);
        dirGenerated = PatchApkUtil.getApkPath(appname);
        // Gets the installed source path for the given type through the context, without using
        // appname.
        dirCurrent = PackageInfoHelper.getInstance().getApkSourcePath(mContext, thirdFileType);
    }
}
