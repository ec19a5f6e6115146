/*
 * Wipes web data kept by the app. clearCache drops all WebStorage data and the private directory
 * from getDir("cache"). clearAllCache empties the context cache directory and then removes every
 * WebView cookie. The static helpers share no state and need no call order.
 */
package com.huawei.hebplatform.business.base.web;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebStorage;

import com.huawei.gdesoptype.G3Application;
import app.log.Logger;

import java.io.File;

public class WebClearUtils {
    public static final String TAG = "b";

    public static void clearCache() {
        WebStorage.getInstance().deleteAllData();
        File cacheFile = G3Application.getContext().getDir("cache", Context.MODE_PRIVATE);
        String cacheFilePath = cacheFile.getPath();
        cacheFile = new File(cacheFilePath);
        Logger.info(TAG, "clearCache:  cacheFile exists: " + cacheFile.exists());
        if (cacheFile.exists()) {
            cacheFile.delete();
        }
    }

    /**
     * The cache directory itself is kept, because the walk deletes only what lies below it. The
     * returned count is not used.
     */
    public static void clearAllCache(Context context) {
        File file = context.getCacheDir();
        deleteFilesRecursively(file);
        clearCookies(context);
    }

    /**
     * Returns how many entries below file were deleted. Each subdirectory is emptied before its
     * own delete, since a directory must be empty to be removed. For dir/a.txt and dir/sub/b.txt
     * it returns 3. A null or non-directory file, or an empty or unreadable listing, gives 0.
     */
    private static int deleteFilesRecursively(File file) {
        int deletedCount = 0;
        if (file != null && file.isDirectory()) {
            File[] filesArr = file.listFiles();
            if (filesArr != null && filesArr.length >= 1) {
                File[] items = filesArr;
                int length = filesArr.length;

                for (int index = 0; index < length; ++index) {
                    File item = items[index];
                    if (item.isDirectory()) {
                        deletedCount += deleteFilesRecursively(item);
                    }

                    try {
                        if (item.delete()) {
                            ++deletedCount;
                        }
                    } catch (Exception e) {
                        Logger.error("WebClearUtils",
                                String.format("Failed to clean the cache, error %s", new Object[] {e.getMessage()}));
                        // 删除出错时停止遍历
                        break;
                    }
                }

                return deletedCount;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * 清除cookie
     */
    @SuppressWarnings("deprecation")
    public static void clearCookies(Context context) {
        // The sync manager is created before the cookie manager is fetched. removeAllCookie then
        // drops session and persistent cookies alike.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
    }
}
