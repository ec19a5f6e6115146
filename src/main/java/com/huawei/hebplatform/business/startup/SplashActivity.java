/*
 * Runs the startup screen: it shows a version-check animation, decides from the server parameter
 * response whether to upgrade, and otherwise routes the user to a login screen. For an upgrade it
 * requests diff-patch details, keeps them in upgradeInfo, and once a patch file is available
 * rebuilds the package in SplashPatchTask, checking both MD5 values. statusHandler carries the
 * task's progress and result back to the UI. Login routing runs from enterMain or enterGuide
 * through the face check and saved-account lookup to navigateByUserIds or goToLoginScreen, and
 * each route that opens a screen ends by finishing this activity.
 */
package com.huawei.hebplatform.business.startup;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.huawei.bspatch.PackageInfoHelper;
import com.huawei.bspatch.PatchUtils;
import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.splash.SplashActivity2;
import com.huawei.gdesoptype.client.upgrade.PatchApkUtil;
import com.huawei.gdesoptype.client.upgrade.UpgradeChecker;
import com.huawei.gdesoptype.client.upgrade.UpgradeChecker.UpgradeInfo;
import com.huawei.gdesoptype.client.upgrade.Upgrader;
import com.huawei.gdesoptype.client.common.download.DownloadReceiver;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.business.etas.FaceEnableChecker;
import com.huawei.hebplatform.business.etas.FaceHandleStatus;
import com.huawei.hebplatform.business.etas.FaceState;
import com.huawei.hebplatform.business.etas.LoginTypeActivity;
import com.huawei.hebplatform.business.etas.callback.ResultCallback;
import com.huawei.hebplatform.business.gesturepwd.AccountInfoLoader;
import com.huawei.hebplatform.business.gesturepwd.GestureEnableCheck;
import com.huawei.hebplatform.business.gesturepwd.GestureLoginActivity;
import com.huawei.hebplatform.business.login.LoginActivity;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.ObtaindiffpatchReq;
import com.huawei.hebplatform.common.meta.resp.GetMAccBaseInfoResp;
import com.huawei.hebplatform.common.meta.resp.GetmixserverparamResp;
import com.huawei.hebplatform.common.meta.resp.ObtaindiffpatchResp;
import com.huawei.hebplatform.common.utils.ScreenUtil;
import com.huawei.hebplatformmix.R;
import face.res.FaceSupportChecker;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 启动页
 *
 */
public class SplashActivity extends SplashActivity2 {
    private static final String TAG = SplashActivity.class.getSimpleName();
    private DownloadReceiver downloadReceiver;
    private DownloadPatchReceiver patchReceiver;
    private IntentFilter downloadFilter;
    private IntentFilter patchFilter;

    private String etasUserId;
    private String serviceUserId;
    private String masterAccount;

    /**
     * Ids returned by launchRequest; the update callbacks compare against them to tell the two
     * responses apart.
     */
    private String diffPatchRequestId;
    private String paramRequestId;
    /**
     * Last server parameter response; while it is null, goToLoginScreen skips the forced-upgrade
     * check.
     */
    private GetmixserverparamResp serverParam;

    /**
     * Built in updateSuccess and completed by the diff-patch response; SplashPatchTask and the MD5
     * checks read it.
     */
    protected UpgradeInfo upgradeInfo;
    private String patchPath;
    private String sourceDir;     // 原安装包目录
    private String generatedPkgPath;     // 生成的安装包目录
    private FrameLayout checkingLayout;//检查新版本布局

    Upgrader updateListener;

    /**
     * Created on the thread that builds the activity, so messages sent from SplashPatchTask's
     * worker thread are handled on the main thread. 2 shows the scan progress, 1 closes it and
     * offers the rebuilt package, 0 only closes it.
     */
    private Handler statusHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    dismissProgressDialog();
                    showUpgradeDialog(generatedPkgPath);
                    break;
                }
                case 0: {
                    dismissProgressDialog();
                    break;
                }
                case 2: {
                    showProgressDialog(getString(R.string.version_safe_scan));
                    break;
                }
            }
        }
    };

    /**
     * Bspatch合并任务
     *
     */
    private class SplashPatchTask extends AsyncTask<String, Void, Integer> {

        @Override
        protected Integer doInBackground(String... params) {
            // The installed package path is the base the patch is applied to.
            sourceDir = PackageInfoHelper.getInstance().getApkSourcePath(SplashActivity.this,
                    getApplication().getPackageName());

            // Sent before any check so progress is visible during the MD5 computation too.
            statusHandler.sendEmptyMessage(2);
            if (!verifyPatchMd5()) {
                Logger.trace(TAG, "checkPatchMd5--" + false);
                return 0;
            }
            if (StringUtils.isNotEmpty(sourceDir)) {
                try {
                    // Must run before patching because it sets generatedPkgPath; if the client
                    // directory cannot be created it returns early and generatedPkgPath keeps its
                    // previous value.
                    prepareGeneratedPath();
                    int state = PatchUtils.getInstance().patch(sourceDir, generatedPkgPath, patchPath);
                    boolean checkPkgMd5 = verifyPkgMd5();
                    Logger.trace(TAG, "checkPkgMd5--" + checkPkgMd5);
                    Logger.trace(TAG, "PatchUtils.getInstance().patch--" + state);
                    if (state == 0 && checkPkgMd5) {
                        return 1;
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "PatchTask patch--" + e.getMessage());
                }
            }
            return 0;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            if (integer == 1) {
                statusHandler.sendEmptyMessage(1);
            } else {
                statusHandler.sendEmptyMessage(0);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showInstallFailDialog(upgradeInfo);
                    }
                }, 200);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Receivers are registered only on API 26 and above, and onDestroy unregisters under the
        // same check.
        if (Build.VERSION.SDK_INT >= 26) {
            registerDownloadReceivers();
        }
        showCheckingView();
    }

    @Override
    protected void onDestroy() {
        if (Build.VERSION.SDK_INT >= 26) {
            unregisterDownloadReceivers();
        }
        super.onDestroy();
    }

    @Override
    protected void enterMain() {
        // Both entry points lead into the same face and login routing.
        checkFaceAvailable();
    }

    @Override
    protected void enterGuide() {
        checkFaceAvailable();
    }

    /**
     * 进入登录页面
     */
    private void proceedToLogin() {
        navigateByUserIds();
    }

    /**
     * 检查是否保存了账号
     */
    private void checkSavedAccount() {
        // With no stored account it navigates at once. Otherwise it queries account info
        // asynchronously; a null result navigates immediately, and a face registration check on
        // the preferred mobile number decides whether the user ids are kept before navigating
        // either way.
        String account = HBSession.getAccounts4A();
        Logger.warn(SplashActivity.this, "网格通记录账号 " + account);
        if (StringUtils.isEmpty(account)) {
            proceedToLogin();
            return;
        }
        AccountInfoLoader loader = new AccountInfoLoader(this, true);
        loader.queryAccountInfo(account, new AccountInfoLoader.AccountQueryListener() {
            @Override
            public void onAccount(String account) {
            }

            @Override
            public void onAccountInfo(GetMAccBaseInfoResp accountInfo) {
                if (accountInfo == null) {
                    proceedToLogin();
                    return;
                }

                final String userId = accountInfo.preferredMobile;
                final String masterId = accountInfo.mAcc;
                FaceHandleStatus status = new FaceHandleStatus(SplashActivity.this);
                status.checkRegisterStatus(userId, new ResultCallback() {
                    @Override
                    public void onResult(boolean result, String msg) {
                        if (result) {
                            etasUserId = userId;
                            masterAccount = masterId;
                        }
                        proceedToLogin();
                    }
                });
            }
        });
    }

    /**
     * 检查人脸识别是否可用
     */
    private void checkFaceAvailable() {
        // Devices without face support skip the account lookup and go straight to goToLoginScreen.
        if (!FaceSupportChecker.isSupported()) {
            goToLoginScreen();
            return;
        }

        // The callback records the registration state globally; true leads to the saved-account
        // lookup, false to navigation with whatever user ids are already set.
        FaceEnableChecker checker = new FaceEnableChecker(this, new FaceEnableChecker.FaceEnableCallback() {
            @Override
            public void onResult(boolean result) {
                FaceState.setFaceRegistered(result);
                Logger.info(TAG, "检查人脸是否可用 : " + result);
                if (result) {
                    checkSavedAccount();
                } else {
                    proceedToLogin();
                }
            }
        });

    }

    @Override
    protected boolean getWatermarkOpen() {
        return false;
    }

    @Override
    protected void registerUpgradeListeners() {
        // The fetcher's start only schedules the no-upgrade decision, and isRunning always reports
        // false; it is installed before the superclass registration runs.
        updateListener = new Upgrader() {
            @Override
            public void start() {
                startAfterDelay();
            }

            @Override
            public boolean isRunning() {
                return false;
            }
        };

        UpgradeChecker.getInstance().setFetcher(updateListener);
        super.registerUpgradeListeners();
    }

    @Override
    protected void onPatchAvailable(UpgradeInfo info, String path) {
        super.onPatchAvailable(info, path);
        // Both fields are read by SplashPatchTask, so they must be set before the task starts.
        this.upgradeInfo = info;
        this.patchPath = path;
        startPatchTask();
    }

    /**
     * 检测合并补丁包MD5
     */
    private boolean verifyPatchMd5() {
        boolean result = false;

        try {
            Logger.trace(TAG, "dirCurrent:dirPatch--" + patchPath + "--" + PatchApkUtil.computeMd5(new File(patchPath)));
            Logger.trace(TAG, "mUpgradeInfo:" + JsonUtil.toJson(upgradeInfo));
            // Compares the patch MD5 from the diff-patch response, kept in changelog, with the
            // file at patchPath; a missing file is logged and gives false.
            result = this.upgradeInfo.getChangelog().equals(PatchApkUtil.computeMd5(new File(patchPath)));
        } catch (FileNotFoundException e) {
            Logger.error(TAG, "checkPatchMd5--" + e.getMessage());
        }

        return result;
    }

    private boolean verifyPkgMd5() {
        boolean result = false;

        try {
            Logger.trace(TAG, "dirCurrent:dirGenerated--" + generatedPkgPath + "--"
                    + PatchApkUtil.computeMd5(new File(generatedPkgPath)));
            // The package MD5 from the diff-patch response is kept in notice.
            result = this.upgradeInfo.getNotice().equals(PatchApkUtil.computeMd5(new File(generatedPkgPath)));
        } catch (FileNotFoundException e) {
            Logger.error(TAG, "checkPkgMd5--" + e.getMessage());
        }

        return result;
    }

    private void startAfterDelay() {
        postStartDelayed();
    }

    /**
     * 请求差分包
     */
    private void requestDiffPatch() {
        ObtaindiffpatchReq req = new ObtaindiffpatchReq();
        // The version code is sent as a string; the returned id routes the response to the
        // diffPatchRequestId branches of the update callbacks.
        req.versioncode = "" + DeviceUtil2.getVersionCode(this);
        req.appid = "YOUR_APP_ID";
        Log.e("http", "请求差分包和全量包地址等信息");
        diffPatchRequestId = launchRequest(req, ObtaindiffpatchResp.class);
    }

    /**
     * 进入登录页面
     */
    private void goToLoginScreen() {
        // A forced upgrade blocks login only when the server version is higher than the installed
        // one; e.g. installed 10, server "12" and upgradeforce "1" show the dialog and return.
        if (serverParam != null) {
            boolean hasNewVersion = false;
            if (DeviceUtil2.getVersionCode(this) < StringUtils.getInteger(serverParam.version)) {
                hasNewVersion = true;
            }
            boolean isForce = "1".equals(serverParam.upgradeforce);
            if (hasNewVersion && isForce) {
                showForceUpgradeDialog();
                return;
            }
        }

        // A stored gesture account picks the screen: a mobile number first needs an account lookup
        // to get the main account for the certificate check, any other account is checked
        // directly. An existing certificate opens gesture login with that account; every other
        // case opens LoginActivity.
        GestureEnableCheck gestureCheck = new GestureEnableCheck(this);
        String account = gestureCheck.getLoginAccount();
        if (!TextUtils.isEmpty(account)) {
            boolean isMobile = StringUtils.isMobileNO(account);
            if (isMobile) {
                gestureCheck.setListener(new GestureEnableCheck.AccountInfoListener() {
                    @Override
                    public void onAccountInfo(GetMAccBaseInfoResp accountInfo) {
                        if (accountInfo != null) {
                            String m_Acc = accountInfo.mAcc;
                            if (GestureEnableCheck.isCertExist(SplashActivity.this, m_Acc)) {
                                Intent intent = new Intent(SplashActivity.this, GestureLoginActivity.class);
                                intent.putExtra("account", accountInfo.mAcc);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }

                    }
                });

                gestureCheck.queryAccountInfo(account);

            } else {
                if (GestureEnableCheck.isCertExist(this, account)) {
                    Intent intent = new Intent(this, GestureLoginActivity.class);
                    intent.putExtra("account", account);
                    startActivity(intent);
                    finish();
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                }
            }

        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    /**
     * 强制更新提示
     */
    private void showForceUpgradeDialog() {
        DialogCustom.Builder builder = new DialogCustom.Builder(this);
        builder.setMessage("检测到当前有新版本，需要升级后才能正常使用，请完成升级后使用");
        builder.setTitle("提示");
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                DeviceUtil2.exitApp(G3Application.getContext());
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                onResume();
            }
        });
        // Not cancelable, so the user must exit or confirm; confirming calls onResume directly.
        builder.setCancelable(false);
        builder.show();
    }

    public void startPatchTask() {
        // Each call builds a new task, since an AsyncTask instance can execute only once.
        new SplashPatchTask().execute();
    }

    private void registerDownloadReceivers() {
        // One filter per receiver, four actions each; the receivers stay registered until
        // onDestroy.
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

        registerReceiver(downloadReceiver, downloadFilter);
        registerReceiver(patchReceiver, patchFilter);
    }

    private void unregisterDownloadReceivers() {
        // Null checks cover the case where registration never ran.
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
        }
        if (patchReceiver != null) {
            unregisterReceiver(patchReceiver);
        }
    }

    @Override
    public void updateHttpFail(String requestId) {
        // Progress is dismissed for any failed request, but only the two startup requests continue
        // to enterMain; a diff-patch failure also shows a toast.
        dismissProgressDialog();
        if (requestId.equals(diffPatchRequestId)) {
            ToastUtil.show("网络连接失败");
            enterMain();
        }
        if (requestId.equals(paramRequestId)) {
            enterMain();
        }
    }

    @Override
    public void updateResponseError(String requestId, RequestInfo requestInfo, String errorMsg) {
        // Errors from the two startup requests continue startup instead of going to the superclass
        // handling.
        if (requestId.equals(paramRequestId) || requestId.equals(diffPatchRequestId)) {
            enterMain();
        } else {
            super.updateResponseError(requestId, requestInfo, errorMsg);
        }
    }

    @Override
    public void updateSuccess(String requestId, RequestInfo requestInfo, Object responseMsg) {
        super.updateSuccess(requestId, requestInfo, responseMsg);
        if (requestId.equals(paramRequestId)) {
            serverParam = (GetmixserverparamResp) responseMsg;
            saveServerParams();
            // In demo mode the parameters are saved but no upgrade decision is made here.
            if (Config.isDemo()) {
                return;
            }
            // isHide starts from the stored display_update preference, true if unset. A forced
            // upgrade uses only whether the server version is newer; otherwise no newer version
            // gives false and a newer one keeps the preference. Example: installed 10, server
            // "12", upgradeforce "0" and preference false give false, so startup continues without
            // the upgrade path.
            boolean isHide = PrefsUtil.getInstance().getBoolean("display_update", Boolean.TRUE);
            boolean hasNewVersion = false;
            if (DeviceUtil2.getVersionCode(this) < StringUtils.getInteger(serverParam.version)) {
                hasNewVersion = true;
            }
            if ("1".equals(serverParam.upgradeforce)) {
                isHide = hasNewVersion;
            } else {
                if (!hasNewVersion) {
                    isHide = false;
                }
            }

            if (isHide) {
                // Marked as downloaded and filled from the parameters; the patch details are added
                // when the diff-patch response arrives.
                upgradeInfo = new UpgradeInfo();
                upgradeInfo.setPlatform("android");
                upgradeInfo.setVersionCode(serverParam.version);
                upgradeInfo.setVersionName(serverParam.vername);
                upgradeInfo.setForceUpgrade("" + "1".equals(serverParam.upgradeforce));
                upgradeInfo.setDownloadUrl(serverParam.pkgurl);
                upgradeInfo.ignoreTitle(serverParam.vertitle);
                upgradeInfo.setDownloaded(true);
                upgradeInfo.setDescription(serverParam.verdesc);
                requestDiffPatch();
            } else {
                postStartDelayed();
            }
        } else if (requestId.equals(diffPatchRequestId)) {
            ObtaindiffpatchResp diffpatchResp = (ObtaindiffpatchResp) responseMsg;

            if (diffpatchResp != null) {
                // Title, changelog and notice are reused to hold the patch URL, patch MD5 and
                // package MD5, which the later MD5 checks read.
                upgradeInfo.setTitle(diffpatchResp.getPatchurl());
                upgradeInfo.setDownloadUrl(diffpatchResp.getPkgurl());
                upgradeInfo.setChangelog(diffpatchResp.getPatchmd5());
                upgradeInfo.setNotice(diffpatchResp.getPkgmd5());
                // Evaluated only after all four fields are set, since it receives the filled
                // object.
                upgradeInfo.setEnabled(PatchApkUtil.isUpgradeReady(upgradeInfo));

                onUpgradeDecision(true, upgradeInfo);
            } else {
                // A null response continues startup with the no-upgrade decision.
                postStartDelayed();
            }
        }
    }

    /**
     * 保存服务器配置
     */
    private void saveServerParams() {
        // Copies twelve fields of serverParam into HBSession; it runs before the demo-mode return,
        // so demo mode stores them too.
        HBSession.setLinkemail(serverParam.linkemail);
        HBSession.setLinktelno(serverParam.linktelno);
        HBSession.setVerdesc(serverParam.verdesc);
        HBSession.setVername(serverParam.vername);
        HBSession.setVersion(serverParam.version);
        HBSession.setVersize(serverParam.versize);
        HBSession.setSetupnum(serverParam.setupnum);
        HBSession.setPkgaccessoryid(serverParam.accessoryid);
        HBSession.setPkgurl(serverParam.pkgurl);
        HBSession.setVertitle(serverParam.vertitle);
        HBSession.setOldverdesc(serverParam.oldverdesc);
        HBSession.setServername(serverParam.servername);
    }

    protected void prepareGeneratedPath() {
        File dirRootFile = new File(FileUtil2.clientDir);
        boolean isFolderExists = dirRootFile.exists();
        boolean isFileCreated = false;
        if (!isFolderExists) {
            isFileCreated = dirRootFile.mkdirs();
            if (!isFileCreated) {
                return;
            }
        }
        // The file name comes from the download URL with ".apk" appended, placed under the client
        // directory.
        generatedPkgPath = FileUtil2.clientDir + "/" + FileUtil2.getFileNameFromUrl(upgradeInfo.getDownloadUrl())
                + ".apk";
    }

    protected void postStartDelayed() {
        // Reports no upgrade after 500 ms through a Handler on the calling thread's Looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onUpgradeDecision(false, null);
            }
        }, 500);
    }

    /**
     * 显示检查布局
     */
    private void showCheckingView() {
        ScreenUtil.init(this);
        checkingLayout = (FrameLayout) findViewById(R.id.checking_new_version_layout);
        ImageView ivChecking = (ImageView) checkingLayout.findViewById(R.id.iv_checking);
        LinearLayout.LayoutParams ivParams = (LinearLayout.LayoutParams) ivChecking.getLayoutParams();
        // Width is 80% of the screen's short side and height 67% of that width, each truncated to
        // int; a short side of 1080 gives 864 by 578.
        ivParams.width = (int) ((double) (ScreenUtil.getShortSide()) * 0.8);
        ivParams.height = (int) ((double) (ivParams.width) * 0.67);
        ivChecking.setLayoutParams(ivParams);
        DrawableTypeRequest<Integer> drawableTypeRequest = Glide.with(this)
                .load(R.drawable.checking_update);
        // SOURCE caches the original image data on disk.
        drawableTypeRequest.diskCacheStrategy(DiskCacheStrategy.SOURCE);
        drawableTypeRequest.into(ivChecking);
    }

    private void navigateByUserIds() {
        Logger.debug(this, "去刷脸页面：");
        Logger.debug(this, "etasUserId：" + etasUserId);
        Logger.debug(this, "chenalUserid：" + serviceUserId);
        // With neither id set the user takes the normal login routing; otherwise both ids and the
        // main account go to LoginTypeActivity under fixed extra keys.
        if (StringUtils.isEmpty(etasUserId) && StringUtils.isEmpty(serviceUserId)) {
            goToLoginScreen();
            return;
        }
        Intent intent = new Intent(this, LoginTypeActivity.class);
        intent.putExtra("USERID_ETAS", etasUserId);
        intent.putExtra("USERID_SERVICE", serviceUserId);
        intent.putExtra("master4a", masterAccount);
        startActivity(intent);
        finish();
    }

}
