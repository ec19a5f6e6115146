/*
 * Reads a device hardware (MAC) address with a strategy chosen by SDK level. Below 23 it asks the
 * WifiManager connection info. At 23 it reads the wlan0 sysfs address through a cat subprocess,
 * with the eth0 sysfs file as fallback. From 24 it uses the interface holding the first
 * non-loopback address without a colon, and otherwise the first interface that reports any
 * hardware bytes. Failures are logged and end in null or an empty string instead of propagating,
 * and no state is kept beyond the log tag.
 */
package com.huawei.beegrid.base.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class MacAddressUtils {

    private static final String TAG = "i";

    /**
     * Formats bytes as upper-case hex pairs joined by colons, and %X prints a byte argument as
     * unsigned. For example {0x0A, (byte) 0xFF} gives "0A:FF:", which becomes "0A:FF" once the
     * trailing colon is dropped. Null or empty input gives null, which getMacFromAllInterfaces
     * treats as no address.
     */
    private static String formatMac(byte[] macs) {
        if(macs == null || macs.length == 0) {
            return null;
        }
        final StringBuilder macSb = new StringBuilder();
        for (byte b : macs)
        {
            macSb.append(String.format("%02X:", b));
        }

        if (macSb.length() > 0)
        {
            macSb.deleteCharAt(macSb.length() - 1);
        }
        return macSb.toString();
    }

    // 获取本地IP函数
    private static InetAddress getLocalInetAddress() {
        // Returns the first address, across all interfaces in enumeration order, that is not
        // loopback and whose text has no colon, which excludes IPv6. ip is reset to null after
        // each rejected address, so an interface without a match leaves null and the outer loop
        // moves on. Null is also returned when nothing qualifies or enumeration fails.
        InetAddress ip = null;
        try {
            //列举
            Enumeration<NetworkInterface> en_netInterface = NetworkInterface.getNetworkInterfaces();
            while (en_netInterface.hasMoreElements()) {//是否还有元素
                NetworkInterface ni = en_netInterface.nextElement();//得到下一个元素
                Enumeration<InetAddress> en_ip = ni.getInetAddresses();//得到一个ip地址的列举
                while (en_ip.hasMoreElements()) {
                    ip = en_ip.nextElement();
                    if (!ip.isLoopbackAddress() && !ip.getHostAddress().contains(":"))
                        break;
                    else
                        ip = null;
                }

                if (ip != null) {
                    break;
                }
            }
        } catch (SocketException e) {
            Log.e(TAG, "网络异常");
        }
        return ip;
    }

    /**
     * 根据wifi获取本地Mac
     */
    private static String getMacFromWifi(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }

    /**
     * 根据不同的sdk版本获取Mac地址
     */
    public static String getMacAddress2(Context context) {
        // For example SDK 23 fails the first test and passes the second, so the sysfs read runs;
        // SDK 24 and later use the interface lookups.
        if (Build.VERSION.SDK_INT < 23) {
            // android 6.0以下版本获取机器码
            return getMacFromWifi(context);
        } else if(Build.VERSION.SDK_INT < 24){
            //android 6.0到6.9  文件读取
            return getMacFromSystemFile(context);
        } else {
            // The local-address lookup is tried first. The all-interfaces scan returns whichever
            // interface first reports hardware bytes, and an empty string means neither lookup
            // found one.
            if (!TextUtils.isEmpty(getMacFromNetworkInterface())) {
                //如果能获取到，则使用
                Log.e(TAG, "正常路径 获取mac地址");
                return getMacFromNetworkInterface();
            }else if (!TextUtils.isEmpty(getMacFromAllInterfaces())) {
                //如果能根据机器码获取到 则使用
                Log.e(TAG, "根据机器码 获取mac地址");
                return getMacFromAllInterfaces();
            }else {
                return "";
            }
        }
    }

    /**
     * 手机 Mac 地址：取本地IP所在网卡的硬件地址
     */
    private static String getMacFromNetworkInterface() {
        // Any exception is caught and logged and the method returns null, including the exceptions
        // raised when no local address, interface or hardware address is found.
        String macString = null;
        try {
            NetworkInterface ne = NetworkInterface.getByInetAddress(getLocalInetAddress());
            byte[] mac = ne.getHardwareAddress();

            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < mac.length; i++) {
                if (i != 0) {
                    buffer.append(':');
                }
                String str;
                // Masking reads the byte as 0 to 255 so a negative byte is not sign-extended. Byte
                // -1 gives "ff" rather than "ffffffff", and byte 2 gives "2", which is then padded
                // to "02".
                String tmp = Integer.toHexString(mac[i] & 0xFF);

                if (1 == tmp.length()) {
                    str = 0 + tmp; //不足两位补0比如2就会变为02
                } else {
                    str = tmp;
                }
                buffer.append(str);
            }
            macString = buffer.toString().toUpperCase();
        } catch (Exception e) {
            Log.e(TAG, "打印异常");
        }
        return macString;
    }

    private static String getMacFromSystemFile(Context mContext) {
        String macSerial = "";

        if (Build.VERSION.SDK_INT < 23) {
            String macWifi = getMacFromWifiIfPermitted(mContext);
            if (!TextUtils.isEmpty(macWifi)) {
                return macWifi;
            }
        }

        Process pp = null;
        try {
            pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);

            String str = "";
            // Only the first line of output is kept; no output leaves macSerial empty, so the eth0
            // fallback runs.
            for (; null != str; ) {
                str = input.readLine();
                if (str != null) {
                    macSerial = str.trim();// 去空格
                    break;
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, "网络异常");
        } finally {
            // Streams are closed and the process destroyed whether or not reading succeeded; close
            // errors are ignored so destroy still runs.
            if (pp != null) {
                try {
                    pp.getInputStream().close();
                    pp.getErrorStream().close();
                    pp.getOutputStream().close();
                } catch (Exception ignored) {
                }
                pp.destroy();
            }
        }

        if (TextUtils.isEmpty(macSerial)) {
            try {
                String strMac = readFileContent("/sys/class/net/eth0/address");
                strMac = strMac.toUpperCase();
                // Keeps 17 characters, the length of six hex pairs with five colons such as
                // "AA:BB:CC:DD:EE:FF", and drops anything after them. A shorter or missing file
                // throws and leaves macSerial empty.
                macSerial = strMac.substring(0, 17);
            } catch (Exception ex) {

            }
        }

        return macSerial;
    }

    private static String getMacFromWifiIfPermitted(Context mContext) {
        if (hasWifiStatePermission(mContext)) {
            WifiManager wifi = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

            String macAddress = "";
            try {
                WifiInfo info = wifi.getConnectionInfo();
                macAddress = info.getMacAddress();
            } catch (Exception ex) {
                Log.e(TAG, "网络异常");
            }

            return macAddress;
        } else {
            return "";
        }
    }

    /**
     * 遍历所有网卡，返回第一个能取到的硬件地址
     */
    private static String getMacFromAllInterfaces() {
        // A SocketException leaves interfaces null, and the method returns null. Interfaces
        // without hardware bytes, or whose lookup throws, are skipped.
        Enumeration<NetworkInterface> interfaces = null;
        try {
            interfaces = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            e.printStackTrace();
        }

        if (interfaces == null) {
            return null;
        }


        while (interfaces.hasMoreElements()) {
            final NetworkInterface networkInterface = interfaces.nextElement();
            try {
                final String mac = formatMac(networkInterface.getHardwareAddress());
                if (mac == null) {
                    continue;
                }
                return mac;
            } catch (SocketException e) {
                Log.e(TAG, "网络异常");
            }
        }
        return null;
    }

    /**
     * 判断是否有ACCESS_WIFI_STATE权限
     */
    private static boolean hasWifiStatePermission(Context mContext) {
        return mContext.checkCallingPermission(Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * android 6小于7.0 读取文件设置mac地址的 文件读取
     */
    private static String readFileContent(String path) throws Exception {
        FileReader fr = new FileReader(path);
        String str = readAll(fr);
        fr.close();
        return str;
    }

    /**
     * 文件读取
     */
    private static String readAll(Reader r) throws Exception {
        StringBuilder sb = new StringBuilder();
        char buff[] = new char[1024 * 4];
        // Reads 4096-char chunks until read returns -1, appending only the ln chars that each read
        // filled.
        for (int ln = r.read(buff); ln >= 0; ln = r.read(buff)) {
            sb.append(buff, 0, ln);
        }
        return sb.toString();
    }

}
