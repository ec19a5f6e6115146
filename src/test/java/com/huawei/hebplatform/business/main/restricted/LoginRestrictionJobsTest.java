/*
 * Runs the login-restriction flows end to end under Robolectric against a local server that
 * Helper.startServer starts before each test, whose Store tables (bindings, bindapplies,
 * othersessions, photo_idcards) the tests seed and read back. A flow logs in through
 * LoginJobsTest.login and builds the restriction activity from the intent that login started. It
 * then clicks that activity's buttons and waits with Helper.waitFor for the asynchronous requests
 * before it asserts on views, toasts, dialogs and stored rows. The assertions pair each mobile
 * with an operator id through the server's data, for example 13800000002 with 10002. Helpers feed
 * camera results into photo authentication and set a GPS fix before a double login.
 */
package com.huawei.hebplatform.business.main.restricted;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.client.common.base.FinishCallback;
import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.client.common.base.RequestRegistry;
import com.huawei.gdesoptype.client.common.camera.view.TakePhotoActivity;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.business.login.LoginJobsTest;
import com.huawei.hebplatform.business.main.MainActivity;
import com.huawei.hebplatform.business.main.helper.GreyStaffHelper;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.resp.QryOperatorListByIdResp;
import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import start.Helper;
import stubs.server.Store;

/** Login restrictions: an operator who must use a bound terminal is stopped after login and binds this device. */
@RunWith(RobolectricTestRunner.class)
public class LoginRestrictionJobsTest {

    @Before
    public void setUp() {
        // The server is started before every test, so each test begins with a running server to
        // log in against.
        Helper.startServer();
        // The login flows run with SMS and phone-state permissions already granted, so no
        // permission prompt interrupts them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS,
                Manifest.permission.READ_PHONE_STATE);
    }

    /** Logs in with the mobile's 4A account and opens the restriction screen the login started. */
    static LoginRestrictedAuthenticationActivity loginToRestriction(String mobile) {
        // Scans every intent the login started and keeps the last one that targets the restriction
        // activity; the assertion fails the test if login never routed there.
        Intent restricted = null;
        for (Intent i : LoginJobsTest.login(mobile)) {
            if (i.getComponent().getClassName().equals(LoginRestrictedAuthenticationActivity.class.getName())) {
                restricted = i;
            }
        }
        assertNotNull(restricted);
        // setup() takes the activity through create, start and resume, and the one-second wait
        // lets its startup requests answer before callers look at its views.
        LoginRestrictedAuthenticationActivity activity = Robolectric
                .buildActivity(LoginRestrictedAuthenticationActivity.class, restricted).setup().get();
        Helper.waitFor(1000);
        return activity;
    }

    @Test
    public void bindThisDeviceThenEnterMain() {
        LoginRestrictedAuthenticationActivity activity = loginToRestriction("13800000002");
        // The device-binding panel is offered to this operator.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ly_lra_devaction).getVisibility());
        // Entering the home page before the device is bound is refused with a toast instead of
        // starting MainActivity.
        activity.findViewById(R.id.btn_lra_enterhomepage).performClick();
        assertEquals("请先进行终端绑定认证", ShadowToast.getTextOfLatestToast());

        // Device authentication stores the activity's own device id as this operator's device
        // binding, which the next assertion reads back from the server.
        activity.findViewById(R.id.btn_lra_devauth).performClick();
        Helper.waitFor(2000);
        assertEquals(activity.authUtil.getDeviceId(),
                Store.find("bindings", "operid", "10002", "kind", "device").get("value").getAsString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ly_lra_devauth_success).getVisibility());

        activity.findViewById(R.id.btn_lra_enterhomepage).performClick();
        Helper.waitFor(3000);
        List<Intent> started = LoginJobsTest.started();
        // The failure message prints every started intent, so a missing MainActivity shows what
        // was started instead.
        assertTrue(String.valueOf(started), started.toString().contains(MainActivity.class.getName()));
    }

    @Test
    public void changeOfTerminalIsAppliedToThePickedApprover() {
        LoginRestrictedAuthenticationActivity activity = loginToRestriction("13800000004");
        // Asking to change the terminal starts the approver picker; the loop keeps the last
        // matching intent, as in loginToRestriction.
        activity.findViewById(R.id.btn_lra_devchange).performClick();
        Helper.waitFor(1500);
        Intent pick = null;
        for (Intent i : LoginJobsTest.started()) {
            pick = i.getComponent().getClassName().equals(LRADeviceApproverPickerActivity.class.getName()) ? i : pick;
        }
        assertNotNull(pick);
        LRADeviceApproverPickerActivity picker = Robolectric.buildActivity(LRADeviceApproverPickerActivity.class, pick)
                .setup().get();
        Helper.waitFor(1500);
        // Robolectric lays nothing out by itself, so the RecyclerView has no child rows until it
        // is measured and laid out; 1000 by 1000 pixels leaves room for at least the first row.
        RecyclerView list = picker.findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Selects the first approver row and confirms it, which finishes the picker with a result
        // intent.
        list.getChildAt(0).findViewById(R.id.ly_itempanel).performClick();
        picker.findViewById(R.id.btn_ok).performClick();
        assertTrue(picker.isFinishing());

        // Delivers the picker's result to the restriction activity as the answer to the request
        // made with the picker intent, so the activity files the change application.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Helper.waitFor(1500);
        JsonObject apply = Store.find("bindapplies", "operid", "10004", "kind", "device");
        // The application names the picked approver (10003), carries this device's id and stays
        // pending with the status value spelled as the server stores it.
        assertEquals("10003", apply.get("approver").getAsString());
        assertEquals(activity.authUtil.getDeviceId(), apply.get("value").getAsString());
        assertEquals("APROVING", apply.get("result").getAsString());

        // the approver has decided by the next look: this device is bound
        activity.findViewById(R.id.btn_lra_devchange).performClick();
        Helper.waitFor(1500);
        assertEquals("更新终端成功",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_icondialog_message)).getText().toString());
        assertEquals(activity.authUtil.getDeviceId(),
                Store.find("bindings", "operid", "10004", "kind", "device").get("value").getAsString());
    }

    /**
     * Operator 10004 is already bound to another device id, so authenticating this device is
     * refused.
     */
    @Test
    public void deviceBoundElsewhereIsRefused() {
        LoginRestrictedAuthenticationActivity activity = loginToRestriction("13800000004");
        activity.findViewById(R.id.btn_lra_devauth).performClick();
        Helper.waitFor(1500);
        assertEquals("使用终端与系统中不一致",
                ((TextView) activity.findViewById(R.id.tv_lra_devauth_warntext)).getText().toString());
        // The refusal also offers the change-of-terminal button, and the stored binding keeps the
        // other device's id.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_lra_devchange).getVisibility());
        assertEquals("UUID-OTHER-DEVICE",
                Store.find("bindings", "operid", "10004", "kind", "device").get("value").getAsString());
    }

    /** Takes a photo for the slot's button: the camera screen returns a picture file. */
    static void takePhoto(EtasLRAPhotoAuthActivity activity, int button) throws Exception {
        // Each capture button starts the camera screen; the loop keeps the last started camera
        // intent as the request to answer.
        activity.findViewById(button).performClick();
        Helper.waitFor(300);
        Intent camera = null;
        for (Intent i : LoginJobsTest.started()) {
            camera = i.getComponent().getClassName().equals(TakePhotoActivity.class.getName()) ? i : camera;
        }
        // The file name carries the button's resource id, so the three slots write three different
        // files; the picture is a 640 by 480 JPEG at quality 90.
        File photo = new File(activity.getCacheDir(), "photo" + button + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera result reports the picture path under the photoPath extra, and the 1.5-second
        // wait lets the activity process that picture.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("photoPath", photo.getPath()));
        Helper.waitFor(1500);
    }

    /** Opens the photo authentication for a caller's commit callback and photographs the given card and a face. */
    static EtasLRAPhotoAuthActivity photographCard(String name, String certNo, final Map<?, ?>[] committed) throws Exception {
        // Camera and storage permissions are needed only by photo authentication, so they are
        // granted here and not in setUp.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Adds an id-card row carrying the given name and certificate number, together with fixed
        // personal details, to the server's photo_idcards table before any photo is taken.
        Store.insert("photo_idcards", Store.row("custName", name, "custCertNo", certNo, "gender", "男",
                "nation", "汉", "birthday", "19900102", "address", "河北省石家庄市", "issuingAuthority", "石家庄市公安局",
                "certValiddate", "20200101", "certExpdate", "20400101"));
        // RequestRegistry.register stores these params under a request code, and the activity
        // receives that code in its __CURRENT_REQUEST_CODE__ extra. Through it the activity
        // reaches this callback: a success writes the committed map into committed[0], and a
        // failure leaves it null.
        Map<Object, Object> params = new HashMap<Object, Object>();
        params.put(RequestCallback.class, new RequestCallback<Map<?, ?>>() {
            @Override
            public void onSuccess(RequestInfo info, Map<?, ?> result) {
                committed[0] = result;
            }

            @Override
            public void onFailure(RequestInfo info, String code, String msg, Map<?, ?> result) {
            }
        });
        EtasLRAPhotoAuthActivity activity = Robolectric.buildActivity(EtasLRAPhotoAuthActivity.class,
                new Intent().putExtra("__CURRENT_REQUEST_CODE__", RequestRegistry.register(params, null))).setup().get();
        // Photographs the card front, the card back and the face in that order, then commits.
        takePhoto(activity, R.id.btn_lra_idcardfront_takephoto);
        takePhoto(activity, R.id.btn_lra_idcardreverse_takephoto);
        takePhoto(activity, R.id.btn_lra_headportrait_takephoto);
        activity.findViewById(R.id.btn_lra_commit).performClick();
        return activity;
    }

    @Test
    public void photoAuthReadsTheCardAndMatchesTheFace() throws Exception {
        // A one-slot array lets the anonymous callback hand back the committed map.
        Map<?, ?>[] committed = new Map<?, ?>[1];
        photographCard("张三", "130102199001021234", committed);
        // The commit reports the recognised certificate number under cardno and the name under
        // name.
        assertEquals("130102199001021234", committed[0].get("cardno"));
        assertEquals("张三", committed[0].get("name"));
    }

    @Test
    public void photoOfACardWithoutRecordIsRefused() throws Exception {
        Map<?, ?>[] committed = new Map<?, ?>[1];
        // This certificate number has no card record on the server, so the check fails.
        EtasLRAPhotoAuthActivity activity = photographCard("钱七", "130102199502023456", committed);
        // The error is shown under the head-portrait slot, the commit is refused with a toast, and
        // the callback never receives a success.
        assertEquals("身份证证件信息不存在",
                ((TextView) activity.findViewById(R.id.tv_lra_headportrait_errmsg)).getText().toString());
        assertEquals("请先完成人脸识别", ShadowToast.getTextOfLatestToast());
        assertNull(committed[0]);
    }

    /** The phone's GPS fix; the restriction screen of the first login locates the device, the next login checks it. */
    private static LoginRestrictedAuthenticationActivity locatedLogin(double lat, double lng, String mobile) {
        // Sets the GPS provider's last known location to the given coordinates, after granting
        // fine location, before both logins.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // The first restriction screen is discarded; only the screen from the second login is
        // returned and checked.
        loginToRestriction(mobile);
        return loginToRestriction(mobile);
    }

    @Test
    public void locationInTheRegionPasses() {
        // The assertions treat these coordinates as inside operator 10005's region.
        LoginRestrictedAuthenticationActivity activity = locatedLogin(40.82, 114.88, "13800000005");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ly_lra_areaauth_success).getVisibility());
    }

    @Test
    public void locationOutsideTheRegionNeedsARoamingRight() {
        // The assertions treat these coordinates as outside the region, so the location check
        // warns.
        LoginRestrictedAuthenticationActivity activity = locatedLogin(38.04, 114.51, "13800000005");
        assertEquals("定位不一致", ((TextView) activity.findViewById(R.id.tv_lra_areaauth_warntext)).getText().toString());

        // 10018 of the same region holds a roaming right there
        activity = loginToRestriction("13800000018");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ly_lra_areaauth_success).getVisibility());
        activity.findViewById(R.id.btn_lra_enterhomepage).performClick();
        Helper.waitFor(3000);
        assertTrue(LoginJobsTest.started().toString().contains(MainActivity.class.getName()));
    }

    @Test
    public void otherSessionsOfTheAccountAreForcedOutFromTheStart() {
        // Operator 10017's account is signed in elsewhere, so entering after the device binding
        // asks for confirmation first.
        LoginRestrictedAuthenticationActivity activity = loginToRestriction("13800000017");
        activity.findViewById(R.id.btn_lra_devauth).performClick();
        Helper.waitFor(2000);
        activity.findViewById(R.id.btn_lra_enterhomepage).performClick();
        Helper.waitFor(1500);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您的4A账号[zhoujiu]已在其他系统登录，继续登录原系统的登录状态将会失效，确定继续登录？",
                ((TextView) confirm.findViewById(ViewIds.dialog_content_messages)).getText().toString());
        // Confirms the first dialog, then accepts the dialog that follows it; the server must then
        // hold no other sessions under either the 4A account name or the operator id.
        confirm.findViewById(ViewIds.dialog_bottom_positive_btn).performClick();
        Helper.waitFor(1500);
        ShadowDialog.getLatestDialog().findViewById(ViewIds.dialog_bottom_positive_btn).performClick();
        Helper.waitFor(3000);
        assertNull(Store.find("othersessions", "master", "zhoujiu"));
        assertNull(Store.find("othersessions", "master", "10017"));
        assertTrue(LoginJobsTest.started().toString().contains(MainActivity.class.getName()));
    }

    @Test
    public void idCardFromTheReaderIsBoundAndTheOtherCrmSessionIsForcedOut() {
        // Registering the card-reader plugin's package as installed is what the card-binding panel
        // is checked against in this test.
        PackageInfo plugin = new PackageInfo();
        plugin.packageName = "com.asiainfo.cm10085";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(plugin);
        LoginRestrictedAuthenticationActivity activity = loginToRestriction("13800000016");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ly_lra_idaction).getVisibility());
        activity.findViewById(R.id.btn_lra_idauth).performClick();
        // first binding: the owner of the account must read his own card
        ShadowDialog.getLatestDialog().findViewById(ViewIds.dialog_bottom_positive_btn).performClick();
        Helper.waitFor(1500);
        // The card reader is started for a result with the plugin's identity-authentication
        // activity as its component.
        Intent reader = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.asiainfo.cm10085.IdentityAuthenticationActivity", reader.getComponent().getClassName());
        // A successful reading returns a result flag and the card as JSON; its cardNo becomes
        // operator 10016's binding of kind idcard.
        shadowOf(activity).receiveResult(reader, Activity.RESULT_OK, new Intent().putExtra("result", true)
                .putExtra("idCard", "{\"cardNo\":\"130102198805056789\",\"name\":\"钱八\"}"));
        Helper.waitFor(2000);
        assertEquals("130102198805056789", Store.find("bindings", "operid", "10016", "kind", "idcard").get("value").getAsString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ly_lra_idauth_success).getVisibility());

        // the operator's CRM account is signed in on another system: entering forces that session out
        Store.insert("othersessions", Store.row("master", "10016"));
        activity.findViewById(R.id.btn_lra_enterhomepage).performClick();
        Helper.waitFor(1500);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您的CRM工号[10016]已在其他系统登录，继续登录原系统的登录状态将会失效，确定继续登录？",
                ((TextView) confirm.findViewById(ViewIds.dialog_content_messages)).getText().toString());
        confirm.findViewById(ViewIds.dialog_bottom_positive_btn).performClick();
        Helper.waitFor(3000);
        assertNull(Store.find("othersessions", "master", "10016"));
        assertTrue(LoginJobsTest.started().toString().contains(MainActivity.class.getName()));
    }

    @Test
    public void withoutOperatorsTheProductEnvironmentIsChosenAndReported() {
        // With an empty operator list the callback runs before qryEnvironment returns, since the
        // next assertion is made without any wait, and the route server is set to PRODUCT.
        HBSession.setOperatorList(new ArrayList<QryOperatorListByIdResp.Result>());
        final boolean[] reported = {false};
        GreyStaffHelper.qryEnvironment(new FinishCallback<Boolean>() {
            @Override
            public void onFinish(boolean isSuccess, String msg, Boolean isGray) {
                reported[0] = true;
            }
        });
        assertTrue(reported[0]);
        assertEquals("PRODUCT", Session.getZst_roteServer());
    }
}
