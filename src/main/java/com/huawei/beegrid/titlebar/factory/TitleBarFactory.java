/*
 * Chooses the title bar variant from a method name. Only "setSearchTitleBar" yields a
 * SearchTitleBar; any other name, null included, yields a GeneralTitleBar, and params are passed
 * through unchanged.
 */
package com.huawei.beegrid.titlebar.factory;

import android.content.Context;

import com.huawei.beegrid.titlebar.BaseTitleBar;
import com.huawei.beegrid.titlebar.GeneralTitleBar;
import com.huawei.beegrid.titlebar.SearchTitleBar;

import com.google.gson.internal.LinkedTreeMap;

public final class TitleBarFactory {

    public static BaseTitleBar createTitleBar(Context context, String methodName, LinkedTreeMap params) {
        if ("setSearchTitleBar".equals(methodName)) {
            return new SearchTitleBar(context, params);
        }

        return new GeneralTitleBar(context, params);
    }
}
