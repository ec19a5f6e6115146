package com.huawei.hebplatform.business.etas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.valmeza.etasface.bean.FaceResult;
import com.valmeza.etasface.business.FaceRegisterHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import start.Helper;

/**
 * Face registration from the test screen, then the register status and the face login of the same
 * user: the face SDK's own requests (keys, signatures, AES) against the stand-in face server; the
 * liveness capture sees the picture the test gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class EtasFaceJobsTest {
    private static final byte[] FACE = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
    /**
     * Bytes different from FACE, used to make the face comparison fail.
     */
    private static final byte[] OTHER_FACE = {(byte) 0xFF, (byte) 0xD8, 9, 9, 9, (byte) 0xFF, (byte) 0xD9};
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = FaceSetup.prepare();
    }

    private void liveness(byte[] picture) {
        FaceSetup.liveness(app, picture);
    }

    /**
     * Every test that registers goes through here: clicking btnRegister starts the flow, and the
     * liveness step with FACE completes it.
     */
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

        // Lambda bodies can only write to effectively final locals, so the callback stores into
        // array slots: ok first, message second.
        final Object[] status = new Object[2];
        new FaceHandleStatus(screen).checkRegisterStatus("demo-T100000000", (ok, msg) -> {
            status[0] = ok;
            status[1] = msg;
        });
        // The status check answers asynchronously; the wait lets the callback run before the
        // asserts.
        Helper.waitFor(1500);
        assertEquals("已注册", status[1]);
        assertEquals(true, status[0]);

        final Object[] auth = new Object[2];
        new FaceHandleAuth(screen).startFaceAuth("demo-T100000000", 2, (ok, msg) -> {
            auth[0] = ok;
            auth[1] = msg;
        });
        liveness(FACE);
        // Already set when liveness returns, since that helper waits after launching the screen.
        assertEquals(true, auth[0]);
    }

    @Test
    public void faceRegistersOnAPhoneThatKeepsItsImeiFromApps() throws Exception {
        // the device id is worked out once a process (an earlier test may have done it): here first
        java.lang.reflect.Field deviceId = face.util.FaceCommonUtils.class.getDeclaredField("cachedDeviceId");
        // Clearing the static cache to null makes this registration compute the device id itself,
        // under the permission set-up below.
        deviceId.setAccessible(true);
        deviceId.set(null, null);
        // Android 10 and later: phone permission granted, yet reading the IMEI throws for an app
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        EtasTestActivity screen = register();
        assertEquals("人脸注册完成", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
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
        // A face that does not match yields false with the comparison message, not an error about
        // the user.
        assertEquals("人脸比对不通过", auth[1]);

        final Object[] status = new Object[2];
        new FaceHandleStatus(screen).checkRegisterStatus("10002", (ok, msg) -> {
            status[0] = ok;
            status[1] = msg;
        });
        Helper.waitFor(1500);
        // 10002 has no registration, so the status check reports false with the not-registered
        // text.
        assertEquals(false, status[0]);
        assertEquals("当前设备未注册", status[1]);
    }

    @Test
    public void aRegisterReplyWithABrokenSignatureFailsItsCheck() {
        final FaceResult[] got = new FaceResult[1];
        // Calls the reply handler directly with a JSON reply whose signature field is not valid
        // Base64, while the face part is otherwise well formed.
        new FaceRegisterHandler(FaceInfoBuilder.buildBaseInfo(app, "demo-T100000000")).handleRegisterResponse(
                "{\"signature\":\"not base64!\",\"face\":{\"code\":\"F0000\",\"token\":\"t1\",\"challenge\":\"c1\","
                        + "\"handleIdCardStatus\":\"0\"}}", result -> got[0] = result);
        // The failed signature check comes back through the callback as code 5.
        assertEquals("5", got[0].getCode());
    }
}
