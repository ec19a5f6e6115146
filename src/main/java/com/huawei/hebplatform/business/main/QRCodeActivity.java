package com.huawei.hebplatform.business.main;

import android.content.Intent;
import android.graphics.Bitmap;

import com.huawei.gdesoptype.client.capture.CaptureActivity;

import com.google.zxing.Result;

/**
 * 扫一扫界面
 */
public class QRCodeActivity extends CaptureActivity {
    /**
     * Returns rawResult.getText() under the "result" extra with RESULT_OK, then closes the scanner.
     */
    @Override
    protected void onDecodeResult(Result rawResult, Bitmap barcode) {
        Intent intent = new Intent();
        intent.putExtra("result", rawResult.getText());
        setResult(RESULT_OK, intent);

        finish();
    }
}
