// Stand-in for libcommon's com.serenegiant.usb.DeviceFilter (saki4510t UVCCamera/libcommon, JitPack only, not
// served): one <usb-device> entry of a device filter XML resource (vendor-id, product-id, class, subclass, protocol;
// a missing attribute matches anything) and the test whether an attached USB device passes it. Class, subclass and
// protocol match the device itself or any of its interfaces.
package com.serenegiant.usb;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DeviceFilter {
    public final int vendorId;
    public final int productId;
    public final int deviceClass;
    public final int deviceSubclass;
    public final int deviceProtocol;

    private DeviceFilter(final XmlPullParser parser) {
        vendorId = attribute(parser, "vendor-id");
        productId = attribute(parser, "product-id");
        deviceClass = attribute(parser, "class");
        deviceSubclass = attribute(parser, "subclass");
        deviceProtocol = attribute(parser, "protocol");
    }

    /** Every <usb-device> entry of the XML resource, in order. */
    public static List<DeviceFilter> getDeviceFilters(final Context context, final int deviceFilterXmlId) {
        final List<DeviceFilter> filters = new ArrayList<>();
        try (XmlResourceParser parser = context.getResources().getXml(deviceFilterXmlId)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "usb-device".equals(parser.getName())) {
                    filters.add(new DeviceFilter(parser));
                }
            }
        } catch (final XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("bad device filter resource " + deviceFilterXmlId, e);
        }
        return filters;
    }

    /** Decimal or 0x-hex attribute value; -1 (anything) when absent. */
    private static int attribute(final XmlPullParser parser, final String name) {
        final String value = parser.getAttributeValue(null, name);
        return value == null ? -1 : Integer.decode(value);
    }

    public boolean matches(final UsbDevice device) {
        if ((vendorId != -1 && device.getVendorId() != vendorId)
                || (productId != -1 && device.getProductId() != productId)) {
            return false;
        }
        if (matches(device.getDeviceClass(), device.getDeviceSubclass(), device.getDeviceProtocol())) {
            return true;
        }
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            final UsbInterface intf = device.getInterface(i);
            if (matches(intf.getInterfaceClass(), intf.getInterfaceSubclass(), intf.getInterfaceProtocol())) {
                return true;
            }
        }
        return false;
    }

    private boolean matches(final int clazz, final int subclass, final int protocol) {
        return (deviceClass == -1 || clazz == deviceClass)
                && (deviceSubclass == -1 || subclass == deviceSubclass)
                && (deviceProtocol == -1 || protocol == deviceProtocol);
    }
}
