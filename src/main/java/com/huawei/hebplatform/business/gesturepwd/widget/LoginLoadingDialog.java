/*
 * Shows a centred, common-styled loading dialog whose image view is filled through Glide. The
 * image is loaded in onCreate. Centre gravity is applied to the window each time show() is called.
 */
package com.huawei.hebplatform.business.gesturepwd.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huawei.hebplatformmix.R;

/**
 * @des 登陆loading 弹窗
 */
public class LoginLoadingDialog extends Dialog {

    public LoginLoadingDialog(Context context) {
        super(context, R.style.common_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_loading_dialog);
        ImageView imageGif = findViewById(R.id.image_gif);
        // Glide loads the drawable resource into the image view, bound to the dialog's context.
        Glide.with(getContext()).load(R.drawable.logingloading).into(imageGif);
    }

    @Override
    public void show() {
        // Gravity is applied after super.show(), when the window exists, and setAttributes updates
        // the window that is already showing.
        super.show();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

}
