/*
 * Wraps either an app found on the device or an app resource returned by the server, so a list
 * adapter can read a name and package path without knowing where the entry came from. The source
 * field is set only by the constructor that was used, and it decides which wrapped object the
 * getters read. The two static helpers turn either kind of list into a map keyed by package path.
 */
package com.huawei.hebplatform.business.main.adapter;

import com.huawei.hebplatform.business.appcenter.adapter.AppInfoItem;
import com.huawei.hebplatform.common.meta.resp.GetResourceInfoResp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用展示Adapter适配Item
 *
 * <p>
 * 1、可封装设备上的应用信息AppInfoItem
 * 2、可封装服务器返回的应用资源信息AppResource
 * 3、提供AppInfoItem -> Map<String, AppResourceItem>
 * 4、提供AppResource -> Map<String, AppResourceItem>
 */
public class AppResourceItem {
    public boolean checked = false;
    /**
     * 0 means appInfo is set and resource is null, and 1 means the reverse; getName and getPkgPath
     * depend on this pairing.
     */
    private int source = 1; //0 for AppInfoItem, 1 for AppResource
    private AppInfoItem appInfo;
    private GetResourceInfoResp.AppResource resource;

    /**
     * Keys by packageName; when two items share a package name, the later one in the list replaces
     * the earlier one.
     */
    public static Map<String, AppResourceItem> mapByAdapterItems(List<AppInfoItem> items) {
        Map<String, AppResourceItem> map = new HashMap<>();
        for (AppInfoItem item : items) {
            map.put(item.packageName, new AppResourceItem(item));
        }
        return map;
    }

    /**
     * Keys by pkgpath with the same rule: two resources with the same path leave a single entry,
     * the last one.
     */
    public static Map<String, AppResourceItem> mapByResources(List<GetResourceInfoResp.AppResource> items) {
        Map<String, AppResourceItem> map = new HashMap<>();
        for (GetResourceInfoResp.AppResource item : items) {
            map.put(item.pkgpath, new AppResourceItem(item));
        }
        return map;
    }

    public AppResourceItem(AppInfoItem item) {
        source = 0;
        appInfo = item;
    }

    public AppResourceItem(GetResourceInfoResp.AppResource item) {
        source = 1;
        resource = item;
    }

    public GetResourceInfoResp.AppResource getResource() {
        return resource;
    }

    /**
     * Device apps (source 0) supply appName, and server resources supply appname.
     */
    public String getName() {
        if (source == 0) {
            return appInfo.appName;
        }
        return resource.appname;
    }

    public String getPkgPath() {
        if (source == 0) {
            return appInfo.packageName;
        }
        return resource.pkgpath;
    }

    public AppInfoItem getAppInfo() {
        return appInfo;
    }

    public int getSource() {
        return source;
    }
}
