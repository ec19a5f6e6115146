package com.huawei.hebplatform.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import com.huawei.g3crm.client.business.payment.QrCodeGenerator;
import com.huawei.gdesoptype.client.Config;

/**
 * Shows the QR code of the 和生活 download page (config key heshenghuo_url) for a customer to scan.
 * A touch outside closes it.
 */
public class QrCodeDialog extends Dialog {

    public QrCodeDialog(Context context) {
        super(context);
        ImageView qrView = new ImageView(context);
        byte[] png = Base64.decode(new QrCodeGenerator().encodeQrBase64(Config.getProperty("heshenghuo_url")), Base64.DEFAULT);
        qrView.setImageBitmap(BitmapFactory.decodeByteArray(png, 0, png.length));
        setContentView(qrView);
        setCanceledOnTouchOutside(true);
    }
}
