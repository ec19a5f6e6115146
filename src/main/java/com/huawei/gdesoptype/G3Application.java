/*
 * An Application subclass that, at process start, loads the properties configuration and applies
 * demo-only StrictMode logging. It then optionally switches preferences to encrypted storage, sets
 * up the upgrade checker, transfer manager and image loader, and starts tracking activities
 * through lifecycle callbacks. onCreate runs these steps in a fixed order, because later steps
 * read Config values loaded by earlier ones. Two lists shared with callers record the activities
 * created and not yet destroyed, and those started and not yet stopped. The last entry of the
 * second list is treated as the current activity, and each start or stop is broadcast locally with
 * the new count.
 */
package com.huawei.gdesoptype;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.content.LocalBroadcastManager;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.app.AppContext;
import com.huawei.gdesoptype.client.attach2.TransferConfig;
import com.huawei.gdesoptype.client.attach2.TransferManager;
import com.huawei.gdesoptype.client.common.encrypt.CryptoConfig;
import com.huawei.gdesoptype.client.upgrade.UpgradeChecker;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.log.Logger;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import android.support.multidex.MultiDex;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统应用程序
 */
public class G3Application extends Application {

    /**
     * Passed to CryptoConfig.setKey only when Config.isIsEncryptUserData() is true. As a public
     * static final String it is a compile-time constant, copied into any class that references
     * G3Application.KEY.
     */
    public static final String KEY = "YOUR_SECRET_KEY_24_CHARS";

    /**
     * 广播：当有新的Activity显示在了屏幕上（onStart）或从屏幕上消失时，广播当前显示在屏幕上的Activity数量值，需Intent中包含参数:old-count, new-count, count, increment
     */
    public final static String ACTION_ON_SCREEN_ACTIVITIES_CHANGE = G3Application.class.getSimpleName() + ".ACTION_ON_SCREEN_ACTIVITIES_CHANGE";

    private static final String TAG = G3Application.class.getSimpleName();
    /**
     * Both statics stay null until onCreate calls setSingleton and setContext, so getInstance and
     * getContext return null to anything that runs earlier. context holds the application context,
     * not an activity.
     */
    private static G3Application singleton;
    private static Context context;

    /**
     * Filled by the lifecycle callbacks registered in onCreate: an activity is added in
     * onActivityCreated and removed in onActivityDestroyed. getAllAliveActivities returns this
     * same list, so callers see later changes, and any change they make alters what is tracked.
     */
    private List<Activity> allAliveActivities = new ArrayList<Activity>(); //存活状态的Activity

    /**
     * Keeps activities in start order: each is added at the end in onActivityStarted and removed
     * in onActivityStopped. This keeps the most recently started, still-visible activity last for
     * getCurrentActivity.
     */
    private List<Activity> onScreenActivities = new ArrayList<Activity>(); //显示在屏幕上的Activity

    public static Context getContext() {
        return context;
    }

    public static G3Application getInstance() {
        return singleton;
    }

    private void initPolicy() {

        // StrictMode is applied only in demo configuration, and only on API 9 or higher, where the
        // class exists. detectAll with penaltyLog reports violations to the log without stopping
        // the app.
        if (Config.isDemo()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                        .detectAll()
                        .penaltyLog()
                        .build());
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                        .detectAll()
                        .penaltyLog()
                        .build());
            }
        }
    }

    private void initShareEncrypt() {
        // Runs after initConfig in onCreate, so this flag reflects the loaded properties. The key
        // is installed before the preferences helper switches to encryption.
        if (Config.isIsEncryptUserData()) {
            CryptoConfig.setKey(KEY);
            PrefsUtil prefsUtil = PrefsUtil.getInstance();
            prefsUtil.initEncrypt();
        }
    }

    private void initSingleton() {
        UpgradeChecker.getInstance().initState();

        TransferConfig config = new TransferConfig();
        // Transfers are capped at three threads. The config is fully built before TransferManager
        // receives it.
        config.setMaxThreads(3);
        TransferManager.getInstance().setConfig(config);
        // ImageLoader has to be initialised once before any load or display call; createDefault
        // builds a default configuration from this application.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    private void registerOnScreenActivitiesListener() {

        this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            // old-count is derived from the size after the change. Starting a second activity
            // gives count 2 and increment 1, so old-count is 1. Stopping it gives count 1 and
            // increment -1, so old-count is 2. count and new-count always carry the same value.
            private void broadcastCountChange(int count, int increment) {
                Intent intent = new Intent(G3Application.ACTION_ON_SCREEN_ACTIVITIES_CHANGE);
                intent.putExtra("old-count", count - increment);
                intent.putExtra("new-count", count);
                intent.putExtra("count", count);
                intent.putExtra("increment", increment);
                // LocalBroadcastManager delivers only to receivers registered in this process.
                LocalBroadcastManager.getInstance(G3Application.this.getApplicationContext()).sendBroadcast(intent);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Logger.debug(TAG, "onActivityCreated: " + activity.getClass());

                allAliveActivities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Logger.debug(TAG, "onActivityDestroyed: " + activity.getClass());
                allAliveActivities.remove(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Logger.debug(TAG, "onActivityPaused: " + activity.getClass());
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Logger.debug(TAG, "onActivityResumed: " + activity.getClass());
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                Logger.debug(TAG, "onActivitySaveInstanceState: " + activity.getClass());
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Logger.debug(TAG, "onActivityStarted: " + activity.getClass());
                // When one activity starts another, Android calls the new one's onStart before the
                // old one's onStop. For a moment both are in the list, so the count rises by one
                // and then falls back.
                onScreenActivities.add(activity);

                broadcastCountChange(onScreenActivities.size(), 1);

            }

            @Override
            public void onActivityStopped(Activity activity) {
                Logger.debug(TAG, "onActivityStopped: " + activity.getClass());
                onScreenActivities.remove(activity);

                broadcastCountChange(onScreenActivities.size(), -1);
            }
        });
    }

    private void setContext(Context application) {
        G3Application.context = application;
    }

    private void setSingleton(G3Application singleton) {
        G3Application.singleton = singleton;
    }

    /**
     * MultiDex.install runs before onCreate, so at this point getInstance and getContext
     * still return null.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        MultiDex.install(this);
    }

    public List<Activity> getAllAliveActivities() {
        return allAliveActivities;
    }

    public Activity getCurrentActivity() {
        // Returns the last entry of onScreenActivities, the most recently started activity still
        // on screen, or null when none is started.
        if (onScreenActivities.size() > 0) {
            return onScreenActivities.get(onScreenActivities.size() - 1);
        } else {
            return null;
        }
    }

    public List<Activity> getOnScreenActivities() {
        return onScreenActivities;
    }

    /**
     * 从raw/config.properties 加载配置文件
     */
    protected void initConfig() {
        // getIdentifier returns 0 when no raw resource named config exists. In that case
        // Config.init is not called from here.
        int rawResId = getResources().getIdentifier("config", "raw", getPackageName());
        if (rawResId == 0) return;
        Config.init(getResources().openRawResource(rawResId));
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
    public void onCreate() {
        super.onCreate();

        // The order matters. The singleton and context are set first so later steps can use
        // getInstance and getContext. initConfig runs before the steps that read Config.isDemo and
        // Config.isIsEncryptUserData, and the lifecycle listener is registered last.
        setSingleton(this);
        Logger.debug(TAG, "here is run");
        setContext(this.getApplicationContext());

        initConfig();
        AppContext.init(this, Config.isDemo());
        initPolicy();
        initShareEncrypt();
        initSingleton();
        registerOnScreenActivitiesListener();
    }

    /**
     * Type 1 selects "config_gray". Any other value selects "config". Returns the resource id, or
     * 0 if that file is absent, in which case the current configuration stays in force.
     */
    public int switchConfig(int type) {
        String configName = "config";
        if (type == 1) {
            configName += "_gray";
        }

        //如果存在这个配置文件，切换过去
        int rawResId = getResources().getIdentifier(configName, "raw", getPackageName());

        // getIdentifier gives 0 for a missing name, so only a file that is found gets loaded. For
        // example, type 2 looks up config and, if it exists, reloads the default file.
        if (rawResId > 0) {
            Logger.debug(TAG, "switchConfig: 切换环境配置文件到[" + configName + ".properties]。");
            Config.init(getResources().openRawResource(rawResId));
        }

        return rawResId;
    }

    /**
     * Falls back to defaultActivity when no activity sits between onStart and onStop. A null
     * defaultActivity yields null.
     */
    public Activity getCurrentActivity(Activity defaultActivity) {
        Activity current = getCurrentActivity();
        return current != null ? current : defaultActivity;
    }
}
