/*
 * Splash screen base that, on each resume, either moves straight on or, when the network is up,
 * registers itself with the UpgradeChecker singleton and reacts to the UpgradeListener callbacks
 * it gets back. An upgrade decision builds an UpgradeController that shows the download dialog.
 * The download result then leads to an install prompt, to the onPatchAvailable hook, or to
 * launchNext. launchNext routes to enterGuide on the first run and to enterMain afterwards;
 * subclasses supply both. Session's launched flag is set true on each resume and cleared when the
 * screen hands off or is destroyed.
 */
package com.huawei.gdesoptype.client.splash;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import com.huawei.gdesoptype.DrawableIds;
import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.ResourceIds;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.Session;

import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogBuilder;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.client.upgrade.PatchApkUtil;
import com.huawei.gdesoptype.client.upgrade.UpgradeChecker;
import com.huawei.gdesoptype.client.upgrade.UpgradeChecker.UpgradeInfo;
import com.huawei.gdesoptype.client.upgrade.UpgradeController;
import com.huawei.gdesoptype.client.upgrade.UpgradeListener;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.framework.util.PrefsUtil;

public abstract class SplashActivity2 extends BaseActivity2 implements UpgradeListener {

	private TextView splashTipView;
	
	/**
	 * Set once the install prompt has been shown; from then on startChecks no longer re-registers
	 * with the checker on later resumes.
	 */
	private boolean upgradeStarted;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.w("SplashActivity", getResources().getDisplayMetrics().toString());
		hideTitle();
		setContentView(LayoutRes.splash_main);
		initView();
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		cancelUpgrade();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Session.setIslunched(true);
		// Checks run on every resume, not only on creation, so coming back from the network
		// settings screen retries them.
		startChecks();
	}

	@Override
	public void onUpgradeDecision(boolean upgrade, UpgradeInfo info) {
		if (upgrade) {
			UpgradeController controller = new UpgradeController(this, info);
			// Registered before start so the task's later callbacks reach this activity.
			controller.setListener(this);
			controller.start();
		} else {
			launchNext();
		}
	}

	@Override
	public void onUpgradeError(UpgradeInfo info, String message) {
		// If the info still points at a usable patch (non-empty title with patching enabled), the
		// user is offered a retry with the full package; otherwise the message is only toasted.
		if (PatchApkUtil.isUpgradeReady(info)) {
			showInstallFailDialog(info);
		} else {
			ToastUtil.show(message);
		}
	}

	@Override
	public void onUpgradeFinished(boolean exit) {
		if (exit) {
			finish();
		} else {
			setTipText("");
			launchNext();
		}
	}

	@Override
	public void onUpgradeResult(UpgradeInfo info, boolean success, String path) {
		// A successful full-package download (patching disabled) goes to the install prompt, and a
		// successful patch download goes to onPatchAvailable; a failure or cancel clears the tip
		// and continues startup.
		if ((success) && !info.isEnabled()) {
			showUpgradeDialog(path);
		} else if ((success) && info.isEnabled()) {
			onPatchAvailable(info, path);
		} else {
			setTipText("");
			launchNext();
		}
	}

	
	/**
	 * Resets the launched flag and the checker's state when the screen is destroyed.
	 */
	protected void cancelUpgrade() {
		Session.setIslunched(false);
		UpgradeChecker.getInstance().clearState();
	}

	/**
	 * isFirstRun defaults to true, so a fresh install sees the guide once, and the flag is written
	 * false before leaving; later launches go to enterMain. showUpgradeDialog sets the flag back
	 * to true, so the guide appears again after an upgrade.
	 */
	protected void launchNext() {
		if (PrefsUtil.getInstance().getBoolean("isFirstRun", Boolean.valueOf(true))) {
			PrefsUtil.getInstance().putBoolean("isFirstRun", Boolean.valueOf(false));
			Session.setIslunched(false);
			enterGuide();
		} else {
			Session.setIslunched(false);
			enterMain();
		}
	}

	protected abstract void enterGuide();

	protected abstract void enterMain();


	/**
	 * Subclass hook that receives the info and the downloaded patch path; the base body does
	 * nothing.
	 */
	protected void onPatchAvailable(UpgradeInfo info, String apkPath) {

	}
	
	
	/**
	 * The positive button opens the system network settings and keeps the activity alive, so
	 * onResume rechecks on return; the negative button closes the splash.
	 */
	private void showNetworkErrorDialog() {
		DialogCustom.Builder dialog = new DialogBuilder(this);
		dialog.setTitle("设置网络");
		dialog.setMessage("网络错误。\n请检查网络设置。");
		dialog.setPositiveButton("设置");
		dialog.setNegativeButton("取消");
		dialog.setOnClickListener(new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				if (DialogInterface.BUTTON_POSITIVE == which) {
					dialog.dismiss();
					Session.setIslunched(false);
					DeviceUtil2.openNetworkSettings(getApplicationContext());
				} else if (DialogInterface.BUTTON_NEGATIVE == which) {
					Session.setIslunched(false);
					dialog.dismiss();
					finish();
				}
			}
		});
		dialog.show();
	}
	/**
	 * Subclasses return true to skip the network and upgrade checks and go straight to launchNext.
	 */
	protected boolean isCheckDisabled() {
		return false;
	}
	
	
	/**
	 * The callback is set before the checker's onResume, so any decision the checker reaches there
	 * is delivered to this activity.
	 */
	protected void registerUpgradeListeners() {
		UpgradeChecker.getInstance().setCallback(this);
		UpgradeChecker.getInstance().onResume(this);
	}

	
	/**
	 * On confirm, the patch flag is cleared and the upgrade restarts; on exit, the splash
	 * finishes.
	 */
	protected void showInstallFailDialog(final UpgradeInfo info) {
		String text = getString(ResourceIds.upgrade_install_fail_reload);
		DialogCustom.Builder build = new DialogBuilder(this);
		build.setTitle(ResourceIds.dialog_tip);
		build.setIcon(DrawableIds.splash_upgrade_dialog_tip);
		build.setMessage(text);
		build.setPositiveButton(ResourceIds.dialog_validate_button);
		build.setNegativeButton(ResourceIds.dialog_exit_button);
		build.setOnClickListener(new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				Session.setIslunched(false);
				
				if (DialogInterface.BUTTON_POSITIVE == which) {
					// With patching disabled, applyUpgradeInfo picks the download URL and the task
					// saves the file as .apk, so the retry fetches the full package.
					info.setEnabled(false);
					onUpgradeDecision(true, info);
				} else {
					finish();
				}
			}
		});
		build.show();
	}

	/**
	 * Guarded because findViewById returns null when the layout has no splash_tip view.
	 */
	protected void setTipText(String text) {
		if (splashTipView != null) {
			splashTipView.setText(text);
		}
	}

	/**
	 * url is the downloaded package path from the task. The path is stored under "upgrade" and
	 * isFirstRun is reset before the prompt appears. Either button finishes the splash; the
	 * positive one first hands the file to the installer.
	 */
	protected void showUpgradeDialog(final String url) {
		upgradeStarted = true;
		PrefsUtil.getInstance().putString("upgrade", url);
		PrefsUtil.getInstance().putBoolean("isFirstRun", Boolean.valueOf(true));
		String text = getString(ResourceIds.dialog_check_version);
		DialogCustom.Builder build = new DialogBuilder(this);
		build.setTitle(ResourceIds.dialog_tip);
		build.setIcon(DrawableIds.splash_upgrade_dialog_tip);
		build.setMessage(text);
		build.setPositiveButton(ResourceIds.dialog_instell_button);
		build.setNegativeButton(ResourceIds.dialog_exit_button);
		build.setOnClickListener(new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				Session.setIslunched(false);
				if (DialogInterface.BUTTON_POSITIVE == which) {
					DeviceUtil2.installApk(SplashActivity2.this, url);
				}
				finish();
			}
		});
		build.show();
	}

	/**
	 * Demo builds and subclasses that disable checks go straight on. Without a network, the error
	 * dialog waits for the user. Otherwise registration happens only until the install prompt has
	 * appeared.
	 */
	private void startChecks() {
		if (isCheckDisabled()||Config.isDemo()) {
			launchNext();
			return;
		}
		if (DeviceUtil2.isNetworkAvailable(this)) {
			if (!upgradeStarted) {
				registerUpgradeListeners();

			}
		} else {
			showNetworkErrorDialog();
		}

	}

	private void initView() {
		splashTipView = (TextView) findViewById(ViewIds.splash_tip);
	}
}
