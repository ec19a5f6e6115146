/*
 * Holds one shared in-memory list of app items read from the local app database. It hands out
 * copies of the list and removes entries from both the database and the list. After each load or
 * removal it stores the list's hashCode in hash, so getHash results can be compared to see whether
 * the contents changed.
 */
package com.huawei.hebplatform.business.appcenter;

import com.huawei.gdesoptype.G3Application;
import com.huawei.hebplatform.business.appcenter.adapter.AppInfoItem;
import com.huawei.hebplatform.business.appcenter.db.DBRemoteAppServcie;

import java.util.ArrayList;
import java.util.List;

public class AppListCache {
    private static final AppListCache INSTANCE = new AppListCache();

    private DBRemoteAppServcie dbService = new DBRemoteAppServcie(G3Application.getContext());
    private List<AppInfoItem> appList = new ArrayList<>();

    private int hash;

    private AppListCache() {}

    public static AppListCache getInstance() {
        return INSTANCE;
    }

    public List<AppInfoItem> getAppList() {
        // A copy, so callers can change the result without altering the cached list.
        return new ArrayList<>(appList);
    }

    public int getHash() {
        return hash;
    }

    public void loadFromDb() {
        // Appends to the current list without clearing it first.
        for (AppInfoItem remoteApp : (List<AppInfoItem>) (List) dbService.getLocalApps()) {
            appList.add(remoteApp);
        }
        hash = appList.hashCode();
    }

    public void removeApp(AppInfoItem appInfo) {
        if (appInfo == null) {
            return;
        }
        dbService.deleteLocalApp(appInfo.packageName);
        for (AppInfoItem item : appList) {
            // Only the first match is removed; continuing the for-each after remove would throw
            // ConcurrentModificationException.
            if (item.packageName.equals(appInfo.packageName)) {
                appList.remove(item);
                break;
            }
        }
        hash = appList.hashCode();
    }
}
