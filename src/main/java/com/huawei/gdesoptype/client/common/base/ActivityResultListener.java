/*
 * Callback that receives an activity's result code and the returned intent data.
 */
package com.huawei.gdesoptype.client.common.base;

import android.content.Intent;

/**
 * 针对{@link android.app.Activity#startActivityForResult(Intent, int)}附加的监听
 * 
 */
public interface ActivityResultListener {
	void onActivityResult(int resultCode, Intent data);
}
