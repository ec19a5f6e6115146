/*
 * Runs a Bluetooth device search for the calling activity and turns the results into either a
 * picker dialog or data callbacks. startScan and connectDevice show a loading dialog unless
 * h5ShowDevice is set, register this object or a connect callback with the BluetoothScanner, and
 * start discovery. Scan results arrive in onScanResult and connect results arrive in the callback
 * that connectDevice installs; both go through handleScanResult, which opens or refreshes the
 * dialog. When h5ShowDevice is true, no dialog opens and each device-list update is forwarded to
 * the ResultCallback instead. The connect listener must be set before the user picks or cancels,
 * or before a connect result arrives, because those paths call it directly.
 */
package com.huawei.g3crm.client.common.peripheralutil.bluetooth;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.g3crm.client.common.dialog.AlertDialog;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.Dictitem;
import app.log.Logger;
import com.huawei.hebplatformmix.R;

import java.util.List;

/**
 * Scans for Bluetooth devices and lets the user pick one from a dialog.
 *
 * Usage examples:
 * <pre>
 *   BluetoothHelper helper = new BluetoothHelper(activity);
 *   helper.setH5ShowDevice(true);
 *   helper.setResultCallback((success, devices) -> { ... });
 *   helper.setConnectListener(new BluetoothHelper.ConnectListener() {
 *       public void onDeviceSelected(String mac, String name) { ... }
 *       public void onCancel() { ... }
 *   });
 *   helper.startScan();
 *   helper.connectDevice("AA:BB:CC:DD:EE:FF");
 * </pre>
 */
public class BluetoothHelper implements BluetoothScanner.ScanResultListener {
    // ===== Callback interfaces =====

    public interface ConnectListener {
        /**
         * mac is the picked item's dictid, or the address passed to connectDevice when the target
         * was found; in that second case name is an empty string.
         */
        void onDeviceSelected(String mac, String name);
        /**
         * Called when the dialog's cancel text is tapped, or when a connect search ends without
         * the target and with no devices found.
         */
        void onCancel();
    }

    /**
     * Receives the whole device list after each newly found device (success false) and once more
     * when discovery finishes (success true); it is used only while h5ShowDevice is set.
     */
    public interface ResultCallback {
        void onResult(boolean success, List<Dictitem> availableDicitems);
    }

    // ===== Fields =====

    private Activity activity;
    private BluetoothScanner bluetoothScanner;
    /**
     * Non-null only while the picker is open; handleScanResult uses null to decide between
     * building a new dialog and refreshing the existing adapter.
     */
    private AlertDialog availableDevicedialog;
    private LayoutInflater layoutInflater;
    private DataLoadingProgressDialog loadingDialog;
    private ListView newDeviceListView;
    /**
     * Rebuilt each time the dialog is built, and fed through updateAdapter while that dialog stays
     * open.
     */
    private DeviceListAdapter deviceListAdapter;
    /**
     * Becomes true on a "checkFinish" or "searchFinish" status and false again when a scan starts;
     * while it is false, cancelling or picking a device also stops the scan.
     */
    private boolean searchFinished = false;
    private ConnectListener connectListener;
    private ResultCallback resultCallback;
    /**
     * When true, suppresses both the loading dialog and the picker dialog, and enables forwarding
     * of device updates to resultCallback.
     */
    private boolean h5ShowDevice;

    // ===== Constructor =====

    public BluetoothHelper(Context context) {
        // The context must be an Activity; any other Context fails this cast with a
        // ClassCastException.
        this.activity = (Activity) context;
        bluetoothScanner = new BluetoothScanner(activity);
        // h5ShowDevice is read when each update arrives, not here, so calling setH5ShowDevice
        // after construction still takes effect.
        bluetoothScanner.setDeviceListener(new BluetoothScanner.DeviceListener() {
            @Override
            public void onDevicesUpdated(boolean finished, List<Dictitem> deviceItems) {
                if (h5ShowDevice && resultCallback != null) {
                    resultCallback.onResult(finished, deviceItems);
                }
            }
        });
        initInflater();
    }

    // ===== Init =====

    private void initInflater() {
        layoutInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    // ===== Internal =====

    private void updateAdapter(List<Dictitem> deviceItems) {
        if (deviceListAdapter != null) {
            deviceListAdapter.updateItems(deviceItems);
        }
    }

    /**
     * "searchNotify" builds the dialog the first time and refreshes it afterwards. "checkFinish"
     * builds it only if none is open and does not refresh an open one. Example: a first
     * searchNotify with one device opens a one-row dialog, and a second with two devices updates
     * it to two rows.
     */
    private void handleScanResult(List<Dictitem> deviceItems, String action) {
        if ("searchNotify".equals(action)) {
            if (availableDevicedialog == null) {
                showDeviceDialog(deviceItems);
            } else {
                updateAdapter(deviceItems);
            }
        } else if ("checkFinish".equals(action)) {
            if (availableDevicedialog == null) {
                showDeviceDialog(deviceItems);
            }
            searchFinished = true;
        } else if ("searchFinish".equals(action)) {
            searchFinished = true;
        }
    }

    private void showDeviceDialog(List<Dictitem> deviceItems) {
        Logger.log(this, "isH5showDevice :" + h5ShowDevice);
        // With h5ShowDevice set, availableDevicedialog stays null, so every later searchNotify
        // comes back here and returns.
        if (h5ShowDevice) {
            return;
        }

        availableDevicedialog = new AlertDialog(activity);

        LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(
                R.layout.layout_dialog_divice, null, false);
        TextView cancel_tv = (TextView) linearLayout.findViewById(R.id.tv_divice_cancle);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                connectListener.onCancel();
                // The scan is stopped only while it may still be running; once a finish status has
                // been seen, the scanner has already stopped itself.
                if (!searchFinished && bluetoothScanner != null) {
                    bluetoothScanner.stopScan();
                }
                availableDevicedialog.dismiss();
                // Clearing the field lets the next scan result open a fresh dialog.
                availableDevicedialog = null;
            }
        });

        newDeviceListView = (ListView) linearLayout.findViewById(R.id.lv_new_divice);
        deviceListAdapter = new DeviceListAdapter(activity, deviceItems);
        deviceListAdapter.setItemClickListener(new DeviceListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(Dictitem dictitem) {
                connectListener.onDeviceSelected(dictitem.getDictid(), dictitem.getDictname());
                if (!searchFinished && bluetoothScanner != null) {
                    bluetoothScanner.stopScan();
                }
                availableDevicedialog.dismiss();
                availableDevicedialog = null;
            }
        });
        newDeviceListView.setAdapter(deviceListAdapter);
        // Outside taps do not close the dialog, so it closes only through cancel or a pick, which
        // are the two paths that reset availableDevicedialog.
        availableDevicedialog.setCanceledOnTouchOutside(false);
        availableDevicedialog.show();
        availableDevicedialog.setContentView(linearLayout);
    }

    /**
     * Does nothing while the activity is finishing; otherwise builds a new dialog on each call and
     * stores it, so dismissLoadingDialog acts on the latest one.
     */
    private void showLoadingDialog(String message) {
        if (activity.isFinishing()) {
            return;
        }
        this.loadingDialog = new DataLoadingProgressDialog(activity,
                activity.getString(R.string.data_loading), true);
        if (!loadingDialog.isShowing()) {
            loadingDialog.setLoadingMessage(message);
            loadingDialog.show();
        } else {
            loadingDialog.setLoadingMessage(message);
        }
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back consumes the key while the dialog is showing, stops the scan, and closes
                // the dialog; any other key falls through.
                if (keyCode == KeyEvent.KEYCODE_BACK && loadingDialog.isShowing()) {
                    if (bluetoothScanner != null) {
                        bluetoothScanner.stopScan();
                    }
                    dismissLoadingDialog();
                    return true;
                }
                return false;
            }
        });
    }

    // ===== ScanResultListener =====

    @Override
    public void onScanResult(List<Dictitem> deviceItems, String status) {
        // The loading dialog closes on every result, including an empty one.
        dismissLoadingDialog();
        // An empty list shows a toast and ignores the status, so searchFinished is left unchanged
        // in that case.
        if (deviceItems.isEmpty()) {
            ToastUtil.showToast(activity, "无可用设备，请打开设备");
        } else {
            handleScanResult(deviceItems, status);
        }
    }

    // ===== Public API: Connection =====

    /**
     * Search for the Bluetooth device with the given MAC address.
     */
    public void connectDevice(final String address) {
        if (!h5ShowDevice) {
            showLoadingDialog("正在搜索蓝牙外设...");
        }
        // Replaces any earlier connect callback. ready true reports the address with an empty
        // name. Not ready with no devices counts as cancel. Otherwise the found list is treated as
        // "checkFinish": it opens the picker if none is open and marks the search finished.
        bluetoothScanner.setConnectCallback(new BluetoothScanner.ConnectCallback() {
            @Override
            public void onConnectResult(boolean ready, List<Dictitem> devices) {
                dismissLoadingDialog();
                if (ready) {
                    connectListener.onDeviceSelected(address, "");
                } else if (devices.isEmpty()) {
                    connectListener.onCancel();
                } else {
                    handleScanResult(devices, "checkFinish");
                }
            }
        });
        // Sets the scanner's target address, so discovery stops as soon as that device is seen.
        bluetoothScanner.connect(address);
    }

    /**
     * Dismiss the loading dialog if showing.
     */
    protected void dismissLoadingDialog() {
        // Safe to call before any loading dialog exists or after it has closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    // ===== Public API: Configuration =====

    public void setResultCallback(ResultCallback callback) {
        this.resultCallback = callback;
    }

    public void setConnectListener(ConnectListener listener) {
        this.connectListener = listener;
    }

    public void setH5ShowDevice(boolean h5ShowDevice) {
        this.h5ShowDevice = h5ShowDevice;
    }

    // ===== Public API: Scan =====

    /**
     * Start scanning for Bluetooth devices.
     */
    public void startScan() {
        if (!h5ShowDevice) {
            showLoadingDialog("正在搜索蓝牙外设...");
        }
        bluetoothScanner.setScanResultListener(this);
        // Reset before scanning starts, so that a cancel or pick during this scan also stops it.
        searchFinished = false;
        bluetoothScanner.startScan();
    }
}
