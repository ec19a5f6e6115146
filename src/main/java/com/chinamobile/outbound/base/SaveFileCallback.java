/*
 * Hands the path of a successfully saved file to the WebViewActivity given at construction, which
 * opens it through openPdfActivity.
 */
package com.chinamobile.outbound.base;

import com.chinamobile.outbound.utils.FileUtil;

class SaveFileCallback implements FileUtil.OnSaveFileListener {
    final WebViewActivity activity;

    SaveFileCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String filePath) {
        activity.openPdfActivity(filePath);
    }

    @Override
    public void onFailed(Exception e) {

    }
}
