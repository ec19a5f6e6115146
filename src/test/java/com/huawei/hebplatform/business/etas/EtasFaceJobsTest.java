package com.huawei.hebplatform.business.etas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.hardware.Camera;

import com.valmeza.etasface.activity.LivenessActivity;

import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import start.Helper;

/**
 * Face registration from the test screen, then the register status and the face login of the same
 * user: the face SDK's own requests (keys, signatures, AES) against the stand-in face server; the
 * liveness capture sees the picture the test gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class EtasFaceJobsTest {
    private static final byte[] FACE = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
    private static final byte[] OTHER_FACE = {(byte) 0xFF, (byte) 0xD8, 9, 9, 9, (byte) 0xFF, (byte) 0xD9};
    private Application app;

    @Before
    public void setUp() throws Exception {
        Helper.startServer();
        // a click of another test may have left ButterKnife's debounce closed (its reopening is posted)
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        signPackage(app);
    }

    /** The installed app carries its signing certificate, as on a device (the app id derives from it). */
    public static void signPackage(Application app) throws Exception {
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
    private void liveness(byte[] picture) {
        liveness(app, picture);
    }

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

    private EtasTestActivity register() {
        EtasTestActivity screen = Robolectric.buildActivity(EtasTestActivity.class).setup().get();
        screen.findViewById(com.huawei.hebplatformmix.R.id.btnRegister).performClick();
        liveness(FACE);
        return screen;
    }

    @Test
    public void faceRegisteredOnTheTestScreenThenStatusAndFaceLoginPass() {
        EtasTestActivity screen = register();
        assertEquals("人脸注册完成", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        final Object[] status = new Object[2];
        new FaceHandleStatus(screen).checkRegisterStatus("demo-T100000000", (ok, msg) -> {
            status[0] = ok;
            status[1] = msg;
        });
        Helper.waitFor(1500);
        assertEquals("已注册", status[1]);
        assertEquals(true, status[0]);

        final Object[] auth = new Object[2];
        new FaceHandleAuth(screen).startFaceAuth("demo-T100000000", 2, (ok, msg) -> {
            auth[0] = ok;
            auth[1] = msg;
        });
        liveness(FACE);
        assertEquals(true, auth[0]);
    }

    @Test
    public void anotherFaceFailsTheFaceLoginAndAnUnregisteredUserHasNoStatus() {
        EtasTestActivity screen = register();

        final Object[] auth = new Object[2];
        new FaceHandleAuth(screen).startFaceAuth("demo-T100000000", 2, (ok, msg) -> {
            auth[0] = ok;
            auth[1] = msg;
        });
        liveness(OTHER_FACE);
        assertEquals(false, auth[0]);
        assertEquals("人脸比对不通过", auth[1]);

        final Object[] status = new Object[2];
        new FaceHandleStatus(screen).checkRegisterStatus("10002", (ok, msg) -> {
            status[0] = ok;
            status[1] = msg;
        });
        Helper.waitFor(1500);
        assertEquals(false, status[0]);
        assertEquals("当前设备未注册", status[1]);
    }
}
