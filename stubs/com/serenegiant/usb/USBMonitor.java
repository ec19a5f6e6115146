// Stand-in for libcommon's com.serenegiant.usb.USBMonitor (saki4510t UVCCamera/libcommon, JitPack only, not served):
// watches the USB host (UsbManager) for devices that pass the filter, asks permission for a device, opens it and
// reports each step to the listener: attached (also, on register, each device already attached), connected with the
// opened device's control block, disconnected, detached, permission refused.
package com.serenegiant.usb;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reports filtered devices to the listener: once by a pass over the attached devices after
 * register, then through broadcasts. It opens a device once permission is held and keeps one
 * control block per device name. Unlike libcommon's USBMonitor, onDisconnect here comes only from
 * a detach broadcast.
 */
public final class USBMonitor {
    private static final String ACTION_USB_PERMISSION = "com.serenegiant.usb.USB_PERMISSION.";

    public interface OnDeviceConnectListener {
        void onAttach(UsbDevice device);

        void onDettach(UsbDevice device);

        void onConnect(UsbDevice device, UsbControlBlock ctrlBlock, boolean createNew);

        void onDisconnect(UsbDevice device, UsbControlBlock ctrlBlock);

        void onCancel();
    }

    private final Context mContext;
    private final UsbManager mUsbManager;
    private final OnDeviceConnectListener mListener;
    private final String mPermissionAction = ACTION_USB_PERMISSION + hashCode();
    private final Map<String, UsbControlBlock> mCtrlBlocks = new HashMap<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private PendingIntent mPermissionIntent;
    private DeviceFilter mDeviceFilter;

    public USBMonitor(final Context context, final OnDeviceConnectListener listener) {
        mContext = context;
        mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        mListener = listener;
    }

    public void setDeviceFilter(final DeviceFilter filter) {
        mDeviceFilter = filter;
    }

    public synchronized void register() {
        if (mPermissionIntent == null) {
            mPermissionIntent = PendingIntent.getBroadcast(mContext, 0,
                new Intent(mPermissionAction).setPackage(mContext.getPackageName()), PendingIntent.FLAG_MUTABLE);
            final IntentFilter filter = new IntentFilter(mPermissionAction);
            filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
            filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
            if (Build.VERSION.SDK_INT >= 33) {
                mContext.registerReceiver(mUsbReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                mContext.registerReceiver(mUsbReceiver, filter);
            }
            mHandler.post(mAttachedCheck);
        }
    }

    public synchronized void unregister() {
        if (mPermissionIntent != null) {
            mHandler.removeCallbacks(mAttachedCheck);
            mContext.unregisterReceiver(mUsbReceiver);
            mPermissionIntent = null;
        }
    }

    public synchronized boolean isRegistered() {
        return mPermissionIntent != null;
    }

    public void destroy() {
        unregister();
        for (final UsbControlBlock block : new ArrayList<>(mCtrlBlocks.values())) {
            block.close();
        }
    }

    /** Attached devices that pass the filter (all of them when there is none). */
    public List<UsbDevice> getDeviceList() {
        final List<UsbDevice> result = new ArrayList<>();
        for (final UsbDevice device : mUsbManager.getDeviceList().values()) {
            if (mDeviceFilter == null || mDeviceFilter.matches(device)) {
                result.add(device);
            }
        }
        return result;
    }

    public boolean hasPermission(final UsbDevice device) {
        return device != null && mUsbManager.hasPermission(device);
    }

    /** Connects the device at once when permission is held, else asks the system; the answer comes as a broadcast. */
    public synchronized void requestPermission(final UsbDevice device) {
        if (!isRegistered() || device == null) {
            mListener.onCancel();
        } else if (mUsbManager.hasPermission(device)) {
            processConnect(device);
        } else {
            try {
                mUsbManager.requestPermission(device, mPermissionIntent);
            } catch (final RuntimeException e) {
                mListener.onCancel();
            }
        }
    }

    private void processConnect(final UsbDevice device) {
        UsbControlBlock block;
        synchronized (mCtrlBlocks) {
            block = mCtrlBlocks.get(device.getDeviceName());
        }
        final boolean createNew = block == null;
        if (createNew) {
            final UsbDeviceConnection connection = mUsbManager.openDevice(device);
            if (connection == null) {
                mListener.onCancel();
                return;
            }
            block = new UsbControlBlock(device, connection);
            synchronized (mCtrlBlocks) {
                mCtrlBlocks.put(device.getDeviceName(), block);
            }
        }
        mListener.onConnect(device, block, createNew);
    }

    /**
     * Runs once per register, when posted there. In libcommon, the device check posts itself again
     * every two seconds, so devices are reported again later; here a device is reported again only
     * when another attach broadcast arrives or register runs anew.
     */
    private final Runnable mAttachedCheck = new Runnable() {
        @Override
        public void run() {
            for (final UsbDevice device : getDeviceList()) {
                mListener.onAttach(device);
            }
        }
    };

    private final BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
            final String action = intent.getAction();
            if (mPermissionAction.equals(action)) {
                if (device != null && intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    processConnect(device);
                } else {
                    mListener.onCancel();
                }
            } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                if (device != null && (mDeviceFilter == null || mDeviceFilter.matches(device))) {
                    mListener.onAttach(device);
                }
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action) && device != null) {
                final UsbControlBlock block;
                synchronized (mCtrlBlocks) {
                    block = mCtrlBlocks.get(device.getDeviceName());
                }
                if (block != null) {
                    mListener.onDisconnect(device, block);
                    block.close();
                }
                mListener.onDettach(device);
            }
        }
    };

    /** An opened device: its connection, until closed. */
    public final class UsbControlBlock {
        private final UsbDevice mDevice;
        private UsbDeviceConnection mConnection;

        private UsbControlBlock(final UsbDevice device, final UsbDeviceConnection connection) {
            mDevice = device;
            mConnection = connection;
        }

        public UsbDevice getDevice() {
            return mDevice;
        }

        public String getDeviceName() {
            return mDevice.getDeviceName();
        }

        public int getVenderId() {
            return mDevice.getVendorId();
        }

        public int getProductId() {
            return mDevice.getProductId();
        }

        public synchronized int getFileDescriptor() {
            return mConnection != null ? mConnection.getFileDescriptor() : -1;
        }

        /**
         * Closes the connection and drops the block without calling the listener. In libcommon,
         * UsbControlBlock.close reports onDisconnect itself, so here a camera the app closes gives
         * no onDisconnect.
         */
        public void close() {
            synchronized (this) {
                if (mConnection != null) {
                    mConnection.close();
                    mConnection = null;
                }
            }
            synchronized (mCtrlBlocks) {
                mCtrlBlocks.remove(mDevice.getDeviceName());
            }
        }
    }
}
