/*
 * Answers whether one of three fixed client packages is installed, each public check passing its
 * package name to one private lookup that asks the PackageManager for that package's info.
 */
package com.huawei.hebplatform.business.main.marketingweb;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the payment and sharing clients the pages hand over to are installed.
 */
public class AppInstallChecker {

    public static boolean isWeChatInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isQQInstalled(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    public static boolean isAlipayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    /**
     * Returns true when getPackageInfo finds the package and false when it throws
     * NameNotFoundException; any other exception reaches the caller.
     */
    private static boolean isInstalled(Context context, String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
