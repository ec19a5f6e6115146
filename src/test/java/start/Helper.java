package start;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCamera;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

/** Shared by the start command and the tests: the back-end stand-in, the phone, and waiting for work on other threads. */
public final class Helper {
    private Helper() {
    }

    /** Starts the back-end stand-in of stubs/ on 127.0.0.1, if the build has one. */
    public static void startServer() {
        try {
            Class.forName("stubs.server.StandInServer").getMethod("start").invoke(null);
        } catch (ClassNotFoundException e) {
            // no stand-in in this build
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The phone's part: a back camera (0) and a front camera (1), and the installed app carries its signing certificate. */
    public static void phone() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, front);
        signPackage(RuntimeEnvironment.getApplication());
        // the system's package installer opens package files
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        IntentFilter apk = new IntentFilter(Intent.ACTION_VIEW);
        apk.addCategory(Intent.CATEGORY_DEFAULT);
        apk.addDataType("application/vnd.android.package-archive");
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(installer);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(installer, apk);
    }

    /** The installed app carries its signing certificate, as on a device (the app id derives from it). */
    private static void signPackage(Application app) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        PackageInfo info = Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature(selfSigned(pair, "CN=hebplatformmix", "SHA256WithRSAEncryption").getEncoded())};
    }

    /** A self-signed certificate for the key pair, under the given name. */
    public static X509Certificate selfSigned(KeyPair pair, String name, String signAlgorithm) throws Exception {
        X509V3CertificateGenerator generator = new X509V3CertificateGenerator();
        X500Principal principal = new X500Principal(name);
        generator.setSerialNumber(BigInteger.ONE);
        generator.setIssuerDN(principal);
        generator.setSubjectDN(principal);
        generator.setNotBefore(new Date(0));
        generator.setNotAfter(new Date(4102444800000L));
        generator.setPublicKey(pair.getPublic());
        generator.setSignatureAlgorithm(signAlgorithm);
        return generator.generate(pair.getPrivate());
    }

    /** A finger drag on the view from one height to another, then the given time for what it started. */
    public static void drag(View view, float fromY, float toY, long waitMillis) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 100,
                    fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, toY, 0));
        waitFor(waitMillis);
    }

    /** Lets background threads run for the given time while the main looper keeps running its messages. */
    public static void waitFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
