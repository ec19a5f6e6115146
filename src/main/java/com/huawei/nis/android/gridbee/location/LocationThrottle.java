package com.huawei.nis.android.gridbee.location;

import android.location.LocationManager;

public class LocationThrottle {

    private long lastAcceptedTime = 0;

    /**
     * Returns true if a location from the given provider should be ignored.
     * 如果GPS的定位结果已在设置的时间内更新过，此方法返回true,不再
     * 接收GPS以外的位置提供
     * @param provider the location provider's name
     * @param time the time the location was received
     * @return true if the location should be ignored, false otherwise
     */
    public boolean shouldThrottle(String provider, long time) {
        // GPS fixes are never dropped and restart the window. For other providers, a GPS fix at
        // 5000 ms drops a network fix at 5800 ms and accepts one at 6000 ms.
        if (LocationManager.GPS_PROVIDER.equals(provider)) {
            lastAcceptedTime = time;
        } else {
            if (time < lastAcceptedTime + com.huawei.nis.android.gridbee.location.GpsLocationProvider.getThrottleMillis()) {
                return true;
            }
        }
        return false;
    }
}
