/*
 * Runs a repeating licence check on a Handler and finishes the main activity when a check fails or
 * goes unanswered. Activities report their creation and destruction, which counts them, keeps a
 * weak reference to the first one and starts the schedule. A subclass performs each check in
 * startLicenceCheck and reports through processLicensed, which cancels the pending watchdog. An
 * unanswered watchdog runs TerminateRunnable. Destroying the last finishing activity tears the
 * schedule down.
 */
package com.serenegiant.cameracommon;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.widget.Toast;

import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.huawei.hebplatformmix.R;
import com.serenegiant.utils.CrashExceptionHandler;

import java.lang.ref.WeakReference;

public abstract class BaseApplication extends MultiDexApplication {
    protected static final int INTERVALS = 600000;
    private static final int WATCHDOG_TIMEOUTS = 210000;
    private Handler mHandler;
    private final Runnable mFailedMsgRunnable = new Runnable() {
        @Override
        public void run() {
            Toast.makeText(BaseApplication.this.getApplicationContext(), R.string.license_check_failed, 1).show();
        }
    };
    protected boolean mIsLicensed = false;
    protected boolean mIsStartCheck;
    protected ILVLChecker mLvlChecker;
    private WeakReference<Activity> mMainActivity = null;
    /**
     * Posted after a failing result. Unless the licence has turned valid in between, it shows the
     * failure toast now and the terminate toast 500 ms later, then restarts the 210000 ms
     * watchdog.
     */
    private final Runnable mProcessLicensedRunnable = new Runnable() {
        @Override
        public void run() {
            BaseApplication.this.mHandler.removeCallbacks(BaseApplication.this.mWatchDogRunnable);
            if (!BaseApplication.this.mIsLicensed) {
                BaseApplication.this.mHandler.postDelayed(BaseApplication.this.mTerminateMsgRunnable, 500);
                BaseApplication.this.mHandler.post(BaseApplication.this.mFailedMsgRunnable);
                BaseApplication.this.mHandler.postDelayed(BaseApplication.this.mWatchDogRunnable, 210000);
            }
        }
    };
    private Runnable mRequestLicenseRunnable;
    /**
     * Holds the pending termination. While it is non-null, processLicensed schedules no second
     * one.
     */
    private TerminateRunnable mTerminateRunnable = null;
    private final Runnable mTerminateMsgRunnable = new Runnable() {
        @Override
        public final void run() {
            Toast.makeText(BaseApplication.this.getApplicationContext(), R.string.license_check_terminate, 1).show();
        }
    };
    private final TerminateRunnable mWatchDogRunnable = new TerminateRunnable();
    private int mActivityNum = 0;

    // finishes the main activity, if there still is one
    private final class TerminateRunnable implements Runnable {
        @Override
        public final void run() {
            // Cleared first so that a later failing result can schedule a new termination.
            BaseApplication.this.mTerminateRunnable = null;
            Activity activity = BaseApplication.this.mMainActivity != null ? (Activity) BaseApplication.this.mMainActivity.get() : null;
            if (activity != null) {
                try {
                    activity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Destroys the checker and removes the watchdog, termination, request and result runnables. It
     * then nulls the handler, so the next activityCreated restarts with an immediate check.
     */
    private final synchronized void doTerminate() {
        if (this.mLvlChecker != null) {
            this.mLvlChecker.destroy();
            this.mLvlChecker = null;
        }
        if (this.mHandler != null) {
            this.mHandler.removeCallbacks(this.mWatchDogRunnable);
            if (this.mTerminateRunnable != null) {
                this.mHandler.removeCallbacks(this.mTerminateRunnable);
                this.mTerminateRunnable = null;
            }
            if (this.mRequestLicenseRunnable != null) {
                this.mHandler.removeCallbacks(this.mRequestLicenseRunnable);
            }
            this.mHandler.removeCallbacks(this.mProcessLicensedRunnable);
            this.mHandler = null;
        }
        this.mRequestLicenseRunnable = null;
    }

    // schedules the next licence check together with a watchdog that terminates if no result arrives
    private final void setNextLicenceCheck(int intervals) {
        if (this.mHandler != null) {
            if (this.mRequestLicenseRunnable != null) {
                this.mHandler.removeCallbacks(this.mRequestLicenseRunnable);
            } else {
                this.mRequestLicenseRunnable = new Runnable() {
                    @Override
                    public void run() {
                        BaseApplication.this.startLicenceCheck();
                        BaseApplication.this.setNextLicenceCheck(600000);
                    }
                };
            }
            this.mHandler.removeCallbacks(this.mWatchDogRunnable);
            if (intervals > 0) {
                this.mHandler.postDelayed(this.mRequestLicenseRunnable, 600000);
                this.mHandler.postDelayed(this.mWatchDogRunnable, 810000);
                return;
            }
            this.mHandler.post(this.mRequestLicenseRunnable);
            this.mHandler.postDelayed(this.mWatchDogRunnable, 210000);
        }
    }

    public void activityCreated(Activity activity) {
        // The first activity becomes the main one and is replaced only once its reference is
        // cleared.
        if (this.mMainActivity == null || this.mMainActivity.get() == null) {
            this.mMainActivity = new WeakReference<>(activity);
        }
        // A null handler means no schedule is running, which is the case at start and after
        // doTerminate.
        if (this.mHandler == null) {
            this.mHandler = new Handler();
            setNextLicenceCheck(0);
        }
        this.mActivityNum++;
    }

    public void activityDestroyed(Activity activity) {
        if (this.mMainActivity != null && this.mMainActivity.get() == activity) {
            this.mMainActivity = null;
        }
        this.mActivityNum--;
        // The count is clamped at zero. Teardown happens only if the last activity is finishing or
        // null, so a destroy that is not a finish keeps the schedule running.
        if (this.mActivityNum <= 0) {
            this.mActivityNum = 0;
            this.mMainActivity = null;
            if (activity == null || activity.isFinishing()) {
                doTerminate();
            }
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so that classes in secondary dex files can
        // load.
        MultiDex.install(this);
    }

    public ISettings getSettings() {
        Activity main = this.mMainActivity != null ? (Activity) this.mMainActivity.get() : null;
        // Looks up the fragment that the main activity registers under the "SETTINGS" tag. It
        // never creates one.
        return (main == null || main.isFinishing()) ? null : (ISettings) main.getFragmentManager().findFragmentByTag("SETTINGS");
    }

    public final boolean isDebugable() {
        return (getApplicationInfo().flags & 2) != 0;
    }

    public final synchronized boolean isLicensed() {
        return this.mIsLicensed;
    }

    public final boolean isOnline() {
        return ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo() != null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CrashExceptionHandler.registerCrashHandler(this);
    }

    protected abstract void startLicenceCheck();

    protected final synchronized void processLicensed(int responseCode, Object result, boolean isLicensed) {
        // Acts only on the first result after a check starts or when the licensed state flips, so
        // repeated identical results are ignored. A failing result with no termination pending
        // posts the toasts, finishes the main activity after 180000 ms and arms the watchdog at
        // 210000 ms. A passing result only cancels the watchdog.
        if (this.mIsStartCheck || this.mIsLicensed != isLicensed) {
            this.mIsStartCheck = false;
            this.mIsLicensed = isLicensed;
            if (this.mHandler != null) {
                this.mHandler.removeCallbacks(this.mWatchDogRunnable);
                if (!this.mIsLicensed && this.mTerminateRunnable == null) {
                    this.mHandler.post(this.mProcessLicensedRunnable);
                    this.mTerminateRunnable = new TerminateRunnable();
                    this.mHandler.postDelayed(this.mTerminateRunnable, 180000);
                    this.mHandler.postDelayed(this.mWatchDogRunnable, 210000);
                }
            }
        }
    }
}
