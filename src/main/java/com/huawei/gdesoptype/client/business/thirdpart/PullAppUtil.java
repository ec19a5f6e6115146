/*
 * Opens another app's activity by explicit component, or offers to download that app. launch and
 * launchWithCallback pack their arguments into an AppLaunchInfo and hand it to startIntent.
 * startIntent builds the intent, picks a launcher and checks installation through DeviceUtil2.
 * When the package is missing, promptDownload shows a non-forced UpgradeController dialog for the
 * download URL and registers a PendingCallback under the package name.
 */
package com.huawei.gdesoptype.client.business.thirdpart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.gdesoptype.DrawableIds;
import com.huawei.gdesoptype.client.upgrade.UpgradeController;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.util.StringUtils;
import app.log.Logger;

/**
 * 功能描述： 拉起第三方APP工具类:初始化传递第三方APP所需参数信息，然后调用相应方法即可拉起APP。
 * 本地已安装该app时直接启动，未安装时弹窗提示并支持下载。
 */
public class PullAppUtil {

	/**
	 * Read inside startIntent, so setAction must be called before the launch call. It stays set
	 * for every later launch on this instance.
	 */
	private String action;
	private AppLaunchInfo appInfo;
	private Context context;
	private Intent intent;
	private IntentLauncher launcher;

	public PullAppUtil(Context context) {
		this.context = context;
	}

	private boolean isAppInstalled() {
		return DeviceUtil2.isInstalled(context, appInfo.packageName);
	}

	private void promptDownload() {

		String url = appInfo.downloadUrl;
		UpgradeController.UpgradeParams upgradeInfo = new UpgradeController.UpgradeParams();
		upgradeInfo.url = url;
		upgradeInfo.setForceUpdate(false);
		upgradeInfo.setIncremental(true);
		upgradeInfo.setTitle("下载" + appInfo.appName);
		upgradeInfo.setAppName(appInfo.appName);
		upgradeInfo.setVersionCode(DrawableIds.upgrade_logo);
		upgradeInfo.setMessage(appInfo.appName + "尚未安装，是否下载并安装？");
		UpgradeController upgradeController = new UpgradeController(context, upgradeInfo);
		upgradeController.start();

		CallbackRegistry.PendingCallback callback = new CallbackRegistry.PendingCallback() {

		};

		CallbackRegistry.register(this.appInfo.packageName, callback);
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void startIntent(AppLaunchInfo appInfo, IntentLauncher launcher) {
		this.appInfo = appInfo;
		this.launcher = launcher;

		// 根据传入的app信息包装用于打开第三方app的intent
		intent = new Intent();
		// A null or empty action leaves the intent with only the component and extras.
		if (StringUtils.isNotEmpty(action)) {
			intent.setAction(action); // 需要启动的Activity的action
		}
		intent.setClassName(appInfo.packageName, appInfo.className);
		intent.putExtras(appInfo.extras);

		// Without a supplied launcher, the intent goes straight to context.startActivity.
		if (this.launcher == null) {
			this.launcher = new IntentLauncher() {

				@Override
				public void start(Intent intent) {
					context.startActivity(intent);
				}

			};
		}

		// 开启intent
		if (isAppInstalled()) {//检查本地是否已安装目标app
			Logger.info(this, "本地有安装 10085 app，即将启动并读取身份证证件信息！");
			// Failures are logged and then rethrown, so the caller still receives the exception.
			try {
				this.launcher.start(intent);
			} catch (Exception e) {
				Logger.info(this, e.toString());
				e.printStackTrace();
				throw e;
			}
		} else {
			Logger.info(this, "本地没有安装 10085 app，弹窗提示并支持下载操作。！"); // 弹窗提示并支持下载操作
			// The launcher is not used on this path; only the download prompt is shown.
			promptDownload();
		}
	}

	/**
	 * 适用于已知点对点关系请直接采用本接口
	 *
	 * @param extras 传递的参数键值对
	 */
	public void launch(String packageName, String className, Bundle extras,
					   String downloadUrl, String appname) {
		launchWithCallback(packageName, className, extras, downloadUrl, appname, null);
	}

	/**
	 * 适用于已知点对点关系请直接采用本接口
	 *
	 * @param extras 传递的参数键值对
	 */
	public void launchWithCallback(String packageName, String className, Bundle extras,
								   String downloadUrl, String appname, IntentLauncher launcher) {
		startIntent(appInfo = new AppLaunchInfo(packageName, className, extras, downloadUrl, appname), launcher);
	}

	public static class AppLaunchInfo {
		public String packageName;
		public String className;

		public Bundle extras;
		public String downloadUrl;
		public String appName;

		public AppLaunchInfo() {

		}

		public AppLaunchInfo(String packageName, String className,
							 Bundle extras, String downloadUrl, String appName) {
			this.packageName = packageName;
			this.className = className;
			this.extras = extras;
			this.downloadUrl = downloadUrl;
			this.appName = appName;
		}
	}

	/**
	 * Lets a caller decide how the built intent is started, in place of the default startActivity.
	 */
	public interface IntentLauncher {
		void start(Intent intent);
	}

}
