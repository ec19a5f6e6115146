/*
 * Upgrade task that turns an UpgradeInfo into dialog text and download parameters, shows an
 * UpgradeProgressView, and runs the download through the DownloadManager2 singleton. The expected
 * order is init and setListener, then execute to show the dialog; the dialog's buttons then call
 * startDownload or cancel. Download status callbacks update the progress view and end by reporting
 * onUpgradeResult to the listener, after onUpgradeError when the download fails.
 */
package com.huawei.gdesoptype.client.upgrade;

import android.content.Context;

import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.client.common.download.DownloadCallback;
import com.huawei.gdesoptype.client.common.download.DownloadManager2;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.upgrade.UpgradeChecker.UpgradeInfo;
import com.huawei.gdesoptype.net.xml.XmlUtil;
import app.util.StringUtils;

public class DefaultUpgradeTask implements DownloadCallback, UpgradeTask {

	protected UpgradeInfo upgradeInfo;
	protected UpgradeController.UpgradeParams upgradeParams;
	protected UpgradeListener listener;

	protected UpgradeView view;
	protected Context context;
	/**
	 * Id returned by the download manager; it stays null until startDownloadTask has added a task.
	 */
	protected String taskId;

	private String versionName;

	/**
	 * 获取File路径
	 */
	private String getTaskPath() {
		return DownloadManager2.getInstance().getFilePath(taskId);
	}

	/**
	 * 设置监听器
	 */
	@Override
	public void setListener(UpgradeListener listener) {
		this.listener = listener;
	}

	/**
	 * 初始化
	 */
	@Override
	public void init(Context context, Object upgradeInfo, String appName,
			String forceMsg, String optionalMsg) {

		this.context = context;
		String title;
		String message;

		// Accepts either a raw UpgradeInfo, converted into UpgradeParams here, or ready-made
		// UpgradeParams; any other type leaves upgradeParams null. For example, appName "A" and
		// version "2.1" give the title "A版本更新2.1".
		if (upgradeInfo instanceof UpgradeInfo) {
			this.upgradeInfo = (UpgradeInfo) upgradeInfo;

			versionName = this.upgradeInfo.getVersionName();
			title = appName + "版本更新" + versionName;
			message = this.upgradeInfo.isForceUpgrade() ? forceMsg
					: optionalMsg;
			if (!StringUtils.isEmpty(this.upgradeInfo.getDescription())) {
				message = message + "\n" + this.upgradeInfo.getDescription();
			}

			this.upgradeParams = new UpgradeController.UpgradeParams();
			this.upgradeParams.setAppName(appName);
			this.upgradeParams.setTitle(title);
			this.upgradeParams.setMessage(message);
			this.upgradeParams.setForceUpdate(this.upgradeInfo
					.isForceUpgrade());
			this.upgradeParams.setSilent(this.upgradeInfo.isDownloaded());
			this.upgradeParams.setIncremental(true);
			// These inherited DownloadTask fields feed the download manager; message here carries
			// the download URL. The dialog text sits in the separate message2 field, so it is not
			// overwritten. autoOpen mirrors the patch flag that later selects .patch or .apk.
			this.upgradeParams.hint = this.upgradeInfo.getNotice();
			this.upgradeParams.message = this.upgradeInfo.getDownloadUrl();
			this.upgradeParams.note = this.upgradeInfo.getChangelog();
			this.upgradeParams.subtitle = this.upgradeInfo.getTitle();
			this.upgradeParams.autoOpen = this.upgradeInfo.isEnabled();
			applyUpgradeInfo(this.upgradeInfo);
		} else if (upgradeInfo instanceof UpgradeController.UpgradeParams) {
			this.upgradeParams = (UpgradeController.UpgradeParams) upgradeInfo;
		}
		createView();
	}

	/**
	 * 开始下载
	 */
	@Override
	public void startDownload() {
		// If the checker already has a downloaded package, nothing is fetched: the dialog closes
		// and the listener is told to finish, which exits for a forced upgrade. Otherwise progress
		// is shown and the download starts. A forced upgrade then disables the confirm button,
		// while an optional one relabels the buttons for background download.
		if (!UpgradeChecker.getInstance().isDownloaded()) {
			// 显示进度条
			view.showProgress();
			// 开始下载
			startDownloadTask();
			if (!this.upgradeParams.isForceUpdate()) {
				view.setBackgroundMode();
			} else {
				view.disableConfirmButton();
			}
		} else {
			view.dismiss();
			if (listener != null) {
				listener.onUpgradeFinished(this.upgradeParams
						.isForceUpdate());
			}
			DownloadManager2.getInstance().removeListener(taskId);
		}
	}

	/**
	 * 取消下载
	 */
	@Override
	public void cancel() {
		// Reported as finished with the force flag, so cancelling a forced upgrade makes the
		// splash exit.
		DownloadManager2.getInstance().cancelDownload(taskId);
		if (listener != null) {
			listener.onUpgradeFinished(this.upgradeParams.isForceUpdate());
		}
	}

	/**
	 * 下载状态回调：300 进度，500 失败，400 取消，200 完成
	 */
	@Override
	public void onStatusChanged(int status, String message, int progress) {
		// Any status other than progress closes the dialog and reports a result, successful only
		// for 200. For example, 500 first reports an error, then calls onUpgradeResult with
		// success false and the task path.
		if (status == 300) {
			view.updateProgress(progress);
		} else {
			if ((status == 500)
					&& (this.listener != null)) {
				listener.onUpgradeError(upgradeInfo, message);
			} else if (status == 400) {
				ToastUtil.show("下载已经取消");
			}
			view.dismiss();
			if (listener != null) {
				listener.onUpgradeResult(upgradeInfo,
						status == 200, getTaskPath());
			}
		}
	}

	@Override
	public boolean isForceUpdate() {
		return this.upgradeParams.isForceUpdate();
	}

	/**
	 * 显示升级对话框
	 */
	@Override
	public void execute() {
		String title = this.upgradeParams.getTitle();
		String message = this.upgradeParams.getMessage();
		// Marks the session as not on the latest version before the dialog appears.
		Session.setLastestVersion(false);
		Session.setLastestVersionName(versionName);
		// Negative button label: exit for forced upgrades, "not now" for optional ones.
		String security = this.upgradeParams.isForceUpdate() ? "退出" : "暂不下载";
		view.show(title, message, security);
	}

	/**
	 * With patching enabled, the info's title is used as the download URL; otherwise its download
	 * URL is used. PatchApkUtil.isUpgradeReady reads the same title as the patch path.
	 */
	protected void applyUpgradeInfo(UpgradeInfo upgrade) {
		if (upgrade.isEnabled()) {
			this.upgradeParams.url = upgrade.getTitle();
		} else {
			this.upgradeParams.url = upgrade.getDownloadUrl();
		}
	}

	protected void createView() {
		view = new UpgradeProgressView(context, this);
	}

	protected void unregisterTask() {
		UpgradeChecker.getInstance().setDownloadPath(taskId);
	}

	/**
	 * Copies the params into a new DownloadTask; patch tasks also carry the info serialized as XML
	 * under an upgrade-info root.
	 */
	protected void startDownloadTask() {
		DownloadManager2 download = DownloadManager2.getInstance();

		DownloadManager2.DownloadTask task = new DownloadManager2.DownloadTask();
		task.url = this.upgradeParams.url;
		task.iconRes = this.upgradeParams.iconRes;
		task.title = this.upgradeParams.title;
		task.finished = this.upgradeParams.finished;
		task.hint = this.upgradeParams.hint;
		task.message = this.upgradeParams.message;
		task.note = this.upgradeParams.note;
		task.subtitle = this.upgradeParams.subtitle;
		task.autoOpen = this.upgradeParams.autoOpen;

		if (task.autoOpen) {
			task.extension = ".patch";
			task.isPatch = true;
			task.patchInfo = XmlUtil.toXmlWithRoot(upgradeInfo, "upgrade-info");
		} else {
			task.extension = ".apk";
		}
		// The id from addTask keys both the listener registration and the start call.
		taskId = download.addTask(context, task);

		download.addListener(taskId, this);
		download.startDownload(taskId);
		// Passes taskId to the checker through setDownloadPath.
		unregisterTask();
	}
}
