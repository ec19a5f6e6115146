/*
 * Runs RealNameVerifier against the stub server, with a signed-in operator and a package installed
 * under the plugin's name. Building the verifier is enough to start the plugin for a result, and
 * the call carries a transaction ID that keys a check order in the Store. The test marks that
 * order as verified with the card number and hands the plugin's reply to handlePluginResult. It
 * then expects the listener to receive that card with the same transaction ID.
 */
package com.huawei.g3crm.client.business.idcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.gdesoptype.client.attach.BridgeView;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import com.yunmai.android.engine.OcrEngine;
import com.yunmai.android.vo.IDCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import android.content.pm.PackageInfo;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.huawei.g3crm.framework.core.CRMSession;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import com.huawei.gdesoptype.net.http.json.JsonUtil;

import stubs.server.Store;

import start.Helper;

/** The customer's ID card read by the real-name plugin app and confirmed by its check order. */
@RunWith(RobolectricTestRunner.class)
public class RealNameVerifierJobsTest {

    @Test
    public void realNamePluginReadsTheCardAndTheCheckOrderConfirmsIt() {
        Helper.startServer();
        CRMSession.setOperId("10001");
        CRMSession.setOperInfoValid(true); // signed in
        PackageInfo plugin = new PackageInfo();
        plugin.packageName = "com.asiainfo.cm10085";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(plugin);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-slot array lets the anonymous listener hand the card back, since it cannot assign
        // a local variable.
        final IdCardInfo[] recognized = new IdCardInfo[1];
        RealNameVerifier verifier = new RealNameVerifier(activity, "13800000001", true,
                new RealNameVerifier.IdCardResultListener() {
                    @Override
                    public void onIdCardRecognized(IdCardInfo idCard) {
                        recognized[0] = idCard;
                    }
                });
        // No method is called to start the plugin. The wait covers the work the constructor sets
        // off before the call is looked for.
        Helper.waitFor(1500);
        Intent call = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.asiainfo.cm10085", call.getComponent().getPackageName());
        String transaction = call.getStringExtra("transactionID");

        // the plugin checks the customer and the check order records its verdict
        JsonObject order = Store.find("check_orders", "transactionid", transaction);
        // The verdict and card number are set on the order before the reply is handed over, so
        // they are in place when the verifier handles it.
        order.addProperty("verifresult", "1");
        order.addProperty("certid", "130102199001021234");
        // The reply intent carries a true result and the card as JSON, the same shape the check-in
        // test uses.
        verifier.handlePluginResult(4646, Activity.RESULT_OK, new Intent().putExtra("result", true)
                .putExtra("idCard", "{\"cardNo\":\"130102199001021234\",\"name\":\"张三\"}"));
        Helper.waitFor(800);

        assertEquals("130102199001021234", recognized[0].getCardNo());
        // The card carries the plugin call's transaction ID, which ties it to its check order.
        assertEquals(transaction, recognized[0].getTransactionId());
    }
}
