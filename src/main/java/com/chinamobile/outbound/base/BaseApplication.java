package com.chinamobile.outbound.base;

import android.app.Application;
import android.content.Context;

import com.huawei.gdesoptype.G3Application;

/**
 * The outbound module's view of the application: the app's G3Application.
 */
public class BaseApplication {

    public static Application getInstance() {
        return G3Application.getInstance();
    }

    /**
     * versionName of the installed package, "" when it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
