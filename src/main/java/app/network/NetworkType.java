/*
 * Reads the active connection from the system connectivity service and reduces it to a coarse
 * code, or reports whether any connection is up. Both methods look the service up on each call and
 * hold no state.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkType
{
    /**
     * 返回当前网络类型 0-未知,1-wifi,2-2G,3-3G,4-4G
     * getNetworkType
     *
     * @param context context
     * @return int
     */
    public static int getNetworkType(final Context context)
    {
        ConnectivityManager connectMgr =
            (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // 如果没有网络连接
        if (connectMgr == null)
        {
            return 0;
        }
        // 获取当前激活状态的网络连接信息
        NetworkInfo activeNetInfo = connectMgr.getActiveNetworkInfo();
        // 如果没有网络连接
        if (activeNetInfo == null)
        {
            return 0;
        }
        // Stays 0 for active connections that are neither Wi-Fi nor mobile, such as Ethernet or
        // Bluetooth.
        int retTyp = 0;
        // Nat类型
        int natType = activeNetInfo.getType();
        // 如果是Wifi联网方式
        if (natType == ConnectivityManager.TYPE_WIFI)
        {
            retTyp = 1;
        }
        else if (natType == ConnectivityManager.TYPE_MOBILE)
        {
            // 手机制式
            int netType = activeNetInfo.getSubtype();

            TelephonyManager telManager =
                (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telManager == null)
            {
                return 0;
            }
            // LTE counts as 4 only when not roaming; a roaming LTE link matches neither this nor
            // the next branch and ends up as 2.
            if (netType == TelephonyManager.NETWORK_TYPE_LTE && !telManager.isNetworkRoaming())
            {
                retTyp = 4;
            }
            else if (netType == TelephonyManager.NETWORK_TYPE_UMTS
                || netType == TelephonyManager.NETWORK_TYPE_HSDPA
                || (netType == TelephonyManager.NETWORK_TYPE_EVDO_0 && !telManager
                    .isNetworkRoaming()))
            {
                retTyp = 3;
            }
            else
            {
                // 其余移动网络按2G处理
                retTyp = 2;
            }
        }
        return retTyp;
    }

    /**
     * True when some network connection is up.
     */
    public static boolean isNetworkAvailable(Context context)
    {
        ConnectivityManager connectMgr =
            (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectMgr == null ? null : connectMgr.getActiveNetworkInfo();
        // Having active network info is not enough; it must also report connected, so a link still
        // connecting gives false.
        return activeNetInfo != null && activeNetInfo.isConnected();
    }
}
