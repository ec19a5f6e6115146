/*
 * Decides whether the app needs an upgrade and reports the outcome through one listener kept in a
 * shared UpgradeState. checkUpgrade tries three things in order: a download in progress at the
 * remembered path, then an APK already saved on disk whose package name matches and whose version
 * code is higher than the installed one, and only then a network fetch through an Upgrader. The
 * fetcher is created once per state and compares the fetched version code with the installed one
 * before calling onUpgradeDecision. setCallback must come before checkUpgrade, and setDownloadPath
 * writes the APK file path to preferences so the saved-APK check still works after the process
 * restarts.
 */
package com.huawei.gdesoptype.client.upgrade;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.common.download.DownloadManager2;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.util.StringUtils;

import java.io.Serializable;

public class UpgradeChecker implements Serializable {
    /**
     * Key passed to DownloadManager2; initState resets it to null, so isDownloaded queries with
     * null until setDownloadPath is called.
     */
    private String downloadPath;
    /**
     * Replaced as a whole by initState and clearState, which drops the task and listener too, so
     * setCallback must be called again afterwards.
     */
    UpgradeState state;

    /**
     * Holder idiom: the JVM initialises INSTANCE on the first getInstance call, and class
     * initialisation runs only once even across threads.
     */
    private static class InstanceHolder {
        final static UpgradeChecker INSTANCE = new UpgradeChecker();
    }

    /**
     * Returns the file path that setDownloadPath stored under the "upgrade" key; an empty value
     * means no APK was recorded.
     */
    private String getSavedApkPath() {
        return PrefsUtil.getInstance().getString("upgrade");
    }

    public UpgradeChecker() {
        initState();
    }

    public static UpgradeChecker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Builds a fetcher only when the state has none, so repeated checks reuse one fetcher;
     * starting it is left to checkUpgrade.
     */
    private void startFetch() {
        if (state.getTask() == null) {
            UpgradeFetcher fetcher = new UpgradeFetcher(new Upgrader.ResultCallback() {
                @Override
                public void onUpgradeInfo(UpgradeInfo info) {
                    // An upgrade is offered only for a strictly higher version code, e.g.
                    // installed 12 and fetched 13 gives true, but fetched 12 gives false; a null
                    // info from a failed fetch also gives false, with null passed on.
                    if (info != null && DeviceUtil2.getVersionCode(G3Application.getContext()) < info.getVersionCode()) {
                        if (state.getCallback() != null) {
                            state.getCallback().onUpgradeDecision(true, info);
                        }
                    } else {
                        if (state.getCallback() != null) {
                            state.getCallback().onUpgradeDecision(false, info);
                        }
                    }
                }
            });
            state.setTask(fetcher);
        }
    }

    /**
     * The saved APK counts only if Android can read it as a package archive, it has this app's
     * package name, and its version code is greater than the installed one.
     */
    private boolean isNewerVersionDownloaded() {
        boolean isDownloaded = false;
        if (StringUtils.isEmpty(getSavedApkPath())) {
            return false;
        }
        Context context = G3Application.getContext();
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo downloadInfo = pm.getPackageArchiveInfo(getSavedApkPath(), PackageManager.GET_ACTIVITIES);

            isDownloaded = downloadInfo != null && context.getPackageName().equals(downloadInfo.packageName)
                    && (downloadInfo.versionCode > DeviceUtil2.getVersionCode(context));
        } catch (Exception e) {}

        // Any exception while the archive is read leaves the result false.
        return isDownloaded;
    }

    /**
     * Each earlier branch returns, so a fetch starts only when no download is active and no newer
     * APK is saved.
     */
    public void checkUpgrade() {
        // With no listener no outcome could be reported, so the call fails at once.
        if (state.getCallback() == null) {
            throw new IllegalArgumentException("not IUpgradeCallback ,what u want?");
        }
        if (isDownloaded()) {
            state.getCallback().onUpgradeFinished(false);
            return;
        }
        if (isNewerVersionDownloaded()) {
            // 先下载之前已经存在更新在提示安装更新
            if (state.getInfo() == null) {
                // A saved APK can be found while no fetched info is in memory, so an info holding
                // only default field values is created for the listener.
                UpgradeInfo info = new UpgradeInfo();
                state.setInfo(info);
            }
            state.getInfo().setEnabled(false);
            state.getCallback().onUpgradeResult(state.getInfo(), true, getSavedApkPath());
            return;
        }
        startFetch();
        // startFetch has just made sure the state holds a task, so isFetching can query it; a
        // second start is skipped while the first is still running.
        if (isFetching()) {
            // 正在检测更新
            return;
        }
        // 检测更新
        state.getTask().start();
    }

    public void onResume(Context context) {
        // Resuming reruns the full check, so a listener must already be set here as well.
        checkUpgrade();
    }

    /**
     * Called from the constructor; it clears the download key as well as the state.
     */
    public void initState() {
        downloadPath = null;
        state = new UpgradeState();
    }

    public boolean isDownloaded() {
        return DownloadManager2.getInstance().isDownloading(downloadPath);
    }

    public boolean isFetching() {
        return state.getTask().isRunning();
    }

    /**
     * Unlike initState, this keeps downloadPath.
     */
    public void clearState() {
        state = new UpgradeState();
    }

    /**
     * Puts in the given Upgrader; startFetch then keeps it instead of building an UpgradeFetcher.
     */
    public void setFetcher(Upgrader fetcher) {
        state.setTask(fetcher);
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        // Stores the manager's resolved file path so isNewerVersionDownloaded can find the APK
        // later.
        PrefsUtil.getInstance().putString("upgrade",
                DownloadManager2.getInstance().getFilePath(downloadPath));
    }

    public void setCallback(UpgradeListener callback) {
        state.setCallback(callback);
    }

    public void setUpgradeInfo(UpgradeInfo info) {
        state.setInfo(info);
    }

    /**
     * 升级信息实体类
     */
    public static class UpgradeInfo implements Serializable {
        private boolean forceUpgrade;
        private boolean downloaded;
        private int versionCode;
        private String versionName = "";
        private String downloadUrl = "";
        private String description = "";
        private String title = "";
        /**
         * Starts true; checkUpgrade sets it to false on the info it passes along for a saved APK.
         */
        private boolean enabled = true;
        private String notice = "";
        private String changelog = "";

        public String getDescription() {
            return description;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getChangelog() {
            return changelog;
        }

        public String getTitle() {
            return title;
        }

        public String getNotice() {
            return notice;
        }

        public boolean isDownloaded() {
            return downloaded;
        }

        public boolean isForceUpgrade() {
            return forceUpgrade;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setDescription(final String description) {
            this.description = description;
        }

        public void setDownloadUrl(final String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setChangelog(final String changelog) {
            this.changelog = changelog;
        }

        public void setTitle(final String title) {
            this.title = title;
        }

        public void setNotice(final String notice) {
            this.notice = notice;
        }

        public void setPlatform(String platform) { // 过滤
        }

        public void ignoreTitle(String title) { // 过滤

        }

        public void setDownloaded(boolean downloaded) {
            this.downloaded = downloaded;
        }

        /**
         * Boolean.parseBoolean gives true only for "true" in any letter case; null or any other
         * text gives false.
         */
        public void setForceUpgrade(String forceUpgrade) {
            this.forceUpgrade = Boolean.parseBoolean(forceUpgrade);
        }

        public void setVersionCode(String versionCode) {
            // Integer.parseInt throws NumberFormatException on null or non-numeric text, e.g. when
            // the version-code tag is missing.
            this.versionCode = Integer.parseInt(versionCode);
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

    }

    /**
     * Mutable holder for the task, the listener and the last info; the checker swaps it out as a
     * unit.
     */
    public static class UpgradeState {
        private Upgrader task;
        private UpgradeListener callback;
        private UpgradeInfo info;

        public Upgrader getTask() {
            return task;
        }

        public UpgradeListener getCallback() {
            return callback;
        }

        public UpgradeInfo getInfo() {
            return info;
        }

        public void setTask(Upgrader task) {
            this.task = task;
        }

        public void setCallback(UpgradeListener callback) {
            this.callback = callback;
        }

        public void setInfo(UpgradeInfo info) {
            this.info = info;
        }
    }
}
