package com.huawei.beegrid.webview.dialog;

import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * Receives the chosen entry type and the pending web file callback to answer.
 */
public interface OnFileChosenListener {
    void onFileChosen(String type, ValueCallback<Uri[]> filePathCallback);
}
