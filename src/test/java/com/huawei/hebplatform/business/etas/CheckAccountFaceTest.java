package com.huawei.hebplatform.business.etas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import cn.com.belnovio.android.certhelperlibrary.utils.CertHelperUtils;

import com.huawei.gdesoptype.framework.util.PrefsUtil;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.Helper;

/** Account check by face (terminal channel): the face is registered, then the account's certificate is issued and installed. */
@RunWith(RobolectricTestRunner.class)
public class CheckAccountFaceTest {
    private static final byte[] FACE = {(byte) 0xFF, (byte) 0xD8, 5, 6, 7, (byte) 0xFF, (byte) 0xD9};
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = FaceSetup.prepare();
        HBSession.setResid("119002");
    }

    @Test
    public void registeredFaceGetsTheAccountItsCertificate() {
        Intent intent = new Intent(app, CheckAccountActivity.class).putExtra("accounts4A", "zhangsan").putExtra("password", "Abc12345");
        CheckAccountActivity screen = Robolectric.buildActivity(CheckAccountActivity.class, intent).setup().get();
        // Lets the screen finish its start-up before the button is clicked.
        Helper.waitFor(1000);
        screen.findViewById(R.id.btn_examine_and_approve).performClick();
        // Completes the face step the click started; it fails the test if no liveness screen was
        // launched within its polling window.
        FaceSetup.liveness(app, FACE);
        Helper.waitFor(1500);

        assertTrue(screen.isFinishing());
        assertEquals(1, CertHelperUtils.verifyCert(app, "zhangsan"));
        assertEquals("zhangsan", PrefsUtil.getInstance().getString("USERID_ETAS"));
    }
}
