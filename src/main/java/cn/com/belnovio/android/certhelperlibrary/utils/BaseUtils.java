/*
 * getdeviceId returns DeviceUtil's device id without using its context. getJksPath creates a jks
 * folder under the app's private files directory when needed and returns its absolute path.
 */
package cn.com.belnovio.android.certhelperlibrary.utils;

import android.content.Context;

import com.huawei.gdesoptype.framework.util.DeviceUtil;

import java.io.File;

public class BaseUtils {

    /**
     * 设备标识
     */
    public static String getdeviceId(Context context) {
        return DeviceUtil.getDeviceId();
    }

    /**
     * 密钥库目录
     */
    public static String getJksPath(Context context) {
        File dir = new File(context.getFilesDir(), "jks");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
