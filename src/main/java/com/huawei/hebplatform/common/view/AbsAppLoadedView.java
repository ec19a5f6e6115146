/*
 * Drives one app package through download, install and open from a single clickable attach view,
 * with the inherited `state` and `taskInfo` as the shared state. A click goes to `handleAction`,
 * which picks a step from the current `LoadState` and from local checks: whether the package is
 * installed, whether its version is older, and whether the downloaded apk is usable. Starting a
 * download only sends a diff-patch info request. `updateSuccess` then fills the URLs in
 * `viewData`, points `taskInfo` at either the patch or the full apk, and calls `startTask`. When a
 * patch merge fails, a dialog offers to restart with the full package. `changeState` keeps a
 * `Button` target's label in step with each state. `setAttachAppViewData` must be called before
 * any click, because almost every method reads `viewData`.
 */
package com.huawei.hebplatform.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.client.common.attachloader.AttachDown;
import com.huawei.gdesoptype.client.common.attachloader.LoadState;
import com.huawei.gdesoptype.client.common.attachloader.view.AbsAttachView;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogBuilder;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.client.upgrade.PatchApkUtil;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.business.startup.PatchTaskListener;
import com.huawei.hebplatform.business.startup.PatchTaskManager;
import com.huawei.hebplatform.common.helper.HBPullAppHelper;
import com.huawei.hebplatform.common.helper.MenuLogReporter;
import com.huawei.hebplatform.common.meta.req.AppSetupStatReq;
import com.huawei.hebplatform.common.meta.req.ObtaindiffpatchReq;
import com.huawei.hebplatform.common.meta.resp.ObtaindiffpatchResp;
import com.huawei.hebplatform.common.meta.resp.PatchTaskResp;
import com.huawei.hebplatformmix.R;

import java.io.File;

/**
 * The view is its own `ResponseListener` for both the setup-stat and the diff-patch requests. Only
 * a response whose serial equals `diffPatchSerial` is acted on.
 */
public abstract class AbsAppLoadedView extends AbsAttachView implements ResponseListener {

    /**
     * 下载、安装、打开前的检查
     */
    public interface CheckCanLoad {

        /**
         * Asked before `openFile` when a usable downloaded apk is present.
         */
        boolean canResumeAttach(String resId, String appId);

        /**
         * Asked before `startDownloadFlow` in the `FILE_NOT_EXIST` state.
         */
        boolean canStartDownload(String resId, String appId);

        /**
         * Asked before launching an app that is installed and not older than `versioncode`.
         */
        boolean canOpenApp(String resId, String appId);
    }

    public interface PatchDataCallback {

        /**
         * Receives the same `viewData` instance after `updateSuccess` has filled its URLs and
         * MD5s. It is also called when the failure dialog switches `patchload` back to false.
         */
        void onViewDataReady(AttachAppViewData viewData);
    }

    /**
     * When `patchload` is true, `taskInfo` downloads from `pathloadurl` into `appname` + ".patch";
     * otherwise it downloads from `pkgurl` into `appname` + ".apk". `versioncode` is parsed with
     * `StringUtils.getInteger` and compared against the version found for `pkgpath`.
     */
    public static class AttachAppViewData {
        public String appid;

        public String pkgmd5;

        public String pkgpath;

        public String weburl;

        public String platform;

        public String pathloadurl;

        public String versioncode;

        public String patchmd5;

        public String appname;

        public String resid;

        public String pkgurl;

        public boolean patchload;

        /**
         * @return 返回 resid
         */
        public String getResid() {

            return resid;
        }

        /**
         * @param 对resid进行赋值
         */
        public void setResid(String resid) {

            this.resid = resid;
        }

        /**
         * @return 返回 appid
         */
        public String getAppid() {

            return appid;
        }

        /**
         * @param 对appid进行赋值
         */
        public void setAppid(String appid) {

            this.appid = appid;
        }

        /**
         * @return 返回 pkgmd5
         */
        public String getPkgmd5() {

            return pkgmd5;
        }

        /**
         * @param 对pkgmd5进行赋值
         */
        public void setPkgmd5(String pkgmd5) {

            this.pkgmd5 = pkgmd5;
        }

        /**
         * @return 返回 pkgpath
         */
        public String getPkgpath() {

            return pkgpath;
        }

        /**
         * @param 对pkgpath进行赋值
         */
        public void setPkgpath(String pkgpath) {

            this.pkgpath = pkgpath;
        }

        /**
         * @return 返回 weburl
         */
        public String getWeburl() {

            return weburl;
        }

        /**
         * @param 对weburl进行赋值
         */
        public void setWeburl(String weburl) {

            this.weburl = weburl;
        }

        /**
         * @return 返回 platform
         */
        public String getPlatform() {

            return platform;
        }

        /**
         * @param 对platform进行赋值
         */
        public void setPlatform(String platform) {

            this.platform = platform;
        }

        /**
         * @return 返回 pathloadurl
         */
        public String getPathloadurl() {

            return pathloadurl;
        }

        /**
         * @param 对pathloadurl进行赋值
         */
        public void setPathloadurl(String pathloadurl) {

            this.pathloadurl = pathloadurl;
        }

        /**
         * @return 返回 versioncode
         */
        public String getVersioncode() {

            return versioncode;
        }

        /**
         * @param 对versioncode进行赋值
         */
        public void setVersioncode(String versioncode) {

            this.versioncode = versioncode;
        }

        /**
         * @return 返回 patchmd5
         */
        public String getPatchmd5() {

            return patchmd5;
        }

        /**
         * @param 对patchmd5进行赋值
         */
        public void setPatchmd5(String patchmd5) {

            this.patchmd5 = patchmd5;
        }

        /**
         * @return 返回 appname
         */
        public String getAppname() {

            return appname;
        }

        /**
         * @param 对appname进行赋值
         */
        public void setAppname(String appname) {

            this.appname = appname;
        }

        /**
         * @return 返回 patchload
         */
        public boolean isPatchload() {

            return patchload;
        }

        /**
         * @param 对patchload进行赋值
         */
        public void setPatchload(boolean patchload) {

            this.patchload = patchload;
        }
    }

    /**
     * Used for strings, device queries and dialogs. The failure dialog appears only when this is
     * an `Activity` that is not finishing.
     */
    private Context context;

    /**
     * Set in `setAttachAppViewData` when `platform` equals "3". It makes the default branch of
     * `handleAction` open the app instead of downloading.
     */
    protected boolean thirdPlatform = false;

    protected AttachAppViewData viewData;

    private CheckCanLoad checkCanLoad;

    /**
     * Serial of the outstanding diff-patch request. Every result for it sets this back to null, so
     * a repeated or late response with the same serial is ignored.
     */
    private String diffPatchSerial;

    private PatchDataCallback patchDataCallback;

    public AbsAppLoadedView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
        this.context = context;
    }

    public AbsAppLoadedView(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.context = context;
    }

    public AbsAppLoadedView(Context context) {

        super(context);
        this.context = context;
    }

    /**
     * The three clauses reduce to "installed and not older, or a usable apk is on disk". For
     * example, installed, older and usable gives true through the third clause.
     */
    private boolean isFileReady() {

        if ((isInstalled() && !hasNewVersion())
                || (!isInstalled() && isDownloadedFileUsable())
                || (isInstalled() && hasNewVersion() && isDownloadedFileUsable())) {
            return true;
        }
        else {
            return false;
        }
    }

    protected void reportAppSetupStat() {

        AppSetupStatReq req = new AppSetupStatReq();
        req.appid = viewData.appid;
        req.versioncode = viewData.versioncode;
        // Passes a null response class. The reply reaches `updateSuccess`, but its new serial
        // never matches `diffPatchSerial`, so it is ignored.
        RequestManager.getInstance().createRequest(this, StringUtils.getSerialNumber(), req, null);
    }

    protected void openApp(View v) {

        launchPullHelper();
    }

    /**
     * 开启下载流程
     * 
     * @param v
     */
    protected void startDownloadFlow(View v) {

        // The old file is deleted first so that a stale apk cannot satisfy
        // `isDownloadedFileUsable`. The download itself starts only later, in `updateSuccess`.
        deleteLocalFile();
        reportAppSetupStat();
        requestDiffPatch();
    }

    protected void reportAndOpen(View v) {

        reportAppSetupStat();
        openApp(v);
    }

    /**
     * 获取增量包信息
     */
    protected void requestDiffPatch() {

        ObtaindiffpatchReq req = new ObtaindiffpatchReq();
        // Sends the version found for `pkgpath`, converted to a string by the + "", so the server
        // can answer relative to what is on the device.
        req.versioncode = DeviceUtil2.getVersionCode(context, viewData.pkgpath) + "";
        req.appid = viewData.appid;

        // The serial is stored in the same expression that sends the request, so it is in place
        // before any response is matched.
        RequestManager.getInstance().createRequest(this,
                diffPatchSerial = StringUtils.getSerialNumber(), req, ObtaindiffpatchResp.class);
    }

    /**
     * 重新下载
     */
    public void retryDownloadTask() {
        // Needs an existing task id. If there is one, the steps are the same as in
        // `startDownloadFlow`.
        if (StringUtils.isEmpty(taskInfo.getTaskid())) {
            ToastUtil.show("新建下载任务出错");
        }
        else {
            deleteLocalFile();
            reportAppSetupStat();
            requestDiffPatch();
        }
    }

    /**
     * 增量更新失败提示
     */
    protected void showInstallFailDialog() {

        // The failed file is deleted before the user is asked anything, so cancelling leaves
        // nothing on disk to install.
        deleteLocalFile();

        String content = context.getString(R.string.upgrade_install_fail_reload);

        DialogCustom.Builder builder = new DialogBuilder(context);
        builder.setTitle(R.string.dialog_tip);
        builder.setIcon(R.drawable.splash_upgrade_dialog_tip);
        builder.setMessage(content);

        builder.setPositiveButton(R.string.dialog_validate_button);
        builder.setNegativeButton(R.string.dialog_exit_button);
        builder.setOnClickListener(new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
                Session.setIslunched(false);
                // Only the positive button restarts the download. The negative button just
                // dismisses the dialog.
                if (DialogInterface.BUTTON_POSITIVE == which) {
                    // 增量升级失败，开始全量更新
                    viewData.patchload = false;
                    if (StringUtils.isEmpty(taskInfo.getTaskid())) {
                        ToastUtil.show("新建下载任务出错");
                        return;
                    }
                    // The order matters: stat report, then `taskInfo` switched to the full apk,
                    // then the callback told of `patchload` false, then the task is restarted.
                    reportAppSetupStat();
                    ((AttachDown) taskInfo).setSaveFileName(viewData.appname + ".apk");
                    ((AttachDown) taskInfo).setUrl(viewData.pkgurl);
                    Logger.d("ANDLOG", "Class:AbsAppLoadedView-----Method:onClick\n增量更新失败，进行全量更新");
                    if (patchDataCallback != null) {
                        patchDataCallback.onViewDataReady(viewData);
                    }
                    startTask();
                }
            }
        });
        // In any other context no dialog appears, but the file has already been deleted.
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                builder.show();
            }
        }
    }

    /**
     * 本地判断是否有新版本
     */
    protected boolean hasNewVersion() {

        // For example, `versioncode` "12" against 11 found for `pkgpath` gives true, and "11"
        // against 11 gives false.
        return StringUtils.getInteger(viewData.versioncode) > DeviceUtil2.getVersionCode(
                context, viewData.pkgpath);
    }

    public void retryAttach() {

        openFile();
    }

    /**
     * @Method: isInstalled
     * @Description: 已安装
     * @return
     */
    protected boolean isInstalled() {

        return DeviceUtil2.isPackageInstalled(context, viewData.pkgpath);
    }

    protected boolean isDownloadedFileUsable() {

        // Only the ".apk" name is checked, so a downloaded ".patch" file never counts as usable.
        // An apk of version 12 with `versioncode` "12" is usable; version 11 is not.
        String apkPath = ((AttachDown) taskInfo).getAttachDir() + viewData.appname + ".apk";
        File file = new File(apkPath);
        if (file.exists()) {
            // 文件存在，判断版本号
            return StringUtils.getInteger(viewData.versioncode) <= DeviceUtil2.getApkVersionCode(
                    context, apkPath);
        }
        else {
            // 当前文件不存在
            return false;
        }
    }

    /**
     * 对不同下载状态点击做出响应
     * @param v
     */
    public void handleAction(View v) {

        // Every branch either acts or moves to another state. The `FILE_EXIST` fallback recurses
        // into `FILE_NOT_EXIST`, which never recurses, so the depth is at most one.
        switch (state) {
            case FILE_NOT_EXIST:
                // 文件不存在,需要进行下载
                if (checkCanLoad != null) {
                    if (checkCanLoad
                            .canStartDownload(viewData.resid,
                                            viewData.appid)) {
                        startDownloadFlow(v);
                    }
                }
                else {
                    startDownloadFlow(v);
                }
                break;
            case FILE_EXIST:
                if (isInstalled() && !hasNewVersion()) {
                    // 如果已经安装，并且版本未更新时候打开app
                    if (checkCanLoad == null
                            || checkCanLoad
                                    .canOpenApp(viewData.resid,
                                                    viewData.appid)) {
                        if (StringUtils.isNotEmpty(viewData.appid)
                                && StringUtils.isNotEmpty(viewData.appname)) {
                            // A menu log entry is written only when both `appid` and `appname` are
                            // non-empty, and it is written before the app opens.
                            MenuLogReporter reporter = new MenuLogReporter();
                            reporter.insertMenuLog("", viewData.appid, viewData.appname, "APP");
                        }

                        openApp(v);
                    }
                }
                else {
                    // This branch runs only when the package is not installed or is older, so the
                    // expression here equals `isDownloadedFileUsable()`.
                    boolean readyToInstall = (!isInstalled() && isDownloadedFileUsable())
                            || (isInstalled() && hasNewVersion() && isDownloadedFileUsable());
                    if (readyToInstall) {
                        if (checkCanLoad != null) {
                            if (checkCanLoad
                                    .canResumeAttach(viewData.resid,
                                                    viewData.appid)) {
                                openFile();
                            }
                        }
                        else {
                            openFile();
                        }
                    }
                    else if (PatchTaskManager.getInstance().hasListenerFor(viewData.resid)) {
                        ToastUtil.show("正在合并差分包，请稍后");
                    }
                    else {
                        Logger.d("ANDLOG",
                                "Class:AbsAppLoadedView-----Method:onAction\n没有找到文件，重新进行下载");
                        // 没有找到可用的apk文件
                        state = LoadState.FILE_NOT_EXIST;
                        handleAction(v);
                    }
                }
                break;
            default:
                // The running, paused and failed states reach this branch. Platform "3" reports
                // and opens straight away instead of using the inherited click handling.
                if (thirdPlatform) {
                    // 3重定向就不走正常下载流程了
                    reportAndOpen(v);
                }
                else {
                    super.onClick(v);
                }
        }

    }

    /**
     * 打开应用
     */
    public void onOpenClick(View v) {

        openApp(v);
    }

    /**
     * 合并差分包
     * @param resp
     */
    public void requestPatchTask(PatchTaskResp resp) {
        // The field is assigned directly, without `changeState`. On success the generated
        // directory is cleaned and `taskInfo` is pointed at the full apk; on failure the fall-back
        // dialog is shown.
        state = LoadState.FILE_EXIST;

        PatchTaskListener l = new PatchTaskListener() {

            @Override
            public void onSuccess(PatchTaskResp response) {

                DeviceUtil2.cleanDir(context, response.dirGenerated);
                ((AttachDown) taskInfo).setSaveFileName(viewData.appname + ".apk");
                ((AttachDown) taskInfo).setUrl(viewData.pkgurl);
            }

            @Override
            public void onLoading(PatchTaskResp response) {

                // 可以在这里回调进度
            }

            @Override
            public void onFailure(PatchTaskResp response, String message) {

                showInstallFailDialog();
            }
        };
        PatchTaskManager mng = PatchTaskManager.getInstance();
        // The listener is registered before merging starts. That registration is what
        // `hasListenerFor` sees in `handleAction`.
        mng.register(resp, l).startMatchingPatch(resp);
    }

    protected void launchPullHelper() {

        // Opening only passes `resid` and `weburl` to `HBPullAppHelper`; nothing on disk is
        // checked here.
        HBPullAppHelper.SsoTarget target = new HBPullAppHelper.SsoTarget();

        target.resourceId = viewData.resid;
        target.targetUrl = viewData.weburl;

        HBPullAppHelper helper = new HBPullAppHelper(context);
        helper.pullApp(target);
    }

    /**
     * 更新文本显示
     */
    @Override
    protected void changeState(LoadState state) {

        // The inherited state change always runs. Labels are set only when the click target is a
        // `Button`.
        super.changeState(state);
        View view = clickTarget;
        if (!(view instanceof Button)) {
            return;
        }
        Button button = (Button) view;
        switch (state) {
            case FILE_NOT_EXIST:
                // For an installed package that is not older, the label is left unchanged in this
                // state.
                if (isInstalled() && hasNewVersion()) {
                    button.setText("更新");
                }
                // 未安装状态下，如果文件没有下载，显示安装
                else if (!isInstalled() && !isDownloadedFileUsable()) {
                    button.setText("安装");
                }
                break;
            case FILE_EXIST:
                // 如果已经安装，并且版本未更新时候打开app
                if (isInstalled() && !hasNewVersion()) {
                    button.setText("打开");
                }
                // 未安装状态下，如果已经下载好文件
                else if (!isInstalled() && isDownloadedFileUsable()) {
                    button.setText("安装");
                }
                break;
            case RUNNING:
            case PENDING:
            case RESUME:
                button.setText("暂停");
                break;
            case FAIL:
            case PAUSE:
            case INTERCEPT:
                button.setText("继续");
                break;
            // After `openFile` this recurses once into `FILE_EXIST`, so the label ends as "打开" or
            // "安装" under that case's rules.
            case SUCESS:
                openFile();
                changeState(LoadState.FILE_EXIST);
                break;
            default:
        }
    }

    /**
     * 外部可以根据返回值判断进行什么操作
     */
    public LoadState getTaskStatus() {

        return state;
    }

    @Override
    protected boolean canStartTask() {

        // It always returns true. It only brings `state` and the label in line with what is on
        // disk before the inherited task start.
        if (isFileReady()) {
            changeState(LoadState.FILE_EXIST);
        }
        else {
            changeState(LoadState.FILE_NOT_EXIST);
        }
        return true;
    }

    @Override
    public void onClick(View v) {

        handleAction(v);
    }

    public void setAttachAppViewData(AttachAppViewData data) {

        // The instance is kept, not copied, so later writes in `updateSuccess` are visible to the
        // caller. When `patchload` is false, `taskInfo` is left as it was until `updateSuccess`.
        viewData = data;
        if (viewData.patchload) {
            // 判断差分升级可用
            ((AttachDown) taskInfo).setUrl(viewData.pathloadurl);
            ((AttachDown) taskInfo).setSaveFileName(viewData.appname + ".patch");
        }
        // Calling `equals` on the literal gives false for a null `platform`.
        thirdPlatform = "3".equals(viewData.platform);

    }

    public void setiCheckCanLoad(CheckCanLoad iCheckCanLoad) {

        checkCanLoad = iCheckCanLoad;
    }

    public void setiPatchData(PatchDataCallback iPatchData) {

        patchDataCallback = iPatchData;
    }

    @Override
    public void updateHttpFail(String message) {

        // Only the outstanding diff-patch request is reported (the argument is the request's
        // tag); setup-stat failures stay silent.
        if (message != null && message.equals(diffPatchSerial)) {
            diffPatchSerial = null;
            ToastUtil.show("获取下载信息失败，请重试");
        }
    }

    @Override
    public void updateResponseError(String serial, RequestInfo requestinfo, String message) {

        // Same rule as `updateHttpFail`: only an error for the outstanding diff-patch request
        // clears the serial and shows the retry toast.
        if (serial != null && serial.equals(diffPatchSerial)) {
            diffPatchSerial = null;
            ToastUtil.show("获取下载信息失败，请重试");
        }
    }

    @Override
    public void updateSuccess(String serial, RequestInfo requestinfo, Object content) {

        if (serial.equals(diffPatchSerial)) {
            diffPatchSerial = null;
            ObtaindiffpatchResp resp = (ObtaindiffpatchResp) content;
            // For a null response the serial is already cleared, so nothing starts and no toast is
            // shown.
            if (resp != null) {
                this.viewData.pathloadurl = resp.getPatchurl();
                this.viewData.pkgurl = resp.getPkgurl();
                this.viewData.patchmd5 = resp.getPatchmd5();
                this.viewData.pkgmd5 = resp.getPkgmd5();

                // `patchload` is recomputed from the new patch URL, replacing whatever
                // `setAttachAppViewData` set.
                this.viewData.patchload = PatchApkUtil.isValidPatch(
                        viewData.pathloadurl, true);

                // The callback runs before `taskInfo` is repointed, but it already sees the final
                // `patchload` and URLs.
                if (this.patchDataCallback != null) {
                    this.patchDataCallback.onViewDataReady(viewData);
                }

                if (viewData.patchload) {
                    // 判断差分升级可用
                    ((AttachDown) taskInfo).setUrl(viewData.pathloadurl);
                    ((AttachDown) taskInfo).setSaveFileName(viewData.appname + ".patch");
                }
                else {
                    ((AttachDown) taskInfo).setUrl(viewData.pkgurl);
                    ((AttachDown) taskInfo).setSaveFileName(viewData.appname + ".apk");
                }

                // This is the only place the normal download flow actually starts the transfer.
                this.startTask();
            }
        }
    }
}
