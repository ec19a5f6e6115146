/*
 * Watches for USB devices that pass the device filter and, when the saved auto-start preferences
 * allow it, launches this app's own launcher activity once permission for such a device is held.
 * onStartCommand reads the preferences and then either registers a receiver or stops the service.
 * Attach, detach and permission results arrive through mUsbReceiver. When
 * BuildCheck.isAndroid4_3() returns false, a 500 ms polling loop on mHandler also notices new
 * devices. Both paths meet in onAttach, which either starts the app or requests permission through
 * mPermissionIntent, whose broadcast later comes back to the receiver.
 */
package com.serenegiant.usb;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.IBinder;

import app.log.Logger;
import com.huawei.hebplatformmix.R;
import com.serenegiant.utils.BuildCheck;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class UsbMonitorService extends Service {
    private static final String TAG = "UsbMonitorService";

    private static final String ACTION_USB_PERMISSION_BASE = "com.serenegiant.USB_PERMISSION.";
    /**
     * The instance hash code is appended so that each service instance has its own permission
     * action string, and its receiver reacts only to permission results it asked for.
     */
    private final String ACTION_USB_PERMISSION = ACTION_USB_PERMISSION_BASE + hashCode();

    private UsbManager mUsbManager;
    private DeviceFilter mDeviceFilter;

    private boolean autoStartOnConnect, autoStartOnConnectPro;
    /**
     * Runs again on every start command, so changed preferences take effect on the next start; the
     * defaults are false for the plain flag and true for the Pro flag.
     */
    private synchronized void loadPref() {
        final SharedPreferences pref = getSharedPreferences(TAG, MODE_PRIVATE);
        autoStartOnConnect = pref.getBoolean("AUTOSTART_ON_CONNECT", false);
        autoStartOnConnectPro = pref.getBoolean("AUTOSTART_ON_CONNECT_PRO", true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mUsbManager = (UsbManager)getSystemService(USB_SERVICE);
        // Only the first filter parsed from the device_filter resource is kept; every later match
        // and count uses it.
        final List<DeviceFilter> filters = DeviceFilter.getDeviceFilters(this, R.xml.device_filter);
        mDeviceFilter = filters.get(0);
    }

    @Override
    public void onDestroy() {
        unregister();
        mUsbManager = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        loadPref();
        // With both flags false there is nothing to watch for, so the service stops itself instead
        // of registering. START_STICKY asks the system to recreate it if it is killed.
        if (autoStartOnConnect || autoStartOnConnectPro) {
            register();

        } else {
            stopSelf();
        }
        return START_STICKY;
    }

    /**
     * USBの接続・切断とパーミッション要求の結果を受け取るBroadcastReceiver
     */
    private final BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            Logger.d("exception","onReceive action: "+action);
            // A granted permission goes straight to startApp through onConnect; a refusal reaches
            // onCancel, which does nothing.
            if (ACTION_USB_PERMISSION.equals(action)) {
                final UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                Logger.d("exception","onReceive permission: "+intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false));
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    onConnect(device);
                } else {
                    onCancel();
                }
            } else
            if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                final UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                onAttach(device);
            } else
            if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                final UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                // The count is reset on detach. On the next poll any remaining matching device
                // reads as new, so n > 0 calls onAttach(null). For example, with two cameras and
                // one unplugged, the count goes 0 then 1 and triggers an attach for the one that
                // remains.
                mDeviceCounts = 0;
                onDisconnect(device);
                onDettach(device);
            }
        }
    };

    /**
     * デバイス数のチェック用
     */
    private final Runnable mDeviceCheckRunnable = new Runnable() {
        @Override
        public void run() {
            final int n = getDeviceCount();
            // Only growth triggers an attach: a change from 0 to 1 calls onAttach(null), while 1
            // to 0 just stores the new count. The runnable reposts itself, so it keeps running
            // until unregister removes it.
            if (n != mDeviceCounts) {
                if (n > mDeviceCounts) {
                    onAttach(null);
                }
                mDeviceCounts = n;
            }
            mHandler.postDelayed(this, 500);
        }
    };

    private volatile int mDeviceCounts = 0;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the service, so
     * polling runs on that thread.
     */
    private final Handler mHandler = new Handler();
    private PendingIntent mPermissionIntent = null;

    private void register() {
        // A non-null mPermissionIntent marks the registered state, so repeated start commands do
        // not register the receiver or the polling loop twice.
        if (mPermissionIntent == null) {
            mPermissionIntent = PendingIntent.getBroadcast(this, 0, new Intent(ACTION_USB_PERMISSION), 0);
            final IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
            filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
            filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
            registerReceiver(mUsbReceiver, filter);
            // start connection check
            mDeviceCounts = 0;
            if (!BuildCheck.isAndroid4_3()) mHandler.postDelayed(mDeviceCheckRunnable, 500);
        }
    }

    private synchronized void unregister() {
        if (mPermissionIntent != null) {
            unregisterReceiver(mUsbReceiver);
            mPermissionIntent = null;
        }
        mDeviceCounts = 0;
        // Removing the callback ends the self-reposting poll; this is safe to call even when the
        // service was never registered.
        mHandler.removeCallbacks(mDeviceCheckRunnable);
    }

    /**
     * A null device means the call came from polling, so the first filtered device is used. That
     * is safe because the count was just checked to be above zero. Any exception is printed and
     * swallowed.
     */
    private synchronized void onAttach(final UsbDevice device) {
        try {
            mDeviceCounts = getDeviceCount();
            if (mDeviceCounts > 0) {
                if ((device == null) || mDeviceFilter.matches(device)) {
                    final UsbDevice target = (device != null) ? device : getDeviceList().get(0);
                    // start the app if we already have permission, otherwise request it
                    if (autoStartOnConnectPro || autoStartOnConnect) {
                        if (mUsbManager.hasPermission(target)) {
                            startApp();
                        } else {
                            // The answer arrives later as an ACTION_USB_PERMISSION broadcast to
                            // mUsbReceiver.
                            mUsbManager.requestPermission(target, mPermissionIntent);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDettach(UsbDevice device) {

    }

    private void onCancel() {

    }

    private void onConnect(UsbDevice device) {
        startApp();
    }

    private void onDisconnect(UsbDevice device) {

    }

    private void startApp() {
        String packageName = this.getApplicationInfo().packageName;
        PackageManager pm = this.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(packageName);
        List<ResolveInfo> resolves = pm.queryIntentActivities(intent, 0);
        // Launches only when the running package's name matches one of the two names and the flag
        // for that name is set, and when the launch intent resolves to at least one activity.
        if (autoStartOnConnectPro && packageName.equalsIgnoreCase("com.serenegiant.usbwebcamerapro") && resolves != null && resolves.size() > 0) {
            this.startActivity(intent);
        } else if (autoStartOnConnect && packageName.equalsIgnoreCase("com.serenegiant.usbwebcamera") && resolves != null && resolves.size() > 0) {
            this.startActivity(intent);
        }
    }

    private int getDeviceCount() {
        return getDeviceList().size();
    }

    private List<UsbDevice> getDeviceList() {
        return getDeviceList(mDeviceFilter);
    }

    private List<UsbDevice> getDeviceList(final DeviceFilter filter) {
        final HashMap<String, UsbDevice> devices = mUsbManager.getDeviceList();
        final List<UsbDevice> result = new ArrayList<UsbDevice>();
        if (devices != null) {
            for (final UsbDevice device: devices.values()) {
                // A null filter lets every attached device through; otherwise only devices the
                // filter matches are returned.
                if ((filter == null) || (filter != null && filter.matches(device))) {
                    result.add(device);
                }
            }
        }
        return result;
    }

}
