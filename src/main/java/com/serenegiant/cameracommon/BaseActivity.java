package com.serenegiant.cameracommon;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.serenegiant.utils.BuildCheck;

public abstract class BaseActivity extends Activity implements IParentActivity {
    private boolean mUseImmersiveMode = false;
    private boolean screenOrientationFixed;

    protected abstract ISettings createSettings();

    private void hideSystemUi() {
        // Below KitKat, or with immersive mode off, only the fullscreen window flag is set.
        if (!BuildCheck.isKitKat() || !this.mUseImmersiveMode) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (this.mUseImmersiveMode) {
            setKitKatWindowFlags();
        }
    }

    // hides the navigation and status bars in sticky immersive mode
    @TargetApi(19)
    private void setKitKatWindowFlags() {
        Window window = getWindow();
        // Applied again on every focus gain by onWindowFocusChanged.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void fixedScreenOrientation(boolean fixed) {
        this.screenOrientationFixed = fixed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before any content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideSystemUi();
    }

    @Override
    @TargetApi(19)
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (BuildCheck.isKitKat() && hasFocus && this.mUseImmersiveMode) {
            setKitKatWindowFlags();
        }
    }

    public void setUseImmersiveMode(boolean useImmersiveMode) {
        this.mUseImmersiveMode = useImmersiveMode;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public final void updateScreenRotation() {
        // A fixed orientation overrides the stored setting. It locks the current orientation
        // on JellyBean MR2 and later.
        if (this.screenOrientationFixed && BuildCheck.isJellyBeanMR2()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
            return;
        }
        ISettings settings = getSettings();
        int rotation = settings.getScreenRotation();
        // 1 selects sensor portrait and 2 selects sensor landscape. Any other value leaves the
        // orientation unspecified.
        if (rotation == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else if (rotation != 2) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    // returns the settings fragment, creating and adding it if it does not exist yet
    @Override
    public ISettings getSettings() {
        // Returns null while finishing, so callers must handle a missing settings object.
        if (isFinishing()) {
            return null;
        }
        FragmentManager fragmentManager = getFragmentManager();
        // The "SETTINGS" tag is shared with BaseApplication.getSettings(), which looks up the same
        // fragment.
        ISettings settings = (ISettings) fragmentManager.findFragmentByTag("SETTINGS");
        if (settings != null) {
            return settings;
        }
        ISettings newSettings = createSettings();
        // commit() is asynchronous, so the returned instance is not yet attached when this method
        // returns.
        fragmentManager.beginTransaction().add((Fragment) newSettings, "SETTINGS").commit();
        return newSettings;
    }
}
