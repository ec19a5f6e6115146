/*
 * Screen-lock menu with two actions on the stored gesture: changing it, which first verifies the
 * current gesture when one exists, and resetting it after a confirm dialog.
 */
package com.huawei.hebplatform.business.gesture;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.huawei.gdesoptype.client.business.gestrueLock.util.GestrueUtil;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.hebplatform.business.lock.BaseHubActivity;
import com.huawei.hebplatformmix.R;

public class GestrueAty extends BaseHubActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCustomTitle();
        setContentView(R.layout.gesture_main);
        setCustomTitle();
        setTitle("屏幕锁定");
    }

    public void onChangeClick(View v){
        // With a gesture stored, the change screen opens in "check" mode to verify it first;
        // without one it opens with no action and goes straight to setting a new gesture.
        if(GestrueUtil.isCreated()){
            Intent intent = new Intent(this,GestureChangeAty.class);
            intent.setAction("check");
            startActivity(intent);
        }else{
            ToastUtil.show("当前没有设置屏幕锁定手势，请设置");
            startActivity(new Intent(this, GestureChangeAty.class));
        }
    }

    public void onResetClick(View v) {
        new DialogCustom.Builder(GestrueAty.this).showConfirmDialog("重置", "确认是否重置手势", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button clears the stored gesture; the negative button just
                // closes the dialog.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    dialog.dismiss();
                    GestrueUtil.forget();
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    dialog.dismiss();
                }
            }
        });
    }
}
