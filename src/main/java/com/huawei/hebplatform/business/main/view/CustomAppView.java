/*
 * Shows one downloadable app and decides what a click does: open or install it, show a toast, or
 * start the download flow. The download flow does not download at once. It first asks for a diff
 * patch, and when that response arrives it shows an update or download dialog with the patch size
 * or the full package size; the download itself starts only from that dialog's positive button.
 * Download states then drive the progress bar. On success the APK is installed, and on failure a
 * dialog or a toast is shown. setAppInfoResource and setOnInstallClinkListener must be called
 * before any click or response, because their values are used without null checks.
 */
package com.huawei.hebplatform.business.main.view;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.attachloader.AttachDown;
import com.huawei.gdesoptype.client.common.attachloader.LoadState;
import com.huawei.gdesoptype.client.common.attachloader.LoadTaskListener;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.client.upgrade.PatchApkUtil;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.common.meta.resp.GetResourceInfoResp;
import com.huawei.hebplatform.common.meta.resp.GetResourceInfoResp.AppResource;
import com.huawei.hebplatform.common.meta.resp.ObtaindiffpatchResp;
import com.huawei.hebplatform.common.view.AbsAppLoadedView;
import com.huawei.hebplatformmix.R;

import java.io.File;

/**
 * <p>
 * 类描述：自定义下载应用显示组件
 */
public class CustomAppView extends AbsAppLoadedView {

    private static final String TAG = CustomAppView.class.getSimpleName();

    /**
     * Set by every constructor and used for the dialog, toasts, inflating and installs.
     */
    private Context context3;

    private ProgressBar progressBar;
    /**
     * When false, the bar is never shown or given progress here, but states in the default branch
     * still hide it.
     */
    private boolean showProgress = true;
    /**
     * Set in showUpdateDialog before the content view is built, so getDialogDescribeView and the
     * negative button both see the current value.
     */
    private boolean isUpdate = false;

    private boolean customClickForbidden = false;
    /**
     * Marks that the next updateSuccess carries the diff-patch response and should open the dialog
     * instead of going to the base handling.
     */
    private boolean patchPending = false;
    /**
     * Size in bytes, held as a string: the patch size when the patch is valid, otherwise the full
     * package size.
     */
    private String packageSize;

    private AppResource appResource;

    /**
     * 更新、下载回调监听
     */
    private InstallClickListener installListener;

    /**
     * Optional; when set it receives every progress percent.
     */
    private LoadTaskListener loadTaskListener;

    /**
     * 用于过滤点击事件
     */
    private InterceptListener interceptListener;

    @Override
    protected void openApp(View view) {
        installListener.onInstall(view, appResource);
    }

    /**
     * Only sends the patch request; the dialog and the actual download come later, through
     * updateSuccess.
     */
    @Override
    protected void startDownloadFlow(View view) {
        requestDiffPatch();
        patchPending = true;
    }

    @Override
    protected void changeState(LoadState state) {
        super.changeState(state);
        switch (state) {
            case PENDING:
            case RUNNING:
            case PAUSE:
            case RESUME:
                if (showProgress) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                break;
            // FAIL and INTERCEPT both report the failure first and then keep the bar visible, as
            // in the active states.
            case FAIL:
            case INTERCEPT:
                installDownloadedFile();
            if (showProgress) {
                progressBar.setVisibility(View.VISIBLE);
            }
                break;
            // Any other state, including SUCESS, hides the bar even when showProgress is false.
            default:
                progressBar.setVisibility(View.INVISIBLE);
        }

        // Success opens the file automatically only when the click did not come from a Button;
        // clickTarget is set by the base class.
        if (LoadState.SUCESS.equals(state) && !(clickTarget instanceof Button)) {
            openFile();
        }
    }

    /**
     * Reports a failed download rather than installing: a patch file gets the install-fail dialog,
     * and a full package gets a toast and a log line.
     */
    protected void installDownloadedFile() {
        if (PatchApkUtil.isPatchFile(taskInfo.getAbsolutePath())) {
            showInstallFailDialog();
        } else {
            ToastUtil.show(context3, context3.getString(R.string.upgrade_install_fail));
            Logger.d(TAG, "downFileFail--全量下载失败");
        }
    }


    /**
     * 展示应用更新弹窗
     */
    public void showUpdateDialog() {
        DialogCustom.Builder builder = new DialogCustom.Builder(context3);
        // Counts as an update only when the app is installed and a newer version exists; in every
        // other case the wording is "download".
        isUpdate = isInstalled() && hasNewVersion();
        String type = isUpdate ? "更新" : "下载";
        builder.setTitle(type + "提示");

        builder.setContentView(getDialogDescribeView());
        builder.setCancelable(true);
        builder.setNegativeButton("暂不" + type, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // For an update, upgradeforce "0" lets the user go on with the installed version
                // through installListener, and any other value shows a must-update toast. For a
                // new download the button only dismisses.
                if (isUpdate) {
                    if ("0".equals(appResource.upgradeforce)) {
                        installListener.onInstall(CustomAppView.this, appResource);
                    } else {
                        ToastUtil.show("必须更新才能使用");
                    }
                }
            }
        });
        builder.setPositiveButton("立即" + type, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Starts the download through the base class's retry path.
                retryDownloadTask();
            }
        });
        builder.show();
    }

    public View getDialogDescribeView() {
        View inflate = inflate(context3, R.layout.layout_dialog_download, null);
        TextView tv_appname = (TextView) inflate.findViewById(R.id.download_appname);
        TextView tv_versionname = (TextView) inflate.findViewById(R.id.download_versionname);
        TextView tv_downloadSize = (TextView) inflate.findViewById(R.id.download_size);
        TextView tv_updateDirs = (TextView) inflate.findViewById(R.id.upgrade_verdesc);

        if (appResource != null) {
            tv_appname.setText(appResource.appname);
            tv_versionname.setText(appResource.versionname);
            // packageSize is divided by 1024 twice in integer arithmetic. For example, "5767168"
            // gives 5 (5.5 MB truncated), and anything under 1 MiB shows as 0M.
            tv_downloadSize.setText("安装包大小：" + StringUtils.getInteger(packageSize) / 1024 / 1024 + "M");
            // The version description is shown only for updates, and only when one exists.
            if (null != appResource.verdesc && isUpdate) {
                tv_updateDirs.setVisibility(View.VISIBLE);
                tv_updateDirs.setText(appResource.verdesc);
            }
        }
        return inflate;
    }

    @Override
    protected boolean isViewReady() {
        // Looks up the progress bar that changeState and onProgress use, and always reports ready.
        progressBar = (ProgressBar) findViewById(R.id.pb_downloadBar);
        return true;
    }

    @Override
    public void onClick(View v) {
        // A listener that returns true swallows the click completely.
        if (interceptListener != null && interceptListener.shouldIntercept()) {
            return;
        }
        // When custom clicks are forbidden, the click never reaches the base download flow; it can
        // only open, install or show a toast.
        if (customClickForbidden) {
            if (thirdPlatform) {
                reportAndOpen(v);
            } else {
                // An installed, current app is passed to onInstall. An installed, outdated app is
                // passed only when upgradeforce is "0", otherwise a toast points to a long press.
                // An app that is not installed gets a toast.
                if (isInstalled()) {
                    if (hasNewVersion()) {
                        if ("0".equals(appResource.upgradeforce)) {
                            installListener.onInstall(v, appResource);
                        } else {
                            ToastUtil.show(appResource.appname + "需更新才可使用，长按应用图标可进行更新");
                        }
                    } else {
                        installListener.onInstall(v, appResource);
                    }
                } else {
                    ToastUtil.show(appResource.appname + "未安装，长按应用图标可进行下载");
                }
            }
        } else {
            super.onClick(v);
        }
    }

    /**
     * Keeps the resource for listeners and the patch flag, and copies its fields into the base
     * view data. The later change to patchload in updateSuccess goes only to appResource, not to
     * this copy.
     */
    public void setAppInfoResource(AppResource appResource) {
        this.appResource = appResource;
        AttachAppViewData attachAppViewData = new AttachAppViewData();
        attachAppViewData.appid = appResource.appid;
        attachAppViewData.appname = appResource.appname;
        attachAppViewData.versioncode = appResource.versioncode;
        attachAppViewData.pkgpath = appResource.pkgpath;
        attachAppViewData.pkgurl = appResource.pkgurl;
        attachAppViewData.resid = appResource.resid;
        attachAppViewData.weburl = appResource.weburl;
        attachAppViewData.platform = appResource.platform;
        attachAppViewData.patchload = appResource.patchload;
        attachAppViewData.pathloadurl = appResource.pathloadurl;
        attachAppViewData.patchmd5 = appResource.patchmd5;
        setAttachAppViewData(attachAppViewData);
    }

    public void setForbiddenCustomOnClick(boolean customClickForbidden) {
        this.customClickForbidden = customClickForbidden;
    }

    public void setInterceptOnClickListener(InterceptListener interceptListener) {
        this.interceptListener = interceptListener;
    }

    public void setLoadTaskListener(LoadTaskListener loadTaskListener) {
        this.loadTaskListener = loadTaskListener;
    }

    public void setOnInstallClinkListener(InstallClickListener installClinkListener) {
        this.installListener = installClinkListener;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    @Override
    public void updateSuccess(String requestCode, RequestInfo requestInfo, Object responseInfo) {
        if (patchPending) {
            // The cast expects the diff-patch response type whenever patchPending is set.
            ObtaindiffpatchResp response = (ObtaindiffpatchResp) responseInfo;
            boolean isValid = PatchApkUtil.isValidPatch(response.getPatchurl(), true);
            appResource.patchload = isValid;
            packageSize = isValid ? response.getPatchsize() : response.getPkgsize();
            // Cleared before the dialog opens, so later responses go back to the base handling.
            patchPending = false;
            showUpdateDialog();
        } else {
            super.updateSuccess(requestCode, requestInfo, responseInfo);
        }
    }

    @Override
    public void onProgress(int percent) {
        if (showProgress) {
            progressBar.setProgress(percent);
        }

        if (loadTaskListener != null) {
            loadTaskListener.onPercent(percent);
        }
        refresh();
    }

    @Override
    protected void openFile() {
        // The APK is expected at the task's attach directory plus the app name plus ".apk", joined
        // with no separator.
        String filePath = ((AttachDown) taskInfo).getAttachDir() + viewData.appname + ".apk";
        File file1 = new File(filePath);
        if (file1.exists()) {
            DeviceUtil2.install(context3, filePath);
        } else if (PatchApkUtil.isPatchFile(taskInfo.getAbsolutePath())) {
            // No APK exists but the task's file is a patch, so a patch task is requested for the
            // resource.
            requestPatchTask(appResource);
        } else {
            // Neither file exists: the state is set to FILE_NOT_EXIST and the base click handling
            // runs again with this view.
            state = LoadState.FILE_NOT_EXIST;
            super.onClick(this);
        }
    }

    /**
     * 过滤点击接口
     */
    public interface InterceptListener {
        /**
         * Returning true makes onClick ignore the click.
         */
        boolean shouldIntercept();
    }

    /**
     * 点击安装接口
     */
    public interface InstallClickListener {
        /**
         * Called with the clicked view and the resource when the app should be opened or
         * installed.
         */
        void onInstall(View view, AppResource appResource);

        void startUpdate(AppResource appResource);

    }

    /**
     * Every constructor also stores the context in context3.
     */
    public CustomAppView(Context context) {
        super(context);
        this.context3 = context;
    }

    public CustomAppView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context3 = context;
    }

    public CustomAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context3 = context;
    }
}
