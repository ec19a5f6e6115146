/*
 * Contract through which download status and progress are reported for each key.
 */
package com.huawei.gdesoptype.client.common.download;

public interface DownloadCallback {

	/** 下载状态改变回调 */
	void onStatusChanged(int status, String key, int progress);
}
