/*
 * Finds where an installed package's APK lies on the device, through a singleton created on first
 * use. It returns applicationInfo.sourceDir, or an empty string when the package is not found.
 */
package com.huawei.bspatch;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageInfoHelper {

    private PackageManager packageManager = null;
    private static PackageInfoHelper instance = null;

    private PackageInfoHelper(){}
    public static PackageInfoHelper getInstance(){
        if (instance == null){
            instance = new PackageInfoHelper();
        }
        return instance;
    }


    public String getApkSourcePath(Context context, String packageName){
        // The package manager is taken from the passed context on each call.
        packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo.applicationInfo.sourceDir;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // An empty string, not null, marks an unknown package, so callers check for empty.
        return "";
    }
}
