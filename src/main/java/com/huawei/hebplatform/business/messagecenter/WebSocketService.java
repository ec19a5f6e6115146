/*
 * Started service that owns the WebSocket connection. Each start whose intent carries a wsUrl
 * extra builds a new WebSocketManager and connects it. Every start also takes a partial wake lock
 * if it is not held, and restarts a heartbeat chain that sends a ping 10 seconds later and then
 * every 89 seconds. START_STICKY lets the system restart the service, and onDestroy stops the
 * chain and releases the lock.
 */
package com.huawei.hebplatform.business.messagecenter;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WebSocketService extends Service {

    private ExecutorService mExecutorService;
    private WebSocketManager mWebSocketManager;
    private Handler mHandler;
    private PowerManager mPowerManager;
    private PowerManager.WakeLock mWakeLock;

    public WebSocketService() {
        mExecutorService = Executors.newFixedThreadPool(4);
        // The no-argument Handler uses the looper of the thread that constructs it, which for a
        // service is the main thread.
        mHandler = new Handler();
    }

    private Runnable mFakeHeartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (mWebSocketManager != null) {
                mWebSocketManager.sendHeartBeatMsg(true);
            }
            // The runnable reposts itself, so one post keeps the chain going until its callbacks
            // are removed.
            mHandler.postDelayed(mFakeHeartBeatRunnable, 89 * 1000);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        Log.e("WSS", "WebSocketService onBind");
        // Binding is not supported; the service runs only through startService.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mPowerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mWakeLock = mPowerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, ":wsdaemon");
        Log.e("WSS", "WebSocketService onCreate");
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(mFakeHeartBeatRunnable);
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }

        Log.e("WSS", "WebSocketService onDestroy");
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra("wsUrl")) {
            mWebSocketManager = new WebSocketManager(intent.getStringExtra("wsUrl"));
            mWebSocketManager.connect();
        }

        if (mWakeLock != null && !mWakeLock.isHeld()) {
            mWakeLock.acquire();
        }
        // Removing first means repeated starts restart the single chain instead of stacking more
        // of them.
        mHandler.removeCallbacks(mFakeHeartBeatRunnable);
        mHandler.postDelayed(mFakeHeartBeatRunnable, 10 * 1000);
        Log.e("WSS", "WebSocketService onStartCommand");
        // After a kill, the system may restart the service with a null intent; that start connects
        // nothing but still resumes the heartbeat.
        return START_STICKY;
    }
}
