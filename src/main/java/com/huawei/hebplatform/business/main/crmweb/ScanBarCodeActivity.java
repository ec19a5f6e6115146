/*
 * Capture screen that, once a code is decoded, returns RESULT_OK with the scanned text and with
 * the JavaScript callback name it was started with, and then closes.
 */
package com.huawei.hebplatform.business.main.crmweb;

import android.content.Intent;
import android.graphics.Bitmap;

import com.huawei.gdesoptype.client.capture.CaptureActivity;
import app.util.StringUtils;

import com.google.zxing.Result;

/**
 * 扫码页面
 *
 * <p>
 * 将扫码结果和JS回调名返回给调用方
 */
public class ScanBarCodeActivity extends CaptureActivity {

    @Override
    protected void onDecodeResult(Result result, Bitmap bitmap) {
        Intent intent = new Intent();
        String jsName = getIntent().getStringExtra("EXTRA_JAVASCRIPT_NAME");
        // The callback name is copied only when it is not empty, so the caller can tell which
        // script function to call.
        if (StringUtils.isNotEmpty(jsName)) {
            intent.putExtra("EXTRA_JAVASCRIPT_NAME", jsName);
        }
        // A null decode result still returns RESULT_OK, just without EXTRA_SCAN_RESULT.
        if (result != null) {
            String contents = result.getText();
            intent.putExtra("EXTRA_SCAN_RESULT", contents);
        }
        setResult(RESULT_OK, intent);
        finish();
    }
}
