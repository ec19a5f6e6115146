/*
 * Runs the in-app upgrade flow. startUpgrade sends a server-parameter request, and updateSuccess
 * picks the reply apart by request id. If a newer version is due, a patch-info request follows,
 * then UpgradeController fetches either a diff patch or a full package. A fetched patch is applied
 * on a background AsyncTask that checks MD5 sums before and after patching, then posts the result
 * through the handler. Results reach the caller's FinishCallback, which unregisters the receivers
 * and is cleared after the first call. From a login screen, cancelling or finishing the install
 * exits the whole process instead.
 */
package com.huawei.hebplatform.business.main.helper;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.huawei.bspatch.PackageInfoHelper;
import com.huawei.bspatch.PatchUtils;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.client.upgrade.PatchApkUtil;
import com.huawei.gdesoptype.client.upgrade.UpgradeChecker.UpgradeInfo;
import com.huawei.gdesoptype.client.upgrade.UpgradeController;
import com.huawei.gdesoptype.client.upgrade.UpgradeListener;
import com.huawei.gdesoptype.client.common.base.FinishCallback;
import com.huawei.gdesoptype.client.common.base.x.LoadingView2;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.download.DownloadReceiver;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogBuilder;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.business.base.web.SDSession;
import com.huawei.hebplatform.business.gesturepwd.GestureLoginActivity;
import com.huawei.hebplatform.business.login.LoginActivity;
import com.huawei.hebplatform.business.startup.DownloadPatchReceiver;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.GetmixserverparamReq;
import com.huawei.hebplatform.common.meta.req.ObtaindiffpatchReq;
import com.huawei.hebplatform.common.meta.resp.GetmixserverparamResp;
import com.huawei.hebplatform.common.meta.resp.ObtaindiffpatchResp;
import com.huawei.hebplatformmix.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * APP更新管理Manager
 *
 */
public class AppUpgradeManager implements ResponseListener, UpgradeListener {
    private static final String TAG = "c";

    /**
     * 与 Context.RECEIVER_NOT_EXPORTED 取值一致，仅接收本应用发出的广播
     */
    private static final int RECEIVER_NOT_EXPORTED = 0x4;

    /**
     * 请求serverParams
     */
    private String versionRequestId;
    /**
     * Server reply stored by updateSuccess; saveServerInfo copies it into HBSession, and the
     * upgrade decision reads version and upgradeforce from it.
     */
    private GetmixserverparamResp serverParams;

    /**
     * 请求patch
     */
    private String patchRequestId;
    /**
     * Built from serverParams and then filled with patch data: changelog holds the expected patch
     * MD5 and notice holds the expected MD5 of the rebuilt APK.
     */
    protected UpgradeInfo upgradeInfo;

    /**
     * Path of the installed APK, found at the start of PatchTask and used as the base for
     * patching.
     */
    private String sourceApkPath;
    /**
     * Downloaded patch file handed in by onUpgradeResult through prepareUpgrade.
     */
    private String patchFilePath;
    /**
     * Output of the patch step, set by prepareGeneratedPath and later passed to the install dialog
     * by handler message 1.
     */
    private String generatedApkPath;

    /**
     * The filters and receivers below are created and registered only on Android O and later,
     * matching the checks around unregisterReceivers.
     */
    private IntentFilter downloadFilter;
    private IntentFilter patchFilter;
    private DownloadReceiver downloadReceiver;
    private DownloadPatchReceiver patchReceiver;

    /**
     * Set only by startUpgrade to a wrapper; the wrapper nulls it after one call, so later results
     * are dropped by the null checks.
     */
    private FinishCallback<UpgradeInfo> callback;
    private Activity activity;
    /**
     * The no-arg Handler binds to the looper of the thread that builds the manager, so PatchTask
     * can post UI work from its worker thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Patch failed: only hide the progress; onPostExecute schedules the reinstall
                // dialog separately.
                case 0:
                    dismissProgress();
                    break;
                // Patch succeeded: hide the progress and offer to install generatedApkPath.
                case 1:
                    dismissProgress();
                    showInstallDialog(generatedApkPath);
                    break;
                // Sent at the start of PatchTask to show the security-scan progress while MD5
                // checks and patching run.
                case 2:
                    showProgress(activity.getString(R.string.version_safe_scan));
                    break;
            }
        }
    };

    /**
     * Registers the broadcast receivers at once on API 26+, so they are live before any download
     * starts.
     */
    public AppUpgradeManager(Activity a) {
        this.activity = a;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceivers();
        }
    }

    /**
     * Clears the HB, SD and CRM login sessions, finishes every live activity, then kills the
     * process.
     */
    private void exitApp() {
        HBSession.userLoginOut();
        SDSession.clearInfo();
        CRMSession.userLoginOut();
        CRMSession.clearLogin4A();
        // Iterates over a copy, so finishing activities cannot change the collection being looped.
        List<Activity> list = new ArrayList<>(G3Application.getInstance().getAllAliveActivities());
        if (list.size() > 0) {
            for (Activity activity : list) {
                // Errors from one activity are swallowed so the rest still get finished and the
                // exit is reached.
                try {
                    activity.finish();
                } catch (Throwable e) {
                    // ignore
                }
            }
        }
        System.exit(0);
    }

    /**
     * On LoginActivity or GestureLoginActivity a declined update ends the app. On any other screen
     * the callback gets success=true with an exit message, so the caller can go on.
     */
    private void cancelUpdate() {
        if (activity instanceof LoginActivity || activity instanceof GestureLoginActivity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                unregisterReceivers();
            }
            exitApp();
        } else {
            if (callback != null) {
                callback.onFinish(true, "退出更新", upgradeInfo);
            }
        }
    }

    /**
     * Reports success=false, meaning no update happened; finishDelayed, failed downloads and
     * declined installs all end here.
     */
    private void notifyNoUpdate() {
        if (callback != null) {
            callback.onFinish(false, "不需要更新", upgradeInfo);
        }
    }

    /**
     * 初始化广播接收器并注册
     */
    private void registerReceivers() {
        downloadFilter = new IntentFilter();
        patchFilter = new IntentFilter();
        downloadFilter.addAction("hauwei.download.action.complete");
        downloadFilter.addAction("hauwei.download.action.error");
        downloadFilter.addAction("hauwei.download.action.notify_complete");
        downloadFilter.addAction("hauwei.download.action.notify_loading");
        patchFilter.addAction("hauwei.download.action.patch.complete");
        patchFilter.addAction("hauwei.download.action.patch.error");
        patchFilter.addAction("hauwei.download.action.patch.notify_complete");
        patchFilter.addAction("hauwei.download.action.patch.notify_loading");
        downloadReceiver = new DownloadReceiver();
        patchReceiver = new DownloadPatchReceiver();
        // The flag restricts both receivers to broadcasts sent from this app.
        activity.registerReceiver(downloadReceiver, downloadFilter, RECEIVER_NOT_EXPORTED);
        activity.registerReceiver(patchReceiver, patchFilter, RECEIVER_NOT_EXPORTED);
    }

    /**
     * Copies the version, contact and package fields from serverParams into HBSession;
     * serverParams must already be set, as updateSuccess does just before calling this.
     */
    private void saveServerInfo() {
        HBSession.setLinkemail(serverParams.linkemail);
        HBSession.setLinktelno(serverParams.linktelno);
        HBSession.setVerdesc(serverParams.verdesc);
        HBSession.setVername(serverParams.vername);
        HBSession.setVersion(serverParams.version);
        HBSession.setVersize(serverParams.versize);
        HBSession.setSetupnum(serverParams.setupnum);
        HBSession.setPkgaccessoryid(serverParams.accessoryid);
        HBSession.setPkgurl(serverParams.pkgurl);
        HBSession.setVertitle(serverParams.vertitle);
        HBSession.setOldverdesc(serverParams.oldverdesc);
        HBSession.setServername(serverParams.servername);
    }

    /**
     * Progress is shown only when the host activity implements LoadingView2; otherwise this is a
     * no-op, and so is dismissProgress.
     */
    private void showProgress(String msg) {
        if (activity instanceof LoadingView2) {
            ((LoadingView2) activity).showProgressDialog(msg);
        }
    }

    private void dismissProgress() {
        if (activity instanceof LoadingView2) {
            ((LoadingView2) activity).dismissProgressDialog();
        }
    }

    private void requestServerParams() {
        GetmixserverparamReq req = new GetmixserverparamReq();
        // Sends the local version code as a string so the server can compare it against its latest
        // release.
        req.oldversion = DeviceUtil2.getVersionCode(G3Application.getContext()) + "";
        versionRequestId = sendRequest(req, GetmixserverparamResp.class);
    }

    /**
     * Its reply comes back to updateSuccess under patchRequestId.
     */
    private void requestPatchInfo() {
        ObtaindiffpatchReq req = new ObtaindiffpatchReq();
        req.versioncode = "" + DeviceUtil2.getVersionCode(G3Application.getContext());
        req.appid = "YOUR_APP_ID";
        patchRequestId = sendRequest(req, ObtaindiffpatchResp.class);
    }

    /**
     * Shown when patching or the patch download fails while a patch was usable. Confirming turns
     * off the patch path and restarts UpgradeController, so it fetches the full package. Exiting
     * goes through cancelUpdate.
     */
    protected void showReinstallDialog(final UpgradeInfo info) {
        String message = activity.getString(R.string.upgrade_install_fail_reload);

        DialogCustom.Builder builder = new DialogBuilder(activity);
        builder.setTitle(R.string.dialog_tip);
        builder.setIcon(R.drawable.splash_upgrade_dialog_tip);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.dialog_validate_button);
        builder.setNegativeButton(R.string.dialog_exit_button);
        builder.setOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Clears the launched flag whichever button was pressed.
                Session.setIslunched(false);
                if (DialogInterface.BUTTON_POSITIVE == which) {
                    // 安装失败
                    info.setEnabled(false);
                    // The call re-enters the controller flow with the same info, now marked not
                    // enabled, so onUpgradeResult will take the install-dialog branch.
                    onUpgradeDecision(true, info);
                } else {
                    cancelUpdate();
                }
            }
        });
        builder.show();
    }

    /**
     * A fresh serial number serves as the request id; updateSuccess matches the callback key
     * against versionRequestId or patchRequestId to tell the two replies apart.
     */
    protected String sendRequest(Object obj, Class<?> otherClz) {
        String requestId = StringUtils.getSerialNumber();
        dispatchRequest(requestId, obj, otherClz);
        return requestId;
    }

    protected void dispatchRequest(String requestId, Object obj, Class<?> otherClz) {
        RequestManager.getInstance().createRequest(this, requestId, obj, otherClz);
    }

    /**
     * Used both for a downloaded full package and for an APK rebuilt from a patch.
     */
    protected void showInstallDialog(String mInstallPath) {
        final String apkPath = mInstallPath;

        // 首先保存安装包路径
        PrefsUtil.getInstance().putString("upgrade", apkPath);
        // The APK path is stored under "upgrade" and isFirstRun is set before the dialog appears,
        // so both are saved even if the user exits.
        PrefsUtil.getInstance().putBoolean("isFirstRun", Boolean.TRUE);

        String message = activity.getString(R.string.dialog_check_version);

        DialogCustom.Builder builder = new DialogBuilder(activity);
        builder.setTitle(R.string.dialog_tip);
        builder.setIcon(R.drawable.splash_upgrade_dialog_tip);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.dialog_instell_button);
        builder.setNegativeButton(R.string.dialog_exit_button);
        builder.setOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Session.setIslunched(false);
                if (DialogInterface.BUTTON_POSITIVE == which) {
                    //安装
                    DeviceUtil2.installApk(activity, apkPath);
                }
                // Runs after either button: installing starts the system installer first, and the
                // app then exits in both cases.
                exitApp();
            }
        });
        builder.show();
    }

    /**
     * Entry point for the patch path; the info must carry the expected MD5 sums in changelog and
     * notice before PatchTask runs.
     */
    protected void prepareUpgrade(UpgradeInfo info, String filepath) {
        this.upgradeInfo = info;
        this.patchFilePath = filepath;
        startPatchTask();
    }

    /**
     * Each call starts a new AsyncTask; the tasks share this manager's path fields.
     */
    public void startPatchTask() {
        new PatchTask().execute();
    }

    /**
     * Returns 1 only when the patch MD5 matches, the patch applies with result 0 and the rebuilt
     * APK's MD5 matches. Every other outcome, including an exception, returns 0.
     */
    private class PatchTask extends AsyncTask<String, Void, Integer> {

        @Override
        protected Integer doInBackground(String... params) {
            // The installed APK of this package is the base the diff patch is applied to.
            sourceApkPath = PackageInfoHelper.getInstance().getApkSourcePath(activity, activity.getPackageName());

            // Posted from the worker thread; the handler shows the progress on its own thread.
            handler.sendEmptyMessage(2);

            // Stops before patching when the downloaded patch does not hash to the MD5 stored in
            // upgradeInfo's changelog.
            boolean checkMd5 = isPatchMd5Valid();
            if (!checkMd5) {
                Logger.info(TAG, "checkPatchMd5--false");
                return 0;
            }

            if (StringUtils.isNotEmpty(sourceApkPath)) {
                try {
                    prepareGeneratedPath();
                    // The native-style patch call returns 0 on success; the output is checked
                    // right after, whatever the result was.
                    int result = PatchUtils.getInstance().patch(sourceApkPath, generatedApkPath, patchFilePath);
                    boolean checkPkgMd5 = isGeneratedPkgValid();
                    Logger.info(TAG, "checkPkgMd5--" + checkPkgMd5);
                    Logger.info(TAG, "PatchUtils.getInstance().patch--" + result);
                    // Both checks are needed: the patch call's result code and the rebuilt APK's
                    // MD5 against upgradeInfo's notice.
                    if (result == 0 && checkPkgMd5) {
                        return 1;
                    } else {
                        return 0;
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "PatchTask patch--" + e.getMessage());
                    return 0;
                }
            } else {
                return 0;
            }

        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // Runs on the main thread. On failure the progress is hidden first, and the reinstall
            // dialog follows 200 ms later.
            if (result == 1) {
                handler.sendEmptyMessage(1);
            } else {
                handler.sendEmptyMessage(0);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showReinstallDialog(upgradeInfo);
                    }
                }, 200L);
            }
        }
    }

    /**
     * Accepting starts a new UpgradeController with this manager as listener, so its result comes
     * back to onUpgradeResult or onUpgradeError. Declining reports that no update is needed.
     */
    @Override
    public void onUpgradeDecision(boolean accepted, UpgradeInfo info) {
        if (accepted) {
            UpgradeController upgradeController = new UpgradeController(activity, info);
            upgradeController.setListener(this);
            upgradeController.start();
        } else {
            notifyNoUpdate();
        }
    }

    /**
     * The meaning of result depends on info.isEnabled(). When false it is a full APK path shown
     * for install; when true it is a patch file path sent to patching. A failed download reports
     * no update.
     */
    @Override
    public void onUpgradeResult(UpgradeInfo info, boolean success, String result) {
        if (success && !info.isEnabled()) {
            showInstallDialog(result);
        } else if (success && info.isEnabled()) {
            prepareUpgrade(info, result);
        } else {
            notifyNoUpdate();
        }
    }

    /**
     * If a patch upgrade was possible, the user is offered the full package again; otherwise the
     * message is toasted and the flow ends.
     */
    @Override
    public void onUpgradeError(UpgradeInfo info, String message) {
        if (PatchApkUtil.isUpgradeReady(info)) {
            showReinstallDialog(info);
        } else {
            ToastUtil.show(message);
            notifyNoUpdate();
        }
    }

    /**
     * When an install was requested the flow ends as a cancel, which on login screens exits the
     * app.
     */
    @Override
    public void onUpgradeFinished(boolean installRequested) {
        if (installRequested) {
            cancelUpdate();
        } else {
            notifyNoUpdate();
        }
    }

    /**
     * Network failure on either request ends the flow with success=false.
     */
    @Override
    public void updateHttpFail(String key) {
        if (callback != null) {
            callback.onFinish(false, "网络连接失败", upgradeInfo);
        }
    }

    /**
     * Uses the server error text, or a default message when it is null.
     */
    @Override
    public void updateResponseError(String key, RequestInfo req, String error) {
        if (callback != null) {
            callback.onFinish(false, StringUtils.nvl(error, "更新失败"), upgradeInfo);
        }
    }

    /**
     * Dispatches on the request id, since both requests share this listener.
     */
    @Override
    public void updateSuccess(String key, RequestInfo requestInfo, Object obj) {
        // Version reply. Example: local code 10 and server version "12" need an upgrade, unless
        // upgradeforce is not "1" and display_update is false.
        if (key.equals(versionRequestId)) {
            serverParams = (GetmixserverparamResp) obj;
            saveServerInfo();
            // Demo config still saves the server info, but always skips the upgrade.
            if (Config.isDemo()) {
                //非正式环境不用升级
                finishDelayed();
                return;
            }
            // The user preference defaults to true when it was never set.
            boolean checked = PrefsUtil.getInstance().getBoolean("display_update", Boolean.TRUE);
            boolean mNeedUpgrade = DeviceUtil2.getVersionCode(G3Application.getContext()) < StringUtils.getInteger(serverParams.version);
            // 非强制升级时还需用户开启了更新提示
            if (!"1".equals(serverParams.upgradeforce)) {
                // Only a forced upgrade ("1") ignores the user's choice to hide update prompts.
                mNeedUpgrade = mNeedUpgrade && checked;
            }
            if (mNeedUpgrade) {
                upgradeInfo = new UpgradeInfo();
                upgradeInfo.setPlatform("android");
                upgradeInfo.setVersionCode(serverParams.version);
                upgradeInfo.setVersionName(serverParams.vername);
                // Stored as the string "true" or "false".
                upgradeInfo.setForceUpgrade("" + "1".equals(serverParams.upgradeforce));
                upgradeInfo.setDownloadUrl(serverParams.pkgurl);
                upgradeInfo.setTitle(serverParams.vertitle);
                upgradeInfo.setDownloaded(true);
                upgradeInfo.setDescription(serverParams.verdesc);

                // The actual download decision waits for the patch reply; the full-package info
                // built here is the fallback.
                requestPatchInfo();   // 查询补丁包信息
            } else {
                finishDelayed();
            }
        } else if (key.equals(patchRequestId)) {
            ObtaindiffpatchResp resp = (ObtaindiffpatchResp) obj;
            if (resp != null) {
                upgradeInfo.setTitle(resp.getPatchurl());
                upgradeInfo.setDownloadUrl(resp.getPkgurl());
                upgradeInfo.setChangelog(resp.getPatchmd5());
                upgradeInfo.setNotice(resp.getPkgmd5());
                // enabled selects the patch path; PatchApkUtil decides from the filled info
                // whether patching is possible.
                upgradeInfo.setEnabled(PatchApkUtil.isUpgradeReady(upgradeInfo));

                // Proceeds automatically with no user prompt here; a null reply ends the flow as
                // "no update".
                onUpgradeDecision(true, upgradeInfo);
            } else {
                finishDelayed();
            }
        }
    }

    /**
     * Returns false when the patch file is missing. The MD5 sum is computed twice, once for the
     * log and once for the comparison.
     */
    private boolean isPatchMd5Valid() {
        try {
            Logger.info(TAG, "dirCurrent:dirPatch--" + patchFilePath + "--" + PatchApkUtil.computeMd5(new File(patchFilePath)));
            Logger.info(TAG, "mUpgradeInfo:" + JsonUtil.toJson(upgradeInfo));
            // changelog must be non-null here; it is set from the patch reply's patchmd5.
            return upgradeInfo.getChangelog().equals(PatchApkUtil.computeMd5(new File(patchFilePath)));
        } catch (FileNotFoundException e) {
            Logger.error(TAG, "checkPatchMd5--" + e.getMessage());
            return false;
        }
    }

    /**
     * Same check as isPatchMd5Valid, but for the rebuilt APK against notice.
     */
    private boolean isGeneratedPkgValid() {
        try {
            Logger.info(TAG, "dirCurrent:dirGenerated--" + generatedApkPath + "--" + PatchApkUtil.computeMd5(new File(generatedApkPath)));
            return upgradeInfo.getNotice().equals(PatchApkUtil.computeMd5(new File(generatedApkPath)));
        } catch (FileNotFoundException e) {
            Logger.error(TAG, "checkPkgMd5--" + e.getMessage());
            return false;
        }
    }

    /**
     * Creates the client directory if needed. If it cannot be created, the method returns and
     * generatedApkPath keeps its earlier value.
     */
    protected void prepareGeneratedPath() {
        File file = new File(FileUtil2.clientDir);
        if (!file.exists() && !file.mkdirs())
            return;
        // The file name comes from FileUtil2.getFileNameFromUrl applied to the download URL, with
        // ".apk" appended.
        generatedApkPath = FileUtil2.clientDir + "/" + FileUtil2.getFileNameFromUrl(upgradeInfo.getDownloadUrl()) + ".apk";
    }

    /**
     * Delays the "no update" result by 500 ms on a Handler bound to the calling thread.
     */
    protected void finishDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onUpgradeDecision(false, null);
            }
        }, 500L);
    }

    /**
     * Static entry point: builds a manager for the activity, wraps the caller's callback and sends
     * the first request.
     */
    public static void startUpgrade(final Activity activity, final FinishCallback<UpgradeInfo> callback) {
        final AppUpgradeManager mgr = new AppUpgradeManager(activity);
        // The wrapper unregisters the receivers on API 26+ before forwarding, and clears itself
        // afterwards, so the caller is notified at most once.
        mgr.callback = new FinishCallback<UpgradeInfo>() {
            @Override
            public void onFinish(boolean success, String errorMsg, UpgradeInfo info) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mgr.unregisterReceivers();
                }
                if (callback != null) {
                    callback.onFinish(success, errorMsg, info);
                }
                mgr.callback = null;
            }
        };
        // Everything else happens in response callbacks, starting with updateSuccess.
        mgr.requestServerParams();
    }

    /**
     * Null checks cover the case where the receivers were never registered below Android O.
     */
    private void unregisterReceivers() {
        if (downloadReceiver != null) {
            activity.unregisterReceiver(downloadReceiver);
        }
        if (patchReceiver != null) {
            activity.unregisterReceiver(patchReceiver);
        }
    }
}
