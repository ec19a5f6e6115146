/*
 * Callback contract through which a WebView bridge receives an Activity's onActivityResult, so
 * that picked files can be stored.
 */
package com.huawei.gdesoptype.client.attach;

import android.content.Intent;

/**
 * 本接口设计用于和WebView配合使用，使得WebView可以通过本接口的实例，提供去响应Activity的onActivityResult
 * 实现Activity的监听器。
 * 
 * 在选择文件时，需要监听到Activity.onActivityResult，否则在选择文件成功后，无法将选择文件正确存储下来。
 *
 */

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
