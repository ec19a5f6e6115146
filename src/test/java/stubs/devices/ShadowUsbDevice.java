// Stand-in for the device's USB host library (libusbhost, native): a USB device's id is computed from its name
// as a device does, bus * 1000 + device number (/dev/bus/usb/001/004 -> 1004); Robolectric's native default is 0.
// Registered in robolectric.properties, so the tests and the start both use it.
package stubs.devices;

import android.hardware.usb.UsbDevice;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(UsbDevice.class)
public class ShadowUsbDevice {

    @Implementation
    protected static int native_get_device_id(String name) {
        String[] parts = name.split("/");
        return Integer.parseInt(parts[parts.length - 2]) * 1000 + Integer.parseInt(parts[parts.length - 1]);
    }
}
