/*
 * Hosts the USB camera screen. It supplies a Settings fragment through createSettings, drops the
 * title bar and inflates the layout. On first creation it adds a MyCameraFragment to the
 * container, passing on an optional photo path taken from the intent's path extra. On recreation
 * the fragment manager restores the existing fragment, so nothing is added again.
 */
package com.serenegiant.usbwebcamera;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.log.Logger;
import com.huawei.hebplatformmix.R;
import com.serenegiant.cameracommon.BaseActivity;
import com.serenegiant.cameracommon.BaseFragment;
import com.serenegiant.cameracommon.ISettings;

public final class USBCameraMainActivity extends BaseActivity {
    public static final int REQ_USBCAMERA = 705;

    @Override
    protected ISettings createSettings() {
        return new Settings();
    }

    @Override
    public final int getToolbarMargin() {
        // Returns 16 when the camera view is missing or its top is at most 16, and 0 otherwise;
        // for example, a top of 10 gives 16 and a top of 40 gives 0.
        final View preview = findViewById(R.id.camera_view);
        if (preview == null || preview.getTop() <= 16) {
            return 16;
        }
        return 0;
    }

    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // タイトルバーを表示しない
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main_usb);
        Logger.log("mytag","=======================1");
        String specialPhotoPath = null;
        // Without the extra, specialPhotoPath stays null.
        if (getIntent().hasExtra("path")) {
            specialPhotoPath = getIntent().getStringExtra("path");
        }
        Logger.log("mytag","=======================2");

        if (savedInstanceState == null) {
            Logger.log("mytag","=======================3");
            getSettings();  // 設定読み込みのために一度生成しておく
            final BaseFragment fragment = new MyCameraFragment();
            fragment.setSpecialPhotoPath(specialPhotoPath);
            getFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
            Logger.log("mytag","=======================4");
        }
    }

}
