/*
 * Lists the user-installed apps on the device, each with its label, rounded icon, version and APK
 * size, and marks those already present in AppListCache. onInitView starts a background thread
 * that reads the package manager and posts the built items to handler. handler adds them to
 * appList on the main thread and fills the adapter. Each time the fragment is selected,
 * markInstalled sets every item's selected flag from a copy of the cached list and the adapter is
 * refilled.
 */
package com.huawei.hebplatform.business.appcenter;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.format.Formatter;
import android.view.View;

import com.huawei.gdesoptype.client.common.widget.EsopListView;
import com.huawei.gdesoptype.client.media.BitmapUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.errors.ExceptionUtil;
import com.huawei.hebplatform.business.appcenter.adapter.AppInfoItem;
import com.huawei.hebplatform.business.appcenter.adapter.LocalAppAdapter;
import com.huawei.hebplatform.business.lock.BaseFunctionFragment;
import com.huawei.hebplatformmix.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocalAppFragment extends BaseFunctionFragment {
    private LocalAppAdapter adapter;
    private EsopListView listView;
    private List<AppInfoItem> appList;
    private PackageManager packageManager;
    /**
     * Sizes passed to BitmapUtils.scaleBitmap, set in onInitView from a reference image.
     */
    private float scaleX;
    private float scaleY;

    /**
     * Receives what == 1 from loadAppsByFilter with the loaded items and adds them to appList. It
     * does nothing more if the view is already gone.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            if (msg.what == 1) {
                appList.addAll((List<AppInfoItem>) msg.obj);
                // Items are kept even when the view is gone, so a later onFragmentSelected still
                // shows them.
                if (getView() == null) {
                    return;
                }
                adapter.addAllCanEmpty(appList, listView);
                getView().findViewById(R.id.progressBar).setVisibility(View.GONE);
            }
        };
    };

    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        // 取 drawable 的长宽
        int w = drawable.getIntrinsicWidth();
        // The bitmap matches the drawable's intrinsic size. A translucent drawable gets ARGB_8888
        // to keep its alpha; an opaque one gets RGB_565.
        int h = drawable.getIntrinsicHeight();
        // 取 drawable 的颜色格式
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE
                ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        // 建立对应 bitmap
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        // 建立对应 bitmap 的画布
        Canvas canvas = new Canvas(bitmap);
        // Drawables start with empty bounds, so without this nothing would be drawn into the
        // bitmap.
        drawable.setBounds(0, 0, w, h);
        // 把 drawable 内容画到画布中
        drawable.draw(canvas);
        return bitmap;
    }

    private AppInfoItem buildAppInfo(ApplicationInfo info) {
        // 去除没有launcherIntent的应用
        Intent launcherIntent = parentActivity.getPackageManager().getLaunchIntentForPackage(info.packageName);
        // Packages with no launch intent get null instead of an item.
        if (launcherIntent == null) {
            return null;
        }
        AppInfoItem appInfo = new AppInfoItem();
        appInfo.appName = info.loadLabel(packageManager).toString();
        appInfo.setIcon(buildIcon(info.loadIcon(packageManager)));
        appInfo.packageName = info.packageName;
        try {
            // If the package lookup fails, NameNotFoundException is logged and the item is
            // returned without a version or size.
            PackageInfo packInfo = packageManager.getPackageInfo(info.packageName, 0);
            appInfo.versionName = packInfo.versionName;
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(info.packageName, 0);
            // The size is the byte length of the APK at publicSourceDir, formatted for display.
            long size = (new File(applicationInfo.publicSourceDir).length());
            appInfo.fileSize = Formatter.formatFileSize(parentActivity, size);
        }catch (PackageManager.NameNotFoundException e1) {
            Logger.error(parentActivity, ExceptionUtil.toLogString(e1));
        }
        return appInfo;
    }

    private Bitmap buildIcon(Drawable drawable) {
        // 原图
        // 缩放比得出高度和宽度
        Bitmap bitmap = drawableToBitmap(drawable);
        // A null drawable gives a null icon.
        if (bitmap == null) {
            return null;
        }
        bitmap = BitmapUtils.scaleBitmap(bitmap, scaleX, scaleY);
        return BitmapUtils.toRoundedCorners(bitmap, 20f);
    }

    private void markInstalled() {
        // getAppList returns a copy, so removing matches below leaves the cache unchanged. Each
        // cached entry marks at most one item, and later searches scan fewer entries.
        List<AppInfoItem> installedList = AppListCache.getInstance().getAppList();
        for (AppInfoItem appInfo : appList) {
            appInfo.selected = false;
            // size is read only once, but the loop breaks right after remove, so the outdated size
            // is never used.
            for (int i = 0, size = installedList.size(); i < size; i++) {
                AppInfoItem ai = installedList.get(i);
                if (ai.packageName.equals(appInfo.packageName)) {
                    appInfo.selected = true;
                    installedList.remove(ai);
                    break;
                }
            }
        }
    }

    private void loadAppsAsync() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Filter 2 keeps user apps only.
                loadAppsByFilter(2);
            }
        }).start();
    }

    /**
     *
     * @param filter 0-所有应用    1-系统应用   2-用户应用    3-安装在外部存储的应用
     */
    private void loadAppsByFilter(int filter) {
        packageManager = parentActivity.getPackageManager();
        // Filled off the UI thread, then handed to handler, which adds it to the shared field.
        List<AppInfoItem> appList = new ArrayList<>();
        List<ApplicationInfo> apps = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        // Sorted by display label, so items arrive in label order.
        Collections.sort(apps, new ApplicationInfo.DisplayNameComparator(packageManager));

        switch (filter) {
        case 0:
            for (ApplicationInfo app : apps) {
                appList.add(buildAppInfo(app));
            }
            break;
        case 1:
            for (ApplicationInfo app : apps) {
                if ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    appList.add(buildAppInfo(app));
                }
            }
            break;
        case 2:
            // Apps without a launch intent, and this app itself, are left out.
            String selfPackage = parentActivity.getPackageName();
            for (ApplicationInfo app : apps) {
                if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    AppInfoItem item = buildAppInfo(app);
                    if (item != null && !selfPackage.equals(item.packageName))
                    appList.add(buildAppInfo(app));
                }
            }
            break;
        case 3:
            for (ApplicationInfo app : apps) {
                if ((app.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0) {
                    appList.add(buildAppInfo(app));
                }
            }
            break;
        }
        // what = 1 is the code handler checks for.
        handler.obtainMessage(1, appList).sendToTarget();
    }

    @Override
    public String fragmentTag() {
        return "FRAG_LOCAL_APP";
    }

    @Override
    public void onFragmentSelected() {
        super.onFragmentSelected();
        // Marks are recomputed on every selection, so removals from AppListCache show up.
        markInstalled();
        adapter.clear();
        adapter.addAllCanEmpty(appList, listView);
    }

    @Override
    public int getContentView() {
        return R.layout.frag_local_app;
    }

    @Override
    public void onInitView() {
        // appList must exist before loadAppsAsync delivers its results.
        appList = new ArrayList<>();
        adapter = new LocalAppAdapter(parentActivity);
        listView = (EsopListView) getView().findViewById(R.id.parentview).findViewById(R.id.lv_comm_list);
        listView.setDivider(null);
        listView.setAdapter(adapter);

        Bitmap bitmap = BitmapFactory.decodeResource(parentActivity.getResources(), R.drawable.icon_weixin);
        // A reference icon 100 px wide gives scaleX = 140.
        scaleX = bitmap.getWidth() * 1.4f;
        scaleY = bitmap.getHeight() * 1.4f;

        loadAppsAsync();
    }

}
