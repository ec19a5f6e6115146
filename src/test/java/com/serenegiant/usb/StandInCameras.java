package com.serenegiant.usb;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Plugs stand-in UVC cameras into the USB host of the tests and the start command, and makes their frames. */
public final class StandInCameras {
    private StandInCameras() {
    }

    /** A UVC camera (class 239/2) at the USB address name, with or without the user's permission. */
    public static UsbDevice attach(final String name, final boolean permission) {
        final UsbDevice device = new UsbDevice.Builder(name, 0x046d, 0x0825, 239, 2, 1, "Logitech", "Webcam C270",
            "1.0", new UsbConfiguration[0], "2A3B", false, false, false, false, true).build(new IUsbSerialReader.Default());
        final UsbManager manager = RuntimeEnvironment.getApplication().getSystemService(UsbManager.class);
        shadowOf(manager).addOrUpdateUsbDevice(device, permission);
        return device;
    }

    /** A 640x480 JPEG frame of one colour. */
    public static byte[] jpeg(final int rgb) throws IOException {
        final BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }
}
