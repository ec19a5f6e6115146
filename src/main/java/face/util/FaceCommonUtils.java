/*
 * Derives two identifiers and caches them as unpadded, unwrapped Base64. The app id is a SHA-1
 * digest of the calling package name followed by that package's first signing certificate. The
 * device id is a SHA-384 digest of brand, model, a hardware identifier and the same package name.
 * getCallingPackage resolves that package from Binder's calling uid and falls back to this
 * context's own package. Both getters are synchronized and fill their static cache on the first
 * call, so later calls return the same string even if the inputs change.
 */
package face.util;

import app.log.Logger;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class FaceCommonUtils {
    /**
     * Static caches shared by every caller for the life of the process; null means the value has
     * not been computed yet.
     */
    private static String cachedAppId = null;
    private static String cachedDeviceId = null;

	/**
	 * 应用标识
	 * @param context
	 * @return
	 */
	public synchronized static String getAppId(Context context) {
		if (cachedAppId == null) {
			// NO_PADDING drops the trailing '=', so a 20-byte SHA-1 digest becomes 27 characters
			// instead of 28.
			cachedAppId = Base64.encodeToString(computeAppIdBuff(context), Base64.NO_WRAP | Base64.NO_PADDING);
		}
		return cachedAppId;
	}
	
    /***
     * 设备标识
     * @param context
     * @return
     */
    public synchronized static String getDeviceId(Context context) {

        if (cachedDeviceId == null) {
        	// A 48-byte SHA-384 digest encodes to exactly 64 characters, so no padding would
        	// appear here anyway.
        	cachedDeviceId = Base64.encodeToString(computeDeviceIdBuff(context), Base64.NO_WRAP | Base64.NO_PADDING);
        }

        return cachedDeviceId;
    }
	/**
	 * 计算appid
	 * @param context
	 * @return
	 */
	private static byte[] computeAppIdBuff(Context context){
    	byte[] ret;
    	try {
			String callingPackageName = getCallingPackage(context);
			// 使用包名
			byte[] packageNameBuff = callingPackageName.getBytes();

			PackageManager pm = context.getPackageManager();
	        // GET_SIGNATURES fills pi.signatures; only the first signer's certificate is used.
	        PackageInfo pi = pm.getPackageInfo(callingPackageName, PackageManager.GET_SIGNATURES);

			ByteArrayInputStream certStream = new ByteArrayInputStream(pi.signatures[0].toByteArray());
			
    		CertificateFactory certificateFactory = CertificateFactory.getInstance("X509");
    		X509Certificate cert = (X509Certificate) certificateFactory.generateCertificate(certStream);
    		

        	// 使用证书
			byte[] XBuff = cert.getEncoded();

    		// SHA1散列
        	MessageDigest md = MessageDigest.getInstance("SHA1");
        	// digest(XBuff) appends the certificate bytes after the package name and finishes the
        	// hash, so the order is name first, then certificate.
        	md.update(packageNameBuff); // 使用包名
        	ret = md.digest(XBuff);     // 使用证书
    	} catch (PackageManager.NameNotFoundException | CertificateException | NoSuchAlgorithmException e) {
			Logger.error("FaceCommonUtils getApplicationIDBuff error:" + e);
    		// Any of these failures yields a null buffer.
    		ret = null;
    	}

    	return ret;
    }

    /**
     * 计算deviceid
     * @param context
     * @return
     */

    private static byte[] computeDeviceIdBuff(Context context){

        byte[] ret = null;
        String callingPackageName = getCallingPackage(context);

        StringBuilder strbuff = new StringBuilder();
        // The parts are joined without separators, and an empty identifier from getImei simply
        // adds nothing.
        strbuff.append(android.os.Build.BRAND)
               .append(android.os.Build.MODEL)
               .append(getImei(context))
               .append(callingPackageName);

        // getBytes() uses the platform default charset.
        ret = strbuff.toString().getBytes();

        try {
            // 使用 SHA384 散列
            MessageDigest md = MessageDigest.getInstance("SHA-384");
            md.update(ret);
            ret = md.digest();
        } catch (NoSuchAlgorithmException e) {
			Logger.error("FaceCommonUtils getDeviceIDBuff error:" + e);
        }

        return ret;
    }

	/**
	 * 获取imei，有的手机没有读取imei权限会异常
	 * @param context
	 * @return
	 */
    private static String getImei(Context context){

        String deviceId = "";
        // A result of 0 means PERMISSION_GRANTED; without READ_PHONE_STATE the method returns the
        // empty string.
        if (android.support.v4.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) != 0) {
            return deviceId;
        }

        TelephonyManager telephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        assert telephonyMgr != null;

		try {
		// On API 26 and later it tries IMEI, then MEID, then the device serial; older versions use
		// getDeviceId and then Build.SERIAL.
		if (Build.VERSION.SDK_INT >= 26) {
			deviceId = telephonyMgr.getImei();
			if (deviceId == null) {
				deviceId = telephonyMgr.getMeid();
			}
			if (deviceId == null) {
				deviceId = Build.getSerial();
			}
		} else {
			deviceId = telephonyMgr.getDeviceId();
			if (deviceId == null) {
				deviceId = Build.SERIAL;
			}
		}
		} catch (SecurityException e) {
			// After a SecurityException, deviceId keeps whatever value the last successful call
			// assigned.
			Logger.error("FaceCommonUtils getImei error:" + e);
		}
        // Normalizes null to the empty string, so callers always get a non-null value.
        if (deviceId == null){
            deviceId = "";
        }
        return deviceId;
    }
	
	private static String getCallingPackage(Context context) {
		String ret = context.getPackageName();
        // Returns the uid of the process behind the current IPC call, or this process's own uid
        // when no call is in progress.
        int callerUid = Binder.getCallingUid();

        PackageManager pm = context.getPackageManager();
        String[] packageNames = pm.getPackagesForUid(callerUid);
        if (packageNames == null || packageNames.length == 0){
            return ret;
        }
        // When several packages share the uid, only the first one returned is used.
        ret = packageNames[0];

        return ret;
	}
    
    public static boolean isNull(Object ref){
        return ref == null;
    }
}
