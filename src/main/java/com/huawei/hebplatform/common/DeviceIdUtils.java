/*
 * Derives a device identifier by concatenating brand, model, a framework device id and the package
 * tied to the calling uid, hashing that with SHA-384 and Base64-encoding the digest. getDeviceId
 * is the entry point; it is synchronized and caches the string in a static field. After the first
 * call, inputs from later calls, such as a different calling package, are ignored for the rest of
 * the process.
 */
package com.huawei.hebplatform.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.util.Base64;

import com.huawei.gdesoptype.framework.util.DeviceUtil;
import app.log.Logger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Description: [DeviceId生成工具类] <br>
 */
public class DeviceIdUtils {
    /**
     * Null until the first getDeviceId call and never reset afterwards.
     */
    private static String cachedDeviceId = null;

    private static byte[] digestDeviceInfo(Context context) {
        String model = Build.MODEL;
        String brand = Build.BRAND;

        // Uses the platform default charset. If SHA-384 is unavailable, the raw concatenated bytes
        // are returned in place of the digest, so the id length then varies.
        byte[] resultBuff = (brand + model + getFrameworkId(context) + getCallingPackage(context)).getBytes();
        try {
            MessageDigest msgDigest = MessageDigest.getInstance("SHA-384"); // 使用SHA-384算法生成摘要
            msgDigest.update(resultBuff);
            byte[] digestBuff = msgDigest.digest();
            resultBuff = digestBuff;
        } catch (NoSuchAlgorithmException e) {
            Logger.d("FaceCommonUtils getDeviceIDBuff error:", e.getMessage());
        }
        return resultBuff;
    }

    public static synchronized String getDeviceId(Context context) {
        if (cachedDeviceId == null) {
            byte[] resultBuff = digestDeviceInfo(context);
            // 生成不带填充、不换行的base64字符串
            cachedDeviceId = Base64.encodeToString(resultBuff, Base64.NO_PADDING | Base64.NO_WRAP);
        }
        return cachedDeviceId;
    }


    private static String getFrameworkId(Context context) {
        return DeviceUtil.getDeviceId();
    }

    private static String getCallingPackage(Context context) {
        // Outside a binder call this is the app's own uid. The first package for the uid is used,
        // with this app's package name as the fallback when the lookup returns none.
        int id = Binder.getCallingUid();
        String packageName = "";
        PackageManager pm = context.getPackageManager();
        String[] apps = pm.getPackagesForUid(id);
        if (apps != null && apps.length != 0) {
            packageName = apps[0];
        } else {
            packageName = context.getPackageName();
        }
        return packageName;
    }
}
