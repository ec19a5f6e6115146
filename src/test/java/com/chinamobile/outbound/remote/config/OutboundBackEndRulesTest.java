/*
 * Checks the rules a local test server enforces on the app's requests, with Robolectric standing
 * in for Android. Each test first opens the module through OutboundJobsTest.openModule, which
 * gives this device a session and stores its login data in Hawk. The test then calls the server
 * through the app's DataManager or DataStringManager services, or through a bare OkHttpClient.
 * Covered are a second login from another device raising a forced-logout dialog, a forged
 * signature being rejected, an encrypted user lookup that only answers for the signed-in user, and
 * the pubArgs header added by both parameter interceptors. lookUp wraps the encrypted lookup.
 */
package com.chinamobile.outbound.remote.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.chinamobile.outbound.R;
import com.chinamobile.outbound.model.CallNumberBean;
import com.chinamobile.outbound.model.LoginBean_New;
import com.chinamobile.outbound.model.NewNetResultBean;
import com.chinamobile.outbound.model.QueryUserInfoBean;
import com.chinamobile.outbound.model.secureStr;
import com.chinamobile.outbound.remote.AndroidDes3Util;
import com.chinamobile.outbound.remote.DataManager;
import com.chinamobile.outbound.remote.DataStringManager;
import com.chinamobile.outbound.tpnet.params.VpRequestParams;
import com.chinamobile.outbound.ui.outbound.CallDisPlayActivity;
import com.chinamobile.outbound.ui.outbound.OutboundJobsTest;
import com.chinamobile.outbound.utils.AndroidDes3UtilNew;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import start.Helper;

/** What the outbound back end checks on every request, and what the app does with its answers. */
@RunWith(RobolectricTestRunner.class)
public class OutboundBackEndRulesTest {

    @Before
    public void setUp() {
        Helper.startServer();
    }

    @Test
    public void signingInOnAnotherDeviceForcesThisOneOut() {
        // The module has to be opened first, so that the iPhone login below is the later of the
        // two logins on the same ticket.
        OutboundJobsTest.openModule();
        VpRequestParams other = new VpRequestParams();
        other.put("ticket", "SSO-10001");
        other.put("deviceType", "iPhone");
        // Same SSO ticket, different deviceType: this is the login that is expected to displace
        // this device's session.
        NewNetResultBean<LoginBean_New> there = DataManager.XsbServ().login_new(other.createRequestBody()).blockingFirst();
        assertTrue(there.isSuccess());

        // Setting up CallDisPlayActivity after the other login is what brings up the dialog; it is
        // read as the latest dialog after a 1000 ms wait for the server's answer.
        Robolectric.buildActivity(CallDisPlayActivity.class).setup();
        Helper.waitFor(1000);
        TextView text = (TextView) OutboundJobsTest.dialogView(R.id.tv_name);
        assertEquals("您的账号在Android设备登录，是否强制退出？", text.getText().toString());
    }

    @Test
    public void theForcedLogoutDialogComesBackAfterItWasCancelled() {
        // This has to run before openModule, so that this test's requests do not start with a
        // dialog left over from an earlier test.
        XSubscriber.mAlertDialog_loginout = null; // a dialog left by another test of this JVM
        OutboundJobsTest.openModule();
        VpRequestParams other = new VpRequestParams();
        other.put("ticket", "SSO-10001");
        other.put("deviceType", "iPhone");
        assertTrue(DataManager.XsbServ().login_new(other.createRequestBody()).blockingFirst().isSuccess());

        Robolectric.buildActivity(CallDisPlayActivity.class).setup();
        Helper.waitFor(1000);
        // Cancelling dismisses the first dialog; the second setup checks that the next
        // forced-logout answer shows the dialog again.
        OutboundJobsTest.dialogView(R.id.cancel).performClick();
        Robolectric.buildActivity(CallDisPlayActivity.class).setup();
        Helper.waitFor(1000);
        TextView text = (TextView) OutboundJobsTest.dialogView(R.id.tv_name);
        assertEquals("您的账号在Android设备登录，是否强制退出？", text.getText().toString());
        OutboundJobsTest.dialogView(R.id.cancel).performClick();
    }

    @Test
    public void onlySignedRequestsOfTheSessionAreAnsweredAndEncryptedLookupsRoundTrip() throws Exception {
        OutboundJobsTest.openModule();
        // A request built by RequestParam and sent through DataManager goes out signed, and gets
        // returnCode 1000, the only code lookUp treats as success.
        NewNetResultBean<CallNumberBean> signed = DataManager.XsbServ().accessNumber(new RequestParam().createRequestBody()).blockingFirst();
        assertEquals(1000, signed.returnCode);

        LoginBean_New login = Hawk.get(HawkContact.loginData);
        // The real accessToken of this session goes with a made-up sign, appId and timestamp, sent
        // through a client with no interceptors, so nothing signs the request on the way out.
        Request forged = new Request.Builder().url("http://127.0.0.1:18640/cmhb/fuse/marketing/consumer/accessNumber/getOne")
                .header("accessToken", login.getAccessToken()).header("appId", "YOUR_APP_ID").header("sign", "0123456789ABCDEF")
                .header("timestamp", "1").header("version", "1.0")
                .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build();
        String answer = new OkHttpClient().newCall(forged).execute().body().string();
        // The server still answers with JSON, with returnCode 1003; the same code comes back for a
        // lookup by another user.
        assertEquals(1003, new JSONObject(answer).getInt("returnCode"));

        // U1001 is the signed-in user (the userId the pubArgs test expects), so its lookup of
        // 13900001003 decrypts to a product; the same number asked for as U1002 returns code 1003
        // and no data.
        assertEquals("畅享套餐58元", lookUp("U1001", "13900001003").getString("productName"));
        assertEquals(1003, lookUp("U1002", "13900001003").getInt("returnCode"));
    }

    @Test
    public void thePublicArgumentsOfEveryRequestCarryTheUsersOrganisation() throws Exception {
        OutboundJobsTest.openModule();
        // Each interceptor is tried on its own client; the second, inline interceptor sees the
        // request after the parameter interceptor has run, copies its pubArgs header and lets the
        // call go on.
        for (Interceptor params : new Interceptor[] {new XParamsInterceptorob(), new XParamsDesInterceptorob()}) {
            // A one-element array, because the lambda can only capture effectively final locals
            // but has to hand the header out.
            String[] pubArgs = new String[1];
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(params).addInterceptor(chain -> {
                pubArgs[0] = chain.request().header("pubArgs");
                return chain.proceed(chain.request());
            }).build();
            client.newCall(new Request.Builder().url("http://127.0.0.1:18640/cmhb/fuse/marketing/consumer/accessNumber/getOne")
                    .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build()).execute().close();
            // pubArgs is not plain JSON: it decodes only with the fixed key strings passed here,
            // so a successful parse shows the interceptor encrypted it.
            JSONObject sent = new JSONObject(AndroidDes3Util.decode(pubArgs[0], "ob-pubargs-3des-key-0001", "ob010203"));
            assertEquals("U1001", sent.getString("userId"));
            // The interceptor's class name is the failure message, so a failure tells which of the
            // two left out the organisation.
            assertEquals(params.getClass().getSimpleName(), "O31101", sent.getString("orgId"));
        }
    }

    /** queryUserInfo with secureStr (userId, telNum) 3DES-encrypted; the answer's dataInfo decrypted. */
    private static JSONObject lookUp(String userId, String telNum) throws Exception {
        secureStr secure = new secureStr();
        secure.setUserId(userId);
        secure.setTelNum(telNum);
        VpRequestParams params = new VpRequestParams();
        // Gson serialises the bean first; trimming and removing line breaks from the encoder's
        // output turns the ciphertext into one parameter string.
        params.put("secureStr", AndroidDes3UtilNew.encode(new Gson().toJson(secure)).trim().replace("\n", ""));
        // DataStringManager hands back the raw response string, so the test parses the JSON
        // itself.
        JSONObject answer = new JSONObject(DataStringManager.XsbServ().queryUserInfo111(params.createRequestBody()).blockingFirst());
        // Any code other than 1000 returns the whole answer unchanged, so the caller can read
        // returnCode, for example 1003 for U1002.
        if (answer.getInt("returnCode") != 1000) {
            return answer;
        }
        // On success dataInfo is itself ciphertext holding QueryUserInfoBean JSON; only
        // productName is copied out, so both paths return a JSONObject.
        QueryUserInfoBean info = new Gson().fromJson(AndroidDes3UtilNew.decode(answer.getString("dataInfo")), QueryUserInfoBean.class);
        return new JSONObject().put("productName", info.getProductName());
    }
}
