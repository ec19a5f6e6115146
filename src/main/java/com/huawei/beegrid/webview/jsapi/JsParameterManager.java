/*
 * Resolves named device, account and display values that a web page asks for, each as a string.
 * getParameters splits a semicolon-separated key list and looks up each key through initKey, and
 * parametersToString serializes the result with Gson into a JSON object. Several keys read the
 * stored account or tenant through AccountInfo, and some need the context to be an Activity or the
 * web view activity.
 */
package com.huawei.beegrid.webview.jsapi;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.RelativeLayout;

import com.huawei.beegrid.base.utils.DisplayUtils2;
import com.huawei.beegrid.base.utils.MacAddressUtils;
import com.huawei.beegrid.webview.activity.AdoWebViewActivity;
import com.huawei.nis.android.gridbee.entity.AccountInfo;

import com.google.gson.Gson;
import util.core.SerialUtils;
import app.res.dimen.LoginManager;
import app.res.dimen.ViewIds;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class JsParameterManager {
    private Context context;

    public JsParameterManager(Context context) {
        this.context = context;
    }

    // mobile network: first non-loopback IPv4 of any interface; wifi: address from WifiManager
    private String getIPAddress(Context context) {
        // Only the active network is used; if there is none, or it is not connected, the method
        // returns null.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            // Type 0 is ConnectivityManager.TYPE_MOBILE and 1 is TYPE_WIFI; any other network type
            // falls through to null.
            if (activeNetworkInfo.getType() == 0) {
                try {
                    Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                    while (networkInterfaces.hasMoreElements()) {
                        NetworkInterface networkInterface = networkInterfaces.nextElement();
                        Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                        while (inetAddresses.hasMoreElements()) {
                            InetAddress address = inetAddresses.nextElement();
                            // IPv6 addresses are skipped; a SocketException, or finding no match,
                            // leaves the result null.
                            if (!address.isLoopbackAddress() && (address instanceof Inet4Address)) {
                                return address.getHostAddress();
                            }
                        }
                    }
                } catch (SocketException ignored) {
                }
            } else if (activeNetworkInfo.getType() == 1) {
                return intIP2StringIP(((WifiManager) context.getSystemService("wifi")).getConnectionInfo().getIpAddress());
            }
        }
        return null;
    }

    /**
     * Maps one key to its value, recomputed on every call with nothing cached here; unknown keys
     * give null. Account and tenant keys are read through AccountInfo each time.
     */
    private String initKey(String key) {
        String value;
        switch (key) {
            case "token":
                value = AccountInfo.getGCAccount(this.context).getAccessToken();
                break;
            case "language":
                value = "zh-CN";
                break;
            case "mobile_model":
                value = Build.MODEL;
                break;
            case "sys_version":
                value = Build.VERSION.RELEASE;
                break;
            case "ip":
                value = getIPAddress(this.context);
                break;
            case "tenant_name":
                value = AccountInfo.getCurrentTenant(this.context).getName();
                break;
            case "tenant_code":
                value = AccountInfo.getCurrentTenant(this.context).getCode();
                break;
            case "tenant_url":
                value = AccountInfo.getCurrentTenant(this.context).getUrl();
                break;
            case "user_id":
                value = AccountInfo.getGCAccount(this.context).getUserInfo().getUserId();
                break;
            case "user_name":
                value = AccountInfo.getGCAccount(this.context).getUserInfo().getUserNameCN();
                break;
            case "user_account":
                value = AccountInfo.getGCAccount(this.context).getUserInfo().getUserName();
                break;
            case "user_mobile":
                value = AccountInfo.getGCAccount(this.context).getUserInfo().getPhone();
                break;
            case "user_email":
                value = AccountInfo.getGCAccount(this.context).getUserInfo().getEmail();
                break;
            case "tenant_regions":
                // The region, role and organization keys return JSON text, so in the final JSON
                // object they appear as strings holding JSON, not as nested objects.
                value = new Gson().toJson(AccountInfo.getRegion(this.context));
                break;
            case "tenant_roles":
                value = new Gson().toJson(AccountInfo.getRole(this.context));
                break;
            case "tenant_orgs":
                value = new Gson().toJson(AccountInfo.getOrganization(this.context));
                break;
            case "mobile_mac":
                value = MacAddressUtils.getMacAddress2(this.context);
                // A null or empty MAC becomes the empty string, so this key never yields null.
                if (TextUtils.isEmpty(value)) {
                    value = "";
                }
                break;
            case "resolution_width":
                value = String.valueOf(DisplayUtils2.getScreenWidth(this.context));
                break;
            case "resolution_height":
                value = String.valueOf(DisplayUtils2.getScreenHeight(this.context));
                break;
            // Casts the context to Activity, so asking for this key needs an Activity context; a
            // device without a cutout reports 0.
            case "cutout_height":
                // display cutouts are only queried from API 28 on
                value = String.valueOf((Build.VERSION.SDK_INT < 28 || !DisplayUtils2.hasCutout(((Activity) this.context).getWindow())) ? 0 : DisplayUtils2.getCutoutHeight(((Activity) this.context).getWindow()));
                break;
            case "statusbar_height":
                value = String.valueOf(DisplayUtils2.getStatusBarHeight(this.context));
                break;
            case "navigation_height":
                // Gives the toolbar container's height as last measured, which is 0 before the
                // first layout pass; any other context also gives 0.
                if (this.context instanceof AdoWebViewActivity) {
                    value = String.valueOf(((RelativeLayout) ((AdoWebViewActivity) this.context).findViewById(ViewIds.webview_toolbar_container)).getMeasuredHeight());
                } else {
                    value = String.valueOf(0);
                }
                break;
            case "op_url":
                // Strips a single trailing slash, so "a/b/" becomes "a/b"; a null or empty value
                // passes through unchanged.
                value = LoginManager.getInstance().getAccount();
                if (!TextUtils.isEmpty(value) && value.endsWith("/")) {
                    value = value.substring(0, value.length() - 1);
                }
                break;
            case "beegrid_virtual_path":
                value = LoginManager.getInstance().getEmptyToken();
                break;
            default:
                value = null;
                break;
        }
        return value;
    }

    // the int holds the IPv4 address with the first octet in the lowest byte
    private static String intIP2StringIP(int ip) {
        StringBuilder sb = new StringBuilder();
        sb.append(ip & 255);
        sb.append(".");
        sb.append((ip >> 8) & 255);
        sb.append(".");
        sb.append((ip >> 16) & 255);
        sb.append(".");
        sb.append((ip >> 24) & 255);
        return sb.toString();
    }

    public String getParameter(String key) {
        return initKey(key);
    }

    /**
     * Splits on semicolons. A duplicate key keeps one entry, an empty piece such as the middle of
     * "a;;b" maps "" to null, and split drops trailing empty pieces. keys must not be null.
     */
    public ArrayMap<String, String> getParameters(String keys) {
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        for (String key : keys.split(";")) {
            arrayMap.put(key, initKey(key));
        }
        return arrayMap;
    }

    /**
     * Empty input short-circuits to an empty JSON object instead of splitting; otherwise each
     * requested key becomes one field, so "ip;language" gives the fields ip and language.
     */
    public String parametersToString(String keys) {
        if (SerialUtils.isEmpty(keys)) {
            return "{}";
        }
        return new Gson().toJson(getParameters(keys));
    }
}
