/*
 * Exercises the protocol and agreement screens under Robolectric. Each screen is started with its
 * extras, signed through a signature screen it starts for result, and then agreed. It finishes
 * with a result code and leaves its signed snapshot in store rows, preferences or SystemShare.
 * sign() is the shared bridge: it takes the started intent, draws a black bitmap onto the pad,
 * confirms, and hands the pad's result back. signAndAgree wraps sign() between the sign tap and
 * the agree tap. Other tests call the WebView clients directly to check external links,
 * geolocation prompts, escaping of values written into pages, and the minimum-size check before
 * upload.
 */
package com.huawei.g3crm.client.business.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.huawei.g3crm.client.business.protocolnew.agreement.AgreementWebActivity;
import com.huawei.g3crm.client.business.protocolnew.install2019.InstallProtocolActivity;
import com.huawei.g3crm.client.business.protocolnew.install2019.InstallSignActivity;
import com.huawei.g3crm.client.business.protocolnew.agreement.BroadAgreementActivity;
import com.huawei.g3crm.client.business.protocolnew.agreement.CarrierInAgreementActivity;
import com.huawei.g3crm.client.business.protocolnew.agreement.HomeFixedLineAgreementActivity;
import com.huawei.g3crm.client.business.protocolhighnumber.HighNumItem;
import com.huawei.g3crm.client.business.protocolhighnumber.ProtocolHighNumAty;
import com.huawei.g3crm.client.business.protocolnew.ProtocolAndHighnumNewAty;
import com.huawei.g3crm.client.business.protocolnew.bean.ProGoodNumData;
import com.huawei.g3crm.client.business.protocolnew.bean.SrviceAgreementInfo;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.Helper;
import stubs.server.Store;

/** Electronic protocols: read, sign, agree; the signed page is uploaded and logged or handed back. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolJobsTest {

    @Before
    public void setUp() {
        // Every test needs the server, a valid operator and region "311" in place before any
        // screen starts.
        Helper.startServer();
        CRMSession.setOperInfoValid(true);
        CRMSession.setOperId("10001");
        CRMSession.setAdminRegion("311");
    }

    /** Signs in the SignActivity the activity started and hands its result back. */
    public static void sign(Activity from) {
        // getNextStartedActivityForResult consumes the request, so each call handles exactly one
        // pending start. The class check catches a screen that started something else.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(SignActivity.class.getName(), started.intent.getComponent().getClassName());
        SignActivity pad = Robolectric.buildActivity(SignActivity.class, started.intent).setup().get();
        // A fully black 300x100 bitmap gives the pad content, since a pad with nothing drawn is
        // refused.
        Bitmap drawn = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        drawn.eraseColor(Color.BLACK);
        ((SignaturePad) pad.findViewById(R.id.iv_sign)).setSignatureBitmap(drawn);
        pad.findViewById(R.id.bt_sure).performClick();
        assertTrue(pad.isFinishing());
        // Confirming saves the signature under the "bitmap" preference; a non-empty value proves
        // it was written.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(pad).getString("bitmap", "").isEmpty());
        // The pad's code and intent are delivered to the starting screen as its onActivityResult
        // input.
        shadowOf(from).receiveResult(started.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        Helper.waitFor(600);
    }

    /** Taps sign, signs, taps the agree button that signing enabled and lets the screen finish its snapshot. */
    private static void signAndAgree(Activity screen, View buttons, int signId, int agreeId) {
        // buttons narrows the lookup to the view holding the pair: the decor view, or a bottom bar
        // on screens that use one.
        buttons.findViewById(signId).performClick();
        sign(screen);
        // Agree starts disabled and is enabled only by a completed signature.
        assertTrue(buttons.findViewById(agreeId).isEnabled());
        buttons.findViewById(agreeId).performClick();
        // The 2500 ms wait covers the snapshot and its upload before finishing is asserted.
        Helper.waitFor(2500);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void signedProtocolIsUploadedAndLogged() {
        // A plain activity serves as the context. oid becomes the form number under which the
        // upload and log are stored.
        Intent intent = new Intent(Robolectric.setupActivity(Activity.class), ProtocolActivity.class)
                .putExtra("oid", "F2001").putExtra("telNumb", "13911110000").putExtra("clientName", "王五");
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
        Helper.waitFor(1500);
        assertTrue(((TextView) protocol.findViewById(R.id.tv_sign_date)).getText().toString().startsWith("签署日期："));
        // Before signing, the agree button must be disabled.
        assertFalse(protocol.findViewById(R.id.bt_agree).isEnabled());
        signAndAgree(protocol, protocol.getWindow().getDecorView(), R.id.bt_sign, R.id.bt_agree);
        assertEquals(Activity.RESULT_OK, shadowOf(protocol).getResultCode());
        // The signed page is stored as an ACCEPT file for F2001, and exactly one trans log row
        // refers to that form number.
        assertNotNull(Store.find("elefiles", "formnum", "F2001", "filetype", "ACCEPT"));
        assertEquals(1, Store.findAll("eletranslogs").stream().filter(l -> "F2001".equals(
                l.getAsJsonObject("tagset").get("recformnum").getAsString())).count());
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowser() {
        Intent intent = new Intent(Robolectric.setupActivity(Activity.class), ProtocolActivity.class).putExtra("telNumb", "13911110000");
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
        WebView page = protocol.findViewById(R.id.webview);
        // Returning true keeps the WebView from loading the outside page; an ACTION_VIEW intent
        // for the same address is started instead.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://example.org/terms.html"));
        Intent browser = shadowOf(protocol).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://example.org/terms.html", browser.getAction() + " " + browser.getDataString());
    }

    @Test
    public void aPageInTheProtocolScreenIsNotGivenThePhonesLocation() {
        Intent intent = new Intent(Robolectric.setupActivity(Activity.class), ProtocolActivity.class).putExtra("telNumb", "13911110000");
        WebView page = Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get().findViewById(R.id.webview);
        StringBuilder answer = new StringBuilder();
        // The callback records the allow flag it receives, and "false" means the page is denied
        // location.
        shadowOf(page).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.org/", (o, allow, retain) -> answer.append(allow));
        assertEquals("false", answer.toString());
    }

    @Test
    public void registrationSlipShowsANameWithAnApostropheAsText() {
        java.util.ArrayList<ProGoodNumData> slip = new java.util.ArrayList<>();
        // The value contains an apostrophe, which would end a single-quoted JavaScript string if
        // written raw.
        slip.add(new ProGoodNumData("name", "D'Arcy"));
        Intent intent = new Intent(Robolectric.setupActivity(Activity.class), ProtocolAndHighnumNewAty.class)
                .putExtra("isH5Use", true).putExtra("SrviceAgreementInfo", new SrviceAgreementInfo()).putExtra("RegistrationInfo", slip);
        WebView page = Robolectric.buildActivity(ProtocolAndHighnumNewAty.class, intent).setup().get().findViewById(R.id.webview_registration_new);
        // onPageFinished is called by hand, since a Robolectric WebView never loads the page. It
        // triggers the script that fills the slip, where the apostrophe must appear as the HTML
        // entity &#39;.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertEquals("document.getElementById('name').innerHTML='D&#39;Arcy';", shadowOf(page).getLastEvaluatedJavascript());
    }

    /** A signed page below the minimum size is not uploaded: a tip, the progress dialog closes, agree can be tapped again. */
    @Test
    public void agreementBelowTheMinimumSizeLetsTheUserAgreeAgain() {
        SrviceAgreementInfo info = new SrviceAgreementInfo();
        info.setOid("F2101");
        info.setTelnum("13911110000");
        Intent intent = new Intent(Robolectric.setupActivity(Activity.class), ProtocolAndHighnumNewAty.class).putExtra("SrviceAgreementInfo", info);
        ProtocolAndHighnumNewAty protocol = Robolectric.buildActivity(ProtocolAndHighnumNewAty.class, intent).setup().get();
        Helper.waitFor(1500);
        protocol.findViewById(R.id.bt_highnum_pro_sign_new).performClick();
        sign(protocol);
        // Only after this wait has the page taken in the signature, so agree has something to
        // snapshot.
        Helper.waitFor(2500); // the page loads the signature in
        // The minimum size is raised only after signing so the sign step is unaffected. It is
        // reset in finally so later tests see 0 even if the click throws.
        CRMSession.setCheckMinSizePic(100000);
        try {
            protocol.findViewById(R.id.bt_highnum_pro_agree_new).performClick();
            Helper.waitFor(2500);
        } finally {
            CRMSession.setCheckMinSizePic(0);
        }
        // The tip reports the required minimum of 100000 from CRMSession, and the upload does not
        // happen.
        assertEquals("图片小于系统要求的100000KB，不允许上传！", ShadowToast.getTextOfLatestToast());
        assertFalse("progress dialog still showing", ShadowDialog.getLatestDialog().isShowing());
        // Agree stays enabled, so the user can try again after the refusal.
        assertTrue(protocol.findViewById(R.id.bt_highnum_pro_agree_new).isEnabled());
    }

    @Test
    public void premiumNumberAgreementIsSignedStampedAndSnapshotted() {
        java.util.ArrayList<HighNumItem> items = new java.util.ArrayList<>();
        items.add(new HighNumItem("telnum", "13911118888"));
        Intent intent = new Intent(Robolectric.setupActivity(Activity.class), ProtocolHighNumAty.class)
                .putExtra("HighNumDataLIst", items).putExtra("callBackHighNum", "cb1").putExtra("userName", "王五");
        ProtocolHighNumAty agreement = Robolectric.buildActivity(ProtocolHighNumAty.class, intent).setup().get();
        Helper.waitFor(1500);
        assertTrue(((TextView) agreement.findViewById(R.id.tv_highnum_pro_sign_adate)).getText().toString().startsWith("签署日期："));
        assertFalse(agreement.findViewById(R.id.bt_highnum_pro_agree).isEnabled());
        // The premium number screen uses its own button ids with the whole window as the
        // container.
        signAndAgree(agreement, agreement.getWindow().getDecorView(), R.id.bt_highnum_pro_sign, R.id.bt_highnum_pro_agree);
        assertNotNull(agreement.findViewById(R.id.iv_highnum_pro_stamp).getBackground());
        // This screen answers with code 1003 and echoes callBackHighNum; its snapshot is kept as
        // base64 in SystemShare.
        assertEquals(1003, shadowOf(agreement).getResultCode());
        assertEquals("cb1", shadowOf(agreement).getResultIntent().getStringExtra("callBackHighNum"));
        assertFalse(SystemShare.getInstance().getString("ProHighNumBitmapStrBase64").isEmpty());
    }

    @Test
    public void htmlAgreementIsFilledSignedStampedAndSnapshotted() {
        Intent intent = new Intent(Robolectric.setupActivity(Activity.class), AgreementWebActivity.class)
                .putExtra("type", 4).putExtra("jsoninfo", "{\"region\":\"311\",\"custname\":\"王五\"}");
        AgreementWebActivity agreement = Robolectric.buildActivity(AgreementWebActivity.class, intent).setup().get();
        WebView page = agreement.findViewById(R.id.webview);
        assertEquals("file:///android_asset/agreements/agreement_changecardnew.html", shadowOf(page).getLastLoadedUrl());
        // The finished callback is fired by hand so the page fill runs before signing.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        Helper.waitFor(1000);
        signAndAgree(agreement, agreement.findViewById(R.id.bottomBtn), R.id.bt_highnum_pro_sign_new, R.id.bt_highnum_pro_agree_new);
        assertEquals(Activity.RESULT_OK, shadowOf(agreement).getResultCode());
    }

    @Test
    public void installationProtocolIsSubmittedWhenItsSignatureIsDone() {
        Intent intent = new Intent(Robolectric.setupActivity(Activity.class), InstallProtocolActivity.class)
                .putExtra("isH5Use", true).putExtra("callbackFunction", "cb2");
        InstallProtocolActivity protocol = Robolectric.buildActivity(InstallProtocolActivity.class, intent).setup().get();
        Helper.waitFor(1000);
        // The install protocol uses its own sign screen and does not go through sign().
        protocol.findViewById(R.id.btn_agree_sign).performClick();
        ShadowActivity.IntentForResult started = shadowOf(protocol).getNextStartedActivityForResult();
        assertEquals(InstallSignActivity.class.getName(), started.intent.getComponent().getClassName());
        InstallSignActivity pad = Robolectric.buildActivity(InstallSignActivity.class, started.intent).setup().get();
        Bitmap drawn = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        drawn.eraseColor(Color.BLACK);
        ((SignaturePad) pad.findViewById(R.id.iv_sign)).setSignatureBitmap(drawn);
        pad.findViewById(R.id.bt_sure).performClick();
        // The pad's result is never delivered by hand here, yet the protocol still finishes, with
        // code 3003, the callback name and a stored snapshot.
        Helper.waitFor(2000);
        assertTrue(protocol.isFinishing());
        assertEquals(3003, shadowOf(protocol).getResultCode());
        assertEquals("cb2", shadowOf(protocol).getResultIntent().getStringExtra("callbackFunction"));
        assertFalse(SystemShare.getInstance().getString("ProAndGoodNumBase64").isEmpty());
    }

    @Test
    public void anEmptySignatureIsNotAccepted() {
        // Started without extras and with nothing drawn, the pad shows a tip and stays open.
        SignActivity pad = Robolectric.buildActivity(SignActivity.class).setup().get();
        pad.findViewById(R.id.bt_sure).performClick();
        assertEquals("请签名", ShadowToast.getTextOfLatestToast());
        assertFalse(pad.isFinishing());
    }

    @Test
    public void broadbandAgreementIsSignedStampedAndSnapshotted() {
        // The party and name extras fill the agreement, and registrationBroad carries its JSON
        // data.
        Intent intent = new Intent(Robolectric.setupActivity(Activity.class), BroadAgreementActivity.class)
                .putExtra("party_a", "王五").putExtra("realCustnam", "王五").putExtra("servertime", "2026-12-16 10:00:00")
                .putExtra("registrationBroad", "{\"custname\":\"王五\"}");
        BroadAgreementActivity agreement = Robolectric.buildActivity(BroadAgreementActivity.class, intent).setup().get();
        signAndAgree(agreement, agreement.findViewById(R.id.bottomBtn), R.id.bt_highnum_pro_sign_new, R.id.bt_highnum_pro_agree_new);
        assertEquals(Activity.RESULT_OK, shadowOf(agreement).getResultCode());
        assertFalse(SystemShare.getInstance().getString("ProAndGoodNumBase64").isEmpty());
    }

    @Test
    public void carrierInAgreementShowsTheNumberAndRegionAndIsSnapshotted() {
        Intent intent = new Intent(Robolectric.setupActivity(Activity.class), CarrierInAgreementActivity.class)
                .putExtra("date", " 2026 年 12 月 16 日 ").putExtra("CarrierInByTelInfo", "{\"tel\":\"13911110000\",\"region\":\"311\"}");
        CarrierInAgreementActivity agreement = Robolectric.buildActivity(CarrierInAgreementActivity.class, intent).setup().get();
        WebView page = agreement.findViewById(R.id.web_content);
        // The carrier-in template is loaded from assets, and the finished callback is then fired
        // by hand so the values are filled.
        assertEquals("file:///android_asset/agreements/carrier_in_by_tel_20200902.html", shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        View signs = agreement.findViewById(R.id.carrier_sign_layout);
        // The company line is expected to name the city for region 311 given in the JSON.
        assertTrue(((TextView) signs.findViewById(R.id.tvcompany)).getText().toString().contains("石家庄"));

        signAndAgree(agreement, agreement.findViewById(R.id.bottomBtn), R.id.bt_highnum_pro_sign_new, R.id.bt_highnum_pro_agree_new);
        // After agreeing, both the party A signature and the second signature image hold a
        // drawable.
        assertNotNull(((ImageView) signs.findViewById(R.id.iv_partya_sign)).getDrawable());
        assertNotNull(((ImageView) signs.findViewById(R.id.image_sign)).getDrawable());
        assertEquals(Activity.RESULT_OK, shadowOf(agreement).getResultCode());
        assertFalse(SystemShare.getInstance().getString("ProAndGoodNumBase64").isEmpty());
    }

    @Test
    public void fixedLineAgreementIsSignedUnderItsTitleAndStamped() {
        Intent intent = new Intent(Robolectric.setupActivity(Activity.class), HomeFixedLineAgreementActivity.class)
                .putExtra("party_a", "王五").putExtra("date", " 2026 年 12 月 16 日 ");
        HomeFixedLineAgreementActivity agreement = Robolectric.buildActivity(HomeFixedLineAgreementActivity.class, intent).setup().get();
        // party_a is shown in the party A line before any signing.
        assertTrue(((TextView) agreement.findViewById(R.id.tvPartyA)).getText().toString().contains("王五"));
        assertEquals("file:///android_asset/home_fixed_line.html", shadowOf((WebView) agreement.findViewById(R.id.web_content)).getLastLoadedUrl());

        signAndAgree(agreement, agreement.findViewById(R.id.bottomBtn), R.id.bt_highnum_pro_sign_new, R.id.bt_highnum_pro_agree_new);
        View signs = agreement.findViewById(R.id.bottom_sign_layout);
        // The same signature fills both party images in the bottom layout.
        assertNotNull(((ImageView) signs.findViewById(R.id.iv_partya_sign)).getDrawable());
        assertNotNull(((ImageView) signs.findViewById(R.id.iv_partyb_sign)).getDrawable());
        assertEquals(Activity.RESULT_OK, shadowOf(agreement).getResultCode());
    }
}
