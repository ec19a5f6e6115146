// Stand-in for the USB smart-card reader library (com.android.smartcard.Reader, vendor SDK not obtainable): a reader
// on the platform UsbManager with no card powered; only setContext of its user is called by the app.
package com.android.smartcard;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

public class Reader {
    private final UsbManager manager;
    private UsbDevice device;
    private OnStateChangeListener listener;

    public interface OnStateChangeListener {
        void onStateChange(int slotNum, int prevState, int currState);
    }

    public Reader(UsbManager manager) {
        this.manager = manager;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    public boolean isSupported(UsbDevice usbDevice) {
        return false;
    }

    public void open(UsbDevice usbDevice) {
        device = usbDevice;
    }

    public boolean isOpened() {
        return device != null;
    }

    /** No card is powered: throws like the reader with an empty slot. */
    public byte[] power(int slotNum, int action) {
        throw new IllegalStateException("no card in slot " + slotNum);
    }

    public int setProtocol(int slotNum, int preferredProtocols) {
        throw new IllegalStateException("no card in slot " + slotNum);
    }

    public int transmit(int slotNum, byte[] command, int commandLength, byte[] response, int responseLength) {
        throw new IllegalStateException("no card in slot " + slotNum);
    }

    public int control(int slotNum, int controlCode, byte[] command, int commandLength, byte[] response,
            int responseLength) {
        throw new IllegalStateException("no card in slot " + slotNum);
    }
}
