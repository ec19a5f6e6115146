/*
 * Checks EtasFaceCardActivity, the screen where a name and ID number are typed and then handed to
 * the callback given to EtasFaceCardActivity.start. Each test calls start, takes the intent it
 * launched from the application's shadow and builds the activity from it. The tests check that a
 * wrong number is refused with a toast while the screen stays open and that a valid card finishes
 * the screen. They also check that backing out after a refusal hands on one null, and that a pause
 * and resume hands on nothing until a card is submitted.
 */
package com.valmeza.etasface.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.EditText;

import com.huawei.hebplatformmix.R;
import com.valmeza.etasface.bean.FaceCertInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The ID card entered before face registration: only a valid name and ID number are handed on. */
@RunWith(RobolectricTestRunner.class)
public class EtasFaceCardActivityTest {

    @Test
    public void validCardIsHandedOnAndAWrongNumberIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array holds the result because the lambda can capture only an effectively
        // final variable.
        final FaceCertInfo[] got = new FaceCertInfo[1];
        EtasFaceCardActivity.start(app, info -> got[0] = info);
        EtasFaceCardActivity screen = Robolectric.buildActivity(EtasFaceCardActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        ((EditText) screen.findViewById(R.id.et_cert_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.et_cert_no)).setText("11010519491231002X".replace('X', '1'));
        // The number differs from the accepted one only in its last character, and that alone gets
        // it refused with a toast while the screen stays open.
        screen.findViewById(R.id.btn_face_card).performClick();
        assertEquals("输入的信息有误", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.et_cert_no)).setText("11010519491231002X");
        screen.findViewById(R.id.btn_face_card).performClick();
        // Acceptance finishes the screen and passes the name and number unchanged to the callback.
        assertTrue(screen.isFinishing());
        assertEquals("张三", got[0].getCertName());
        assertEquals("11010519491231002X", got[0].getCertNo());
    }

    /** Starts the screen as its callers do, with a callback that collects what it hands on. */
    private static ActivityController<EtasFaceCardActivity> open(List<FaceCertInfo> got) {
        Application app = RuntimeEnvironment.getApplication();
        EtasFaceCardActivity.start(app, got::add);
        // The intent that start launched is taken from the application and used to build the
        // screen, so the callback given to start is the one the screen uses.
        return Robolectric.buildActivity(EtasFaceCardActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    @Test
    public void leavingWithBackAfterAWrongNumberHandsOnNoCard() {
        final List<FaceCertInfo> got = new ArrayList<>();
        ActivityController<EtasFaceCardActivity> controller = open(got);
        EtasFaceCardActivity screen = controller.get();

        ((EditText) screen.findViewById(R.id.et_cert_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.et_cert_no)).setText("110105194912310021");
        // This number is refused, so nothing is handed on by the click.
        screen.findViewById(R.id.btn_face_card).performClick();
        screen.onBackPressed();
        controller.pause().stop().destroy();
        // Exactly one callback arrives after the back press and teardown, and it carries null, so
        // the refused card was not handed on.
        assertEquals(1, got.size());
        assertNull(got.get(0));
    }

    @Test
    public void aPauseWithoutLeavingHandsOnOnlyTheCardSubmittedAfterIt() {
        final List<FaceCertInfo> got = new ArrayList<>();
        ActivityController<EtasFaceCardActivity> controller = open(got);
        EtasFaceCardActivity screen = controller.get();

        // the screen turns off and on again
        controller.pause().stop().restart().start().resume();
        ((EditText) screen.findViewById(R.id.et_cert_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.et_cert_no)).setText("11010519491231002X");
        // Submitting after the stop and restart still hands on the card.
        screen.findViewById(R.id.btn_face_card).performClick();
        controller.pause().stop().destroy();
        // Only one call arrives, so the pause and stop did not hand on a null before the card.
        assertEquals(1, got.size());
        assertEquals("11010519491231002X", got.get(0).getCertNo());
    }
}
