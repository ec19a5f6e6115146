/*
 * Shows one featured app as a list row on top of the shared app-download view. It binds its child
 * widgets once, then switches between an info layout (install count, file size, more-actions icon)
 * and a download layout (progress bar, state text, size text, execute button) as the load state
 * changes. Percentage ticks move the bar and read the downloaded and total amounts from the
 * download database, while speed ticks only set the state text. The resource record passed to
 * setAttachAppViewData is kept for two later uses: the more-actions callback, and the patch
 * request made in openFile.
 */
package com.huawei.hebplatform.business.appcenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.gdesoptype.client.upgrade.PatchApkUtil;
import com.huawei.gdesoptype.client.common.attachloader.AttachDown;
import com.huawei.gdesoptype.client.common.attachloader.LoadState;
import com.huawei.gdesoptype.client.common.attachloader.database.DownloadDao;
import com.huawei.gdesoptype.client.common.attachloader.request.TaskInfo;
import com.huawei.gdesoptype.client.common.attachloader.view.AbsAttachView;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.log.Logger;
import com.huawei.hebplatform.common.meta.resp.GetResourceListResp;
import com.huawei.hebplatform.common.utils.TextFormatUtil;
import com.huawei.hebplatform.common.view.AbsAppLoadedView;
import com.huawei.hebplatform.common.view.CustomImageView;
import com.huawei.hebplatformmix.R;

import java.io.File;

/**
 * Description: <精选应用列表view><br>
 *
 */
public class ChoiceAppView extends AbsAppLoadedView {
    /**
     * 安装数、文件大小
     */
    private TextView installCountText;
    private TextView fileSizeText;

    /**
     * 下载状态或下载速度
     */
    private TextView stateText;
    private TextView sizeText;

    private ProgressBar progressBar;

    private CustomImageView iconView;

    private Button executeButton;
    private ImageView actionMoreView;

    /**
     * When null, taps on the more icon are ignored.
     */
    private ActionMoreClickListener actionMoreListener;
    /**
     * Set only by setAttachAppViewData; until then it is null, and null is what the more-actions
     * listener and requestPatchTask receive.
     */
    private GetResourceListResp.ChoiceResInfo resInfo;

    /**
     * 更多点击事件
     * 
     */
    public interface ActionMoreClickListener {
        /**
         * 点中更多
         * @param view 应用视图
         * @param resInfo 资源信息
         */
        void onActionMore(ChoiceAppView view, GetResourceListResp.ChoiceResInfo resInfo);
    }

    public ChoiceAppView(Context context) {
        super(context);
    }

    public ChoiceAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChoiceAppView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean isViewReady() {
        // These widget fields stay null until this runs, and the state and progress callbacks
        // below use them without null checks.
        installCountText = (TextView) findViewById(R.id.tv_app_installcount);
        fileSizeText = (TextView) findViewById(R.id.tv_app_filesize);
        stateText = (TextView) findViewById(R.id.tv_download_state);
        progressBar = (ProgressBar) findViewById(R.id.pb_app_download);
        iconView = (CustomImageView) findViewById(R.id.civ_app_icon);
        actionMoreView = (ImageView) findViewById(R.id.imgv_action_more);
        executeButton = (Button) findViewById(R.id.btn_app_execute);

        // The base class treats the execute button as its click target. The more icon gets this
        // view as its listener so onClick can route it separately.
        clickTarget = executeButton;
        actionMoreView.setOnClickListener(this);
        sizeText = (TextView) findViewById(R.id.tv_size);
        return true;
    }

    @Override
    public void onProgress(int progress) {
        progressBar.setProgress(progress);
        updateProgressText(progress);
        refresh();
    }

    private void updateProgressText(int progress) {
        // Above 98 the database is not queried, so at 99 and 100 the size text keeps the last
        // value written.
        if (progress > 98) {
            // 进度大于98时不更新
            return;
        }

        // A new DAO is created on every tick; if it is not open, the size text is left unchanged.
        DownloadDao dao = new DownloadDao();
        if (dao.isOpen()) {
            // downInfo[0] is shown as the finished amount and downInfo[1] as the total, both
            // formatted as megabytes into "finished/total".
            int[] downInfo = dao.queryProgress(taskInfo.getTaskid());
            int row2 = downInfo[0];
            int row3 = downInfo[1];
            String allSize = TextFormatUtil.formatMegabytes(row3 + "");
            String finishSize = TextFormatUtil.formatMegabytes(row2 + "");
            sizeText.setText(finishSize + "/" + allSize);
        }
    }

    /**
     * 设置下载进度相关控件的可见性
     * 
     * @param visible 下载中的进度条是否可见
     */
    private void setProgressVisibility(boolean visible) {
        if (visible) {
            // 下载进度可见
            progressBar.setVisibility(View.VISIBLE);
            stateText.setVisibility(View.VISIBLE);
            installCountText.setVisibility(View.GONE);
            fileSizeText.setVisibility(View.GONE);
            sizeText.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
            stateText.setVisibility(View.GONE);
            installCountText.setVisibility(View.VISIBLE);
            fileSizeText.setVisibility(View.VISIBLE);
            sizeText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void changeState(LoadState state) {
        // The base class handles the state first; the value is then also stored in this view's
        // state field.
        super.changeState(state);
        this.state = state;
        // FAIL and INTERCEPT only run installOrReportFailure and leave visibility as it was.
        // Active states show the download layout and execute button. Every other state returns to
        // the info layout with the more icon.
        switch (state) {
            case FAIL:
            case INTERCEPT:
                installOrReportFailure();
                break;
            case PENDING:
            case RUNNING:
            case PAUSE:
            case RESUME:
                this.setProgressVisibility(true);
                this.setBtnExecuteVisiblity(View.VISIBLE);
                this.setImgvActionMoreVisiblity(View.GONE);
                break;
            default:
                this.setProgressVisibility(false);
                this.setBtnExecuteVisiblity(View.GONE);
                this.setImgvActionMoreVisiblity(View.VISIBLE);
                break;
        }
        // Only paused, intercepted and pending states get fixed labels here. RUNNING and RESUME
        // keep whatever the speed callback last wrote.
        switch (state) {
            case INTERCEPT:
            case PAUSE:
                stateText.setText("暂停中");
                break;
            case PENDING:
                stateText.setText("等待下载");
                break;
            default:
                break;
        }
    }

    @Override
    public void retryDownloadTask() {
        // The download controls are shown before the base retry starts, so the row switches layout
        // at once.
        this.setBtnExecuteVisiblity(View.VISIBLE);
        this.setImgvActionMoreVisiblity(View.GONE);
        super.retryDownloadTask();
    }

    protected void installOrReportFailure() {
        // A patch-file path shows the install-fail dialog. Any other path shows a toast and logs a
        // failed full download.
        if (PatchApkUtil.isPatchFile(taskInfo.getAbsolutePath())) {
            showInstallFailDialog();
        }
        else {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.upgrade_install_fail));
            Logger.debug(PatchApkUtil.TAG, "downFileFail--全量下载失败");
        }
    }

    @Override
    public void onProgress(long progress, String loadspeed) {
        // Only the speed string is shown; the progress argument is not used by this view.
        stateText.setText(loadspeed);
    }

    @Override
    public void load(TaskInfo taskInfo, AbsAttachView.AttachOptions options) {
        super.load(taskInfo, options);
        // The new-version badge appears only when the app is installed and a newer version is
        // known.
        iconView.setHaveNewVersion(isInstalled() && hasNewVersion());
    }

    @Override
    public void onClick(View v) {
        // Only the more icon is handled here. Every other click, including the execute button,
        // goes to the base class.
        if (v.getId() == R.id.imgv_action_more) {
            if (actionMoreListener == null) {
                return;
            }
            actionMoreListener.onActionMore(this, resInfo);
        }
        else {
            super.onClick(v);
        }
    }

    public void setActionMoreClickListener(ActionMoreClickListener listener) {
        this.actionMoreListener = listener;
    }

    /**
     * Keeps the full record, then copies ten fields into the base view data, including the three
     * patch fields.
     */
    public void setAttachAppViewData(GetResourceListResp.ChoiceResInfo choiceAppInfo) {
        this.resInfo = choiceAppInfo;
        AttachAppViewData attachAppViewData = new AttachAppViewData();
        attachAppViewData.appid = choiceAppInfo.appid;
        attachAppViewData.pkgpath = choiceAppInfo.pkgpath;
        attachAppViewData.platform = choiceAppInfo.platform;
        attachAppViewData.resid = choiceAppInfo.resid;
        attachAppViewData.versioncode = choiceAppInfo.versioncode;
        attachAppViewData.weburl = choiceAppInfo.weburl;
        attachAppViewData.appname = choiceAppInfo.appname;

        attachAppViewData.patchload = choiceAppInfo.patchload;
        attachAppViewData.patchmd5 = choiceAppInfo.patchmd5;
        attachAppViewData.pathloadurl = choiceAppInfo.pathloadurl;
        this.setAttachAppViewData(attachAppViewData);
    }

    public void setBtnExecuteVisiblity(int visiblity) {
        executeButton.setVisibility(visiblity);
    }

    public void setImgvActionMoreVisiblity(int visiblity) {
        actionMoreView.setVisibility(visiblity);
    }

    @Override
    protected void openFile() {
        // The APK path is the attach directory plus the app name plus ".apk", for example "/d/"
        // and "Mail" give "/d/Mail.apk". taskInfo must be an AttachDown here or the cast throws.
        // An existing file is opened; otherwise a patch path triggers a patch request; otherwise
        // the state becomes FILE_NOT_EXIST.
        String filePath = ((AttachDown) taskInfo).getAttachDir() + viewData.appname + ".apk";
        File apkFile = new File(filePath);
        if (apkFile.exists()) {
            DeviceUtil2.openFileByPath(getContext(), filePath);
        }
        else if (PatchApkUtil.isPatchFile(taskInfo.getAbsolutePath())) {
            requestPatchTask(resInfo);
        }
        else {
            changeState(LoadState.FILE_NOT_EXIST);
        }
    }
}
