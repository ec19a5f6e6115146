/*
 * Dialog operations the upgrade task calls; in UpgradeProgressView, show must run before the
 * others.
 */
package com.huawei.gdesoptype.client.upgrade;

/**
 * 升级对话框
 */
public interface UpgradeView {

	void show(String title, String message, String security);

	void setBackgroundMode();

	void updateProgress(int progress);

	void showProgress();

	void dismiss();

	void disableConfirmButton();
}
