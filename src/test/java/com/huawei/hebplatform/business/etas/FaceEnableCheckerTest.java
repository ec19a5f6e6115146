package com.huawei.hebplatform.business.etas;

import static org.junit.Assert.assertEquals;

import android.hardware.Camera;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.hebplatform.common.HBSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import start.Helper;

/**
 * Whether face login is offered: the region's faceLogin parameter must be on and the 4A account
 * must not be on the face white list.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceEnableCheckerTest {

    @Before
    public void setUp() {
        Helper.startServer();
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        CRMSession.setOperId("10001");
        CRMSession.setOrgid("31101");
        CRMSession.setOperInfoValid(true);
    }

    private Boolean check(String region, String account4A) {
        CRMSession.setAdminRegion(region);
        HBSession.setAccounts4A(account4A);
        final Boolean[] result = new Boolean[1];
        // Constructing the checker starts the check; no further call is made.
        new FaceEnableChecker(Robolectric.buildActivity(EtasTestActivity.class).setup().get(), b -> result[0] = b);
        Helper.waitFor(1500);
        return result[0];
    }

    @Test
    public void faceLoginIsOnWhereTheParameterIsSetForAccountsOffTheWhiteList() {
        assertEquals(Boolean.TRUE, check("311", "zhangsan"));
        assertEquals(Boolean.FALSE, check("311", "lisi"));
        // Region 312 turns face login off even for zhangsan, while lisi in 311 is off because of
        // the white list.
        assertEquals(Boolean.FALSE, check("312", "zhangsan"));
    }
}
