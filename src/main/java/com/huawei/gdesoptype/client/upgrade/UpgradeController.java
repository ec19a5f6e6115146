/*
 * Entry point that builds a DefaultUpgradeTask from either an UpgradeInfo or prebuilt
 * UpgradeParams, loading the app name and both prompt texts from resources. start shows the task's
 * dialog. Callers set the listener between construction and start.
 */
package com.huawei.gdesoptype.client.upgrade;

import android.content.Context;

import com.huawei.gdesoptype.ResourceIds;
import com.huawei.gdesoptype.client.common.download.DownloadManager2;
import com.huawei.gdesoptype.client.upgrade.UpgradeChecker.UpgradeInfo;

/**
 * 更新控制器
 */
public class UpgradeController {

	protected UpgradeTask task;

	public UpgradeController(Context context, UpgradeInfo upgradeInfo) {
		initTask(context, upgradeInfo);
	}

	public UpgradeController(Context context, UpgradeParams upgradeParams) {
		initTask(context, upgradeParams);
	}

	public final void start() {
		task.execute();
	}

	protected void initTask(Context context, Object upgradeInfo) {
		String appName = context.getString(ResourceIds.app_name);
		String forceMsg = context.getResources().getString(
				ResourceIds.dialog_upgrade_message);
		String optionalMsg = context.getString(ResourceIds.upgrade_isdownload);

		task = new DefaultUpgradeTask();
		task.init(context, upgradeInfo, appName, forceMsg, optionalMsg);
	}

	public void setListener(UpgradeListener listener) {
		task.setListener(listener);
	}

	/**
	 * Download task with its own message2 and title2 fields for the dialog text, so the inherited
	 * message and title can carry download data. setAppName writes the inherited title,
	 * setVersionCode writes iconRes, and setIncremental writes the finished flag.
	 */
	public static class UpgradeParams extends DownloadManager2.DownloadTask {

		private String message2;


		private String title2;

		private boolean forceUpdate;


		public String getMessage() {
			return message2;
		}


		public String getTitle() {
			return title2;
		}
		

		public boolean isForceUpdate() {
			return forceUpdate;
		}

		public void setMessage(String message) {
			message2 = message;
		}
		
		public void setIncremental(boolean incremental) {
			finished = incremental;
		}
		
		public void setVersionCode(int versionCode) {
			iconRes = versionCode;
		}

		public void setAppName(String appName) {
			title = appName;
		}

		public void setTitle(String title) {
			title2 = title;
		}

		public void setForceUpdate(boolean forceUpdate) {
			this.forceUpdate = forceUpdate;
		}

		public void setSilent(boolean silent) {

		}
	}
}
