/*
 * Finds nearby Bluetooth devices through the default adapter and a broadcast receiver, collecting
 * each new device and a matching Dictitem that holds its address and name. Broadcasts become
 * messages on ScanHandler, which starts discovery, asks the user to enable Bluetooth, or calls the
 * scan listener or connect callback. startScan registers the receiver and posts the start message
 * after 500 ms. connect does the same after setting a target address, so discovery stops once that
 * address is seen. Neither device list is cleared here, so entries accumulate across scans on one
 * instance.
 */
package com.huawei.g3crm.client.common.peripheralutil.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.Dictitem;
import app.util.StringUtils;
import com.huawei.gdesoptype.framework.util.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Bluetooth device scanner.
 * Uses BroadcastReceiver to find nearby Bluetooth devices, supports
 * waiting for a target address and reporting the discovered device list.
 */
public class BluetoothScanner {
    // ===== Callback interfaces =====

    public interface ScanResultListener {
        void onScanResult(List<Dictitem> deviceItems, String status);
    }

    public interface ConnectCallback {
        void onConnectResult(boolean success, List<Dictitem> deviceItems);
    }

    public interface DeviceListener {
        void onDevicesUpdated(boolean finished, List<Dictitem> deviceItems);
    }

    // ===== Fields =====

    private Activity activity;
    private ScanResultListener scanResultListener;
    private DeviceListener deviceListener;
    private ConnectCallback connectCallback;
    /**
     * Used only to skip repeat ACTION_FOUND broadcasts; BluetoothDevice equality compares
     * addresses.
     */
    private List<BluetoothDevice> foundDevices;
    /**
     * This same list object is handed to every listener and callback; DeviceListAdapter copies it
     * rather than keeping it.
     */
    private List<Dictitem> deviceItems;

    private BluetoothAdapter bluetoothAdapter = null;
    private BroadcastReceiver scanReceiver = null;
    /**
     * Set by the receiver when the target address is seen, and cleared only by connect.
     */
    private boolean deviceFound = false;
    /**
     * Set by connect and never cleared here, so later startScan calls on this instance still watch
     * for it.
     */
    private String targetAddress = null;

    /**
     * Created during field initialisation, so its messages are handled on the thread that
     * constructs the scanner.
     */
    private Handler handler = new ScanHandler();

    // ===== Constructor =====

    public BluetoothScanner(Activity activity) {
        this.activity = activity;
        this.foundDevices = new ArrayList<>();
        this.deviceItems = new ArrayList<>();
    }

    // ===== Receiver registration =====

    public void registerReceiver() {
        // Prevents registering a second receiver when a scan is started again before stopScan.
        if (scanReceiver != null) {
            return;
        }
        scanReceiver = new ScanReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        activity.registerReceiver(scanReceiver, filter);
    }

    // ===== Public API =====

    public void setScanResultListener(ScanResultListener listener) {
        this.scanResultListener = listener;
    }

    public void setDeviceListener(DeviceListener listener) {
        this.deviceListener = listener;
    }

    public void setConnectCallback(ConnectCallback callback) {
        this.connectCallback = callback;
    }

    /**
     * Start scanning for Bluetooth devices.
     * Discovery starts after a 500ms delay.
     */
    public void startScan() {
        // The adapter is looked up once and cached; if the device has no adapter, a toast is shown
        // and nothing is registered.
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter == null) {
                ToastUtil.showMessage("该设备不支持蓝牙功能");
                return;
            }
        }
        registerReceiver();
        startDiscoveryDelayed();
    }

    /**
     * Start scanning, targeting a specific device for connect callback.
     */
    public void connect(String address) {
        targetAddress = address;
        deviceFound = false;
        startScan();
    }

    /**
     * Stop scanning and unregister the broadcast receiver.
     */
    public void stopScan() {
        // The receiver doubles as the "scanning" flag, so repeated calls are harmless and
        // discovery is cancelled only once.
        if (scanReceiver != null) {
            activity.unregisterReceiver(scanReceiver);
            scanReceiver = null;
            if (bluetoothAdapter != null) {
                bluetoothAdapter.cancelDiscovery();
            }
        }
    }

    // ===== Internal =====

    private void startDiscoveryDelayed() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The delay is measured by the handler, and the message runs on the handler's
                // thread rather than this one.
                handler.sendEmptyMessageDelayed(2, 500L);
            }
        }).start();
    }

    // Messages: 2 start discovery, 3 discovery finished, 4 target device found, 5 new device found
    class ScanHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case 2:
                if (bluetoothAdapter == null) {
                    return;
                }
                // If Bluetooth is off, the system enable request is launched with request code
                // 1390; discovery then begins when the STATE_ON broadcast posts message 2 again.
                if (!bluetoothAdapter.isEnabled()) {
                    Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    activity.startActivityForResult(enableIntent, 1390);
                } else {
                    bluetoothAdapter.startDiscovery();
                }
                break;
            case 5:
                if (scanResultListener != null) {
                    scanResultListener.onScanResult(deviceItems, "searchNotify");
                }
                break;
            case 3:
                // The route depends on the stored KEY_BLUETOOTH_MAC preference, not on
                // targetAddress. With a saved MAC and a connect callback, the connect callback
                // gets deviceFound and the list; otherwise the scan listener gets "searchFinish".
                if (StringUtils.isNotEmpty(PrefsUtil.getInstance().getString("KEY_BLUETOOTH_MAC")) && connectCallback != null) {
                    connectCallback.onConnectResult(deviceFound, deviceItems);
                } else if (scanResultListener != null) {
                    scanResultListener.onScanResult(deviceItems, "searchFinish");
                }
                break;
            case 4:
                if (connectCallback != null) {
                    connectCallback.onConnectResult(deviceFound, deviceItems);
                }
                break;
            default:
                break;
            }
        }
    }

    class ScanReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device == null) {
                    return;
                }
                // Only the first sighting of an address adds a row and notifies listeners.
                if (!foundDevices.contains(device)) {
                    foundDevices.add(device);
                    String name = device.getName();
                    if (StringUtils.isEmpty(name)) {
                        name = "unknown";
                    }
                    deviceItems.add(new Dictitem(device.getAddress(), name));
                    if (deviceListener != null) {
                        deviceListener.onDevicesUpdated(false, deviceItems);
                    }
                    // In a targeted search, the scan listener gets no per-device updates, but
                    // deviceListener still does.
                    if (StringUtils.isEmpty(targetAddress)) {
                        handler.sendEmptyMessage(5);
                    }
                }
                // This check runs for repeat sightings too, so the target is matched even if it
                // was first seen before connect set it.
                if (StringUtils.isEmpty(targetAddress)) {
                    return;
                }
                if (targetAddress.equals(device.getAddress())) {
                    deviceFound = true;
                    String deviceName = device.getName();
                    if (StringUtils.isEmpty(deviceName)) {
                        deviceName = "unknown";
                    }
                    PrefsUtil.getInstance().putString("KEY_BLUETOOTH_NAME", deviceName);
                    // The receiver is unregistered before message 4 is sent, so the later
                    // discovery-finished broadcast is not received, and the connect callback gets
                    // one result here rather than a second through message 3.
                    stopScan();
                    handler.sendEmptyMessage(4);
                }
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // STATE_ON restarts discovery, STATE_TURNING_ON is ignored, and any other state,
                // including the ERROR default, stops the scan.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (BluetoothAdapter.STATE_ON == state) {
                    handler.sendEmptyMessage(2);
                } else if (BluetoothAdapter.STATE_TURNING_ON != state) {
                    stopScan();
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // The receiver is removed first; then message 3 reports the result, and
                // deviceListener gets the final list with finished true.
                stopScan();
                handler.sendEmptyMessage(3);
                if (deviceListener != null) {
                    deviceListener.onDevicesUpdated(true, deviceItems);
                }
            }
        }
    }
}
