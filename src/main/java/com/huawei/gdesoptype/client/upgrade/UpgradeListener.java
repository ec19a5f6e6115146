/*
 * Callbacks reporting the upgrade decision, a download error, the download result with its file
 * path, and the end of the flow.
 */
package com.huawei.gdesoptype.client.upgrade;

import com.huawei.gdesoptype.client.upgrade.UpgradeChecker.UpgradeInfo;

public abstract interface UpgradeListener {
	public abstract void onUpgradeDecision(boolean upgrade,
			UpgradeInfo info);

	public abstract void onUpgradeResult(UpgradeInfo info,
			boolean success, String path);

	public abstract void onUpgradeError(UpgradeInfo info,
			String message);

	public abstract void onUpgradeFinished(boolean exit);
}
