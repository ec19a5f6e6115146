/*
 * Contract for starting an upgrade and checking whether it is running; query results arrive
 * through ResultCallback.
 */
package com.huawei.gdesoptype.client.upgrade;

import com.huawei.gdesoptype.client.upgrade.UpgradeChecker.UpgradeInfo;

public interface Upgrader {

	/**
	 * 查询升级信息回调方法
	 */
	public interface ResultCallback {

		/**
		 * 结果返回
		 * 
		 * @param upgradeInfo
		 *            返回的升级信息
		 */
		void onUpgradeInfo(UpgradeInfo upgradeInfo);
	}

	/**
	 * 升级方法
	 */
	void start();

	boolean isRunning();
}
