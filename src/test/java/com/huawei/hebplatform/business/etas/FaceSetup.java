package com.huawei.hebplatform.business.etas;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.hardware.Camera;

import com.valmeza.etasface.activity.LivenessActivity;

import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import start.Helper;

/** The face tests' set-up: the stand-in, a front camera the app may use, the app signed; and the liveness step. */
public final class FaceSetup {
    private FaceSetup() {
    }

    public static Application prepare() throws Exception {
        Helper.startServer();
        // a click of another test may have left ButterKnife's debounce closed (its reopening is posted)
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        signPackage(app);
        return app;
    }

    /** The installed app carries its signing certificate, as on a device (the app id derives from it). */
    private static void signPackage(Application app) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        X509V3CertificateGenerator cert = new X509V3CertificateGenerator();
        X500Principal name = new X500Principal("CN=hebplatformmix");
        cert.setSerialNumber(BigInteger.ONE);
        cert.setIssuerDN(name);
        cert.setSubjectDN(name);
        cert.setNotBefore(new Date(0));
        cert.setNotAfter(new Date(4102444800000L));
        cert.setPublicKey(pair.getPublic());
        cert.setSignatureAlgorithm("SHA256WithRSAEncryption");
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature(cert.generate(pair.getPrivate()).getEncoded())};
    }

    /** Runs the liveness screen the flow started (the stand-in camera sees the given picture). */
    public static void liveness(Application app, byte[] picture) {
        Intent started = null;
        // the requests before it may take a while on a busy machine
        for (int i = 0; i < 50 && started == null; i++) {
            Helper.waitFor(200);
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null && started == null;
                    next = shadowOf(app).getNextStartedActivity()) {
                if (LivenessActivity.class.getName().equals(next.getComponent().getClassName())) {
                    started = next;
                }
            }
        }
        assertNotNull("liveness screen not started: " + ShadowToast.getTextOfLatestToast(), started);
        LivenessActivity.see(picture);
        Robolectric.buildActivity(LivenessActivity.class, started).setup();
        Helper.waitFor(1500);
    }
}
