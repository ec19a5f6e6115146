/*
 * Decodes the Base64 image passed by IDCardLayout under the "base64" extra and shows it in a
 * single ImageView.
 */
package com.huawei.hebplatform.business.customerinfo10085.certview;

import android.os.Bundle;
import android.widget.ImageView;

import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.media.BitmapUtils;
import com.huawei.hebplatformmix.R;

public class ShowIDCardActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.show_idcard_layout);
        ((ImageView) findViewById(R.id.iv_idcard)).setImageBitmap(BitmapUtils.decodeBase64ToBitmap(getIntent().getStringExtra("base64")));
    }
}
