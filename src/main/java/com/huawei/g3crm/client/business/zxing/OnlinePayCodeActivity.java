/*
 * Scans a payment code with the inherited capture screen and returns the outcome to the caller as
 * intent extras. Whenever a result is set, the caller's "onlinePayCodeCallback" extra is echoed
 * back. "onlinePayCodeResultStatus" is "1" for a QR or Data Matrix code, "2" for another barcode
 * format, and "0" when the user presses back.
 */
package com.huawei.g3crm.client.business.zxing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;

import com.huawei.gdesoptype.client.capture.CaptureActivity;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.log.Logger;

import com.google.zxing.Result;

public class OnlinePayCodeActivity extends CaptureActivity {

    private String callbackValue;

    /**
     * callbackValue is set only in onDecodeResult. A back press reads the callback value from the
     * launching intent.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("onlinePayCodeCallback", getIntent().getStringExtra("onlinePayCodeCallback"));
        intent.putExtra("onlinePayCodeResult", "");
        intent.putExtra("onlinePayCodeResultStatus", "0");
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back sets an empty result with status "0" and finishes, before the key event is handed
        // to the parent.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    // 拍摄结果处理
    @Override
    protected void onDecodeResult(Result rawResult, Bitmap barcode) {
        Intent intent = new Intent();
        callbackValue = getIntent().getStringExtra("onlinePayCodeCallback");
        intent.putExtra("onlinePayCodeCallback", callbackValue);
        // The decoded text is attached even for unsupported formats, so a status "2" result still
        // carries it.
        if (null != rawResult) {
            intent.putExtra("onlinePayCodeResult", rawResult.getText());
        }
        // A null decode sets no result and does not finish, so the scan screen stays open.
        if (rawResult == null) {
            return;
        }

        Enum barcodeFormat = rawResult.getBarcodeFormat();

        String barcodeStr = "";
        if (barcodeFormat != null) {
            barcodeStr = barcodeFormat.toString();
        }

        // Format names are compared case-insensitively with QR_CODE and DATA_MATRIX. A missing
        // format leaves an empty string, which gives status "2".
        if (!"QR_CODE".equalsIgnoreCase(barcodeStr) && !"DATA_MATRIX".equalsIgnoreCase(barcodeStr)) {
            ToastUtil.show("只支持二维码识别");
            intent.putExtra("onlinePayCodeResultStatus","2");
        }else{
            intent.putExtra("onlinePayCodeResultStatus","1");
        }


        Logger.d("barcodeStr", "barcodeStr= " + barcodeStr);
        setResult(RESULT_OK, intent);
        finish();
    }

}
