/*
 * Base screen for activities that track location and network connectivity. One LocationFinder is
 * created lazily by getGlobalGps, with this activity as both its context and its result callback.
 * Every lifecycle method reaches the finder through that getter. onResume registers a connectivity
 * receiver and onPause unregisters it, so the two must stay paired. Subclasses supply the layout
 * through getLayoutId and may override onNetworkChanged and onLocationResult, both empty here.
 */
package d.g.a.a.gps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import app.network.NetworkType;
import com.huawei.nis.android.gridbee.location.LocationFinder;
import com.huawei.nis.android.gridbee.statusbar.StatusBarUtils;

public abstract class BaseGpsActivity extends AppCompatActivity
        implements
        LocationFinder.LocationResultCallback {
    private static final String tag = BaseGpsActivity.class.getSimpleName();
    // 网络状态，0 表示无网络
    private int lastNetworkType = 0;
    // 网络接受器
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            int netType = NetworkType.getNetworkType(BaseGpsActivity.this);
            if (netType == 0) {
                // 无网络
                lastNetworkType = 0;
                onNetworkChanged(false);
            } else {
                if (lastNetworkType == 0) {
                    lastNetworkType = netType;
                    onNetworkChanged(true);
                }
            }
        }
    };
    // ================定位相关=======================================
    private LocationFinder gps;

    /**
     * 获取定位全局对象，可以由子类使用
     */
    public LocationFinder getGlobalGps() {
        if (gps == null) {
            gps = new LocationFinder(this, this);
        }
        return gps;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_TRANSLUCENT_STATUS is cleared only from API 21. This runs before the layout is set
        // and before StatusBarUtils applies its settings.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(getLayoutId());
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkMode(this, false);
    }

    protected abstract int getLayoutId();

    @Override
    protected void onDestroy() {
        // 停止定位
        this.getGlobalGps().stopProvider(false);
        this.getGlobalGps().detach();
        Log.e(tag, "onDestroy=" + this.getClass().getSimpleName());
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        System.currentTimeMillis();
        // The finder's own paused flag is passed in here, and onResume reads the same flag to
        // decide whether to call getStatus.
        getGlobalGps().stopProvider(getGlobalGps().paused);
        // Unregistering a receiver that is not registered throws IllegalArgumentException. Any
        // override of registerNetworkReceiver must therefore still register networkReceiver.
        unregisterReceiver(networkReceiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        System.currentTimeMillis();
        // lastNetworkType is not reset on pause, so a connection already recorded before pausing
        // is not reported again after resuming.
        registerNetworkReceiver();
        if (getGlobalGps().paused) {
            getGlobalGps().getStatus();
        }
        super.onResume();
    }

    protected void onNetworkChanged(boolean isConnected) {}

    /**
     * 注册网络接收器
     */
    protected void registerNetworkReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkReceiver, intentFilter);
    }

    @Override
    public void onLocationResult(int resultCode, Location currentLocation, Location previousLocation) {}
}
