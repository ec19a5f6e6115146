/*
 * Base activity that builds Hawk storage before the superclass onCreate, derives a log tag from
 * the component's short class name, and makes the window draw under a transparent status bar. The
 * lifecycle callbacks log under that tag. onDestroy stops this activity's Glide request manager,
 * cancels every non-null Cancelable in mDisposables, and calls closeDialog on a throwaway
 * XSubscriber bound to this activity. Subclasses can return false from isFullScreen to keep the
 * default window, and can call isPhoneNumberValid to check mobile numbers.
 */
package com.chinamobile.outbound.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import async.request.Cancelable;
import com.bumptech.glide.Glide;
import com.chinamobile.outbound.model.NewNetResultBean;
import com.chinamobile.outbound.remote.config.XSubscriber;
import com.chinamobile.outbound.utils.log.NetLog;
import com.orhanobut.hawk.Hawk;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BaseActivity extends AppCompatActivity {

    Context mContext;
    private Fragment mFragment;
    protected String tag = "";
    /**
     * Requests added here are cancelled in onDestroy, and null entries are skipped there.
     */
    List<Cancelable> mDisposables = new LinkedList<>();

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        // The module keeps its state (login, current task and customer) in Hawk.
        if (!Hawk.isBuilt()) {
            Hawk.init(getApplicationContext()).build();
        }
        super.onCreate(savedInstanceState);
        // getShortClassName keeps a leading dot when the class sits under the package, so
        // com.x.MainActivity in package com.x gives the tag "VP.MainActivity".
        tag = "VP" + getComponentName().getShortClassName();
        NetLog.d("oncreate:" + tag, "oncreate");
        fullScreen();
    }

    /**
     * Sets up the window the same way as fullScreen, except that on API 19 to 22 it also makes the
     * navigation bar translucent.
     */
    private void initActionBar() {
        Window window = this.getWindow();

        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 23) {
            //透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //透明导航栏

            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        }
        //  Android 6.0 及以上设置沉浸式
        if (Build.VERSION.SDK_INT >= 23) {

            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

    }

    /**
     * A subclass returns false here so that fullScreen leaves the window untouched.
     */
    public boolean isFullScreen(){
        return true;
    }

    void fullScreen(){
        if (!isFullScreen()) return;
        // On API 19 to 22 a translucent status bar is the only option, so content shows through
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }

        Window window = this.getWindow();
        //  Android 6.0 及以上设置沉浸式
        if (Build.VERSION.SDK_INT >= 23) {

            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        NetLog.d(tag, "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        NetLog.d(tag, "onPause");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Glide.with rejects an activity that is already destroyed, so this call runs only
            // while isDestroyed is still false.
            if (!this.isDestroyed()) {
                Glide.with(this).onDestroy();
            }
            // Exceptions are caught and printed so the rest of onDestroy still runs, but a
            // throwing cancel skips the entries after it.
            for (Cancelable c :
                    mDisposables) {
                if (c != null) {
                    c.cancel();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The anonymous subscriber exists only to reach closeDialog with this activity, and its
        // onNext just defers to the superclass.
        new XSubscriber<NewNetResultBean<String>>(this,false) {
            @Override
            public void onNext(NewNetResultBean<String> stringNewNetResultBean) {
                super.onNext(stringNewNetResultBean);

            }
        }.closeDialog();
        NetLog.d(tag, "onDestroy");
    }

    @Override
    public void finish() {
        super.finish();
        NetLog.d(tag, "finish");

    }



    /**
     * Reapplies only the decor-view flags from fullScreen, without changing window flags or the
     * status bar colour.
     */
    void statusChange() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }

    /**
     * Requires exactly 11 digits, with a first digit of 1 and a second digit from 3 to 9.
     * "13812345678" matches, "12812345678" fails on the second digit, and "1381234567" fails on
     * length. A null number makes matcher throw NullPointerException.
     */
    protected boolean isPhoneNumberValid(String phoneNumber) {
        boolean isValid = false;
        String expression = "^[1][3-9][0-9]{9}$";
        CharSequence inputStr = phoneNumber;
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }

}
