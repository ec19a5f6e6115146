/*
 * Keeps a process-wide map from keys to file paths in a PrefsStore. saveValue records a path, and
 * getExistingFile returns it only while the file is still on disk. getInstance lazily creates the
 * shared instance.
 */
package com.huawei.beegrid.base.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import storage.prefs.PrefsStore;

/**
 * 文件缓存工具类
 */
public class SessionUtil {

    private static volatile SessionUtil instance;

    private PrefsStore cache;

    /**
     * Double-checked locking on the volatile field creates one instance. Only the context from the
     * first call opens the store; contexts passed later are ignored.
     */
    public static SessionUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (SessionUtil.class) {
                if (instance == null) {
                    instance = new SessionUtil(context);
                }
            }
        }
        return instance;
    }

    public SessionUtil(Context context) {
        if (cache == null) {
            cache = new PrefsStore(context, "com.huawei.beegrid.webview.util.SessionUtil");
        }
    }

    /**
     * 获取对应key对应的文件,文件已不存在时，返回null
     */
    public String getExistingFile(String key) {
        String filePath = cache.getString(key);
        // An empty or missing entry, or a path whose file has been deleted, gives null. Callers
        // therefore never receive a path that is absent at the time of the check.
        if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
            return filePath;
        }
        return null;
    }

    public void saveValue(String key, String value){
        cache.putString(key, value);
    }
}
