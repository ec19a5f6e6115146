/*
 * Opens a PrefsStore under a fixed store name for the given context when constructed, and keeps it
 * in a private field.
 */
package com.huawei.beegrid.base.utils;

import android.content.Context;

import storage.prefs.PrefsStore;

/**
 * 文件缓存工具类
 */
public class CacheFileUtil {

    private PrefsStore cache;

    public CacheFileUtil(Context context) {
        if (cache == null) {
            cache = new PrefsStore(context, "com.nis.android.marketing.Session");
        }
    }
}
