/*
 * Robolectric tests of the applet SDK login and of the WebView container's JavaScript bridges,
 * calling them as a page would. `setUp` starts the local test server, builds a bare host activity,
 * and points `LoginManager` at the local base URL. `login` starts the SDK login, records each
 * callback outcome in `results`, and returns the activity intent it launched. `invoke` passes a
 * JSON call to the `adobridge` interface and returns the last URL the WebView loaded, which is how
 * every answer reaches the page: a `javascript:` URL calling the named callback. Some tests start
 * their own `MockWebServer` or `HttpServer` to control the replies.
 */
package com.huawei.beegrid.webview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;

import com.huawei.beegrid.fileserver.FileCustomHandler;
import com.huawei.beegrid.fileserver.FileUploadCallback;
import com.huawei.beegrid.imagepicker.ImagePickerActivity;
import com.huawei.beegrid.webview.applet.view.LoadingView;
import com.huawei.beegrid.webview.jsapi.AndroidApi;
import com.huawei.beegrid.webview.jsapi.JsApi;
import com.huawei.hebplatform.business.main.BridgePage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import app.res.dimen.LoginCallback;
import app.res.dimen.LoginManager;
import app.res.dimen.ViewIds;
import start.Helper;
import stubs.devices.StandInGallery;
import stubs.devices.StandInContacts;

/** The applet SDK's login and the applet container's adobridge handlers, called as the page calls them. */
@RunWith(RobolectricTestRunner.class)
public class AdoWebViewJobsTest {
    /**
     * Filled by the login and upload callbacks. JUnit 4 creates a new test-class instance for each
     * test, so the list starts empty in every test.
     */
    private final List<String> results = new ArrayList<>();
    private Activity host;

    @Before
    public void setUp() {
        Helper.startServer();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // Each test starts with the SDK pointed at the local test server. Tests that need other
        // replies repoint it to their own server.
        LoginManager.getInstance().setCredentials("http://127.0.0.1:18640/", "");
    }

    /**
     * Returns `null` when the login started no activity, which the failure tests assert. The
     * two-second wait lets the asynchronous login call back before the result is read.
     */
    private Intent login(String ssoToken, String tenant) {
        LoginManager.getInstance().login(host, "zhangsan", "SSO", ssoToken, tenant, "", "http://127.0.0.1:18640/applet/index.html",
                new LoginCallback() {
                    @Override
                    public void onSuccess() {
                        results.add("ok");
                    }

                    @Override
                    public void onError(String msg) {
                        results.add(msg);
                    }
                });
        Helper.waitFor(2000);
        return shadowOf(host).getNextStartedActivity();
    }

    static String invoke(AdoWebViewActivity activity, String method, String parameters) {
        WebView web = BridgePage.webView(activity.getWindow().getDecorView());
        JsApi bridge = (JsApi) shadowOf(web).getJavascriptInterface("adobridge");
        // `parameters` is inserted raw into the JSON, so callers pass a JSON literal, for example
        // `"\"13812345678\""` for a string. The fixed callback name `cb` is why answers are
        // checked for `javascript:cb(`.
        bridge.invoke("{\"appId\":\"app1\",\"methodName\":\"" + method + "\",\"parameters\":" + parameters
                + ",\"callback\":\"cb\"}");
        Helper.waitFor(300);
        return shadowOf(web).getLastLoadedUrl();
    }

    /** The user allows it: the system grants what the applet asked for and answers the activity's request. */
    private static void userAllowsWhatTheAppletAsked(AdoWebViewActivity applet) {
        // A runtime permission request shows up as an activity started for result. Its intent
        // carries the requested names under the platform's `REQUEST_PERMISSIONS_NAMES` extra.
        ShadowActivity.IntentForResult asked = shadowOf(applet).getNextStartedActivityForResult();
        String names = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
        String[] permissions = asked.intent.getStringArrayExtra(names);
        shadowOf(applet.getApplication()).grantPermissions(permissions);
        // `new int[n]` is all zeros, which equals `PackageManager.PERMISSION_GRANTED`, so every
        // requested permission comes back granted.
        shadowOf(applet).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra(names, permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[permissions.length]));
    }

    @Test
    public void loginOpensTheAppletAndTheBridgeAnswersThePage() {
        Intent intent = login("SSO-10001", "T311");
        // Exactly `[ok]` means `onSuccess` ran once and `onError` never ran.
        assertEquals("[ok]", results.toString());
        assertEquals(AdoWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18640/applet/index.html", intent.getStringExtra("URL"));

        AdoWebViewActivity applet = Robolectric.buildActivity(AdoWebViewActivity.class, intent).setup().get();
        String js = invoke(applet, "phoneDesensitization", "\"13812345678\"");
        assertTrue(js, js.startsWith("javascript:cb(") && js.contains("138****5678"));
        js = invoke(applet, "noSuchMethod", "{}");
        // An unknown method name still produces a loaded script; the test checks only the code it
        // carries.
        assertTrue(js, js.contains("1002"));

        // `setResult` must finish the applet with `RESULT_OK` and put the page's payload into the
        // `result` extra.
        invoke(applet, "setResult", "{\"orderId\":\"A1\"}");
        assertTrue(applet.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(applet).getResultCode());
        assertTrue(shadowOf(applet).getResultIntent().getStringExtra("result").contains("A1"));
    }

    @Test
    public void pageReadsTheSessionAndOpensAnAppletForResult() {
        AdoWebViewActivity applet = Robolectric.buildActivity(AdoWebViewActivity.class, login("SSO-10001", "T311")).setup().get();
        // Several session values are asked for in one call, as a semicolon-separated list of keys.
        String js = invoke(applet, "parameters", "\"token;user_account;tenant_code;tenant_roles\"");
        assertTrue(js, js.contains("AT") && js.contains("zhangsan") && js.contains("T311") && js.contains("网格经理"));

        invoke(applet, "openForResult", "{\"url\":\"http://127.0.0.1:18640/applet/pick.html\",\"title\":\"选择\",\"orientation\":\"\"}");
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(applet).getNextStartedActivityForResult();
        assertEquals(81, started.requestCode);
        assertEquals("http://127.0.0.1:18640/applet/pick.html", started.intent.getStringExtra("URL"));

        // Robolectric does not link the two activities, so the picker is built from the started
        // intent, and its result intent is handed back to the first applet by hand.
        AdoWebViewActivity picker = Robolectric.buildActivity(AdoWebViewActivity.class, started.intent).setup().get();
        invoke(picker, "setResult", "{\"orderId\":\"A1\"}");
        shadowOf(applet).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Helper.waitFor(300);
        js = shadowOf(BridgePage.webView(applet.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:cb(") && js.contains("A1"));
    }

    @Test
    public void pageWatchesThePhoneAgainAfterClearingItsListener() {
        AdoWebViewActivity applet = Robolectric.buildActivity(AdoWebViewActivity.class, login("SSO-10001", "T311")).setup().get();
        WebView web = BridgePage.webView(applet.getWindow().getDecorView());
        AndroidApi android = (AndroidApi) shadowOf(web).getJavascriptInterface("android");
        // Adding, clearing and adding again must leave a working listener, so the ringing state
        // set next still reaches the page.
        android.addEventListener("phoneStatusListener");
        android.clearEventListener("phoneStatusListener");
        android.addEventListener("phoneStatusListener");
        shadowOf((TelephonyManager) applet.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_RINGING);
        Helper.waitFor(300);
        String js = shadowOf(web).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:eventCallBack(") && js.contains("响铃中"));
    }

    @Test
    public void pagePicksAGalleryPhotoThroughTheImagePicker() throws Exception {
        AdoWebViewActivity applet = Robolectric.buildActivity(AdoWebViewActivity.class, login("SSO-10001", "T311")).setup().get();
        // Storage is granted up front, so the selection does not stop at a permission prompt.
        shadowOf(applet.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = new File(applet.getFilesDir(), "gallery-1.jpg");
        // A real 64×48 JPEG is written, so the picker can list it and its bytes can be compared as
        // base64 in the answer.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The gallery is cleared before adding and again at the end, so the picker lists only this
        // photo and later tests see none.
        StandInGallery.clear();
        StandInGallery.add(photo);
        WebView web = BridgePage.webView(applet.getWindow().getDecorView());
        ((AndroidApi) shadowOf(web).getJavascriptInterface("android")).selectAlbums("onPick");
        Helper.waitFor(500);

        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(applet).getNextStartedActivityForResult();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, started.intent).setup().get();
        Helper.waitFor(1000);
        // the scan lists the photo and its dialog closes
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        RecyclerView grid = picker.findViewById(ViewIds.picker_activity_main_select_cv_pictures);
        assertEquals(1, grid.getAdapter().getItemCount());
        // Ticking the first grid item and then tapping commit gives the picker a result, which is
        // then delivered to the applet.
        grid.getChildAt(0).findViewById(ViewIds.image_picker_item_ll_check).performClick();
        picker.findViewById(ViewIds.tvCommit).performClick();
        shadowOf(applet).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Helper.waitFor(500);
        String js = shadowOf(web).getLastLoadedUrl();
        String base64 = java.util.Base64.getEncoder().encodeToString(Files.readAllBytes(photo.toPath()));
        // Slashes are unescaped before comparing, because a JSON encoder may write `/` as `\/` and
        // base64 text can contain `/`.
        assertTrue(js, js.startsWith("javascript:onPick(") && js.replace("\\/", "/").contains("base64," + base64));
        StandInGallery.clear();
    }

    @Test
    public void pageGetsTheAlbumPhotoAsBase64WithItsName() throws Exception {
        AdoWebViewActivity applet = Robolectric.buildActivity(AdoWebViewActivity.class, login("SSO-10001", "T311")).setup().get();
        // All three permissions are granted up front, so the bridge starts the album pick at once.
        shadowOf(applet.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = new File(applet.getFilesDir(), "album-1.jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        invoke(applet, "selectImageFromAlbum", "{\"callbackType\":2}");
        Helper.waitFor(500);
        ShadowActivity.IntentForResult started = shadowOf(applet).getNextStartedActivityForResult();
        // The picker screen is skipped: the test answers directly with the path list under the
        // extra key that the container reads.
        shadowOf(applet).receiveResult(started.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("imagePicker.selectItems", new ArrayList<>(List.of(photo.getPath()))));
        Helper.waitFor(500);
        String js = shadowOf(BridgePage.webView(applet.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(js, js.contains("\"fileName\":\"album-1.jpg\"") && js.contains("\"base64\":\"/9j/"));
    }

    @Test
    public void onlyPagesOfTheAppletsHostGetThePhonesLocation() {
        AdoWebViewActivity applet = Robolectric.buildActivity(AdoWebViewActivity.class, login("SSO-10001", "T311")).setup().get();
        WebChromeClient chrome = shadowOf(BridgePage.webView(applet.getWindow().getDecorView())).getWebChromeClient();
        List<String> answers = new ArrayList<>();
        for (String origin : new String[] {"http://127.0.0.1:18640/", "https://example.org/"}) {
            // The callback records origin, allow and retain. Only the applet's own host may be
            // allowed, and neither answer is retained.
            chrome.onGeolocationPermissionsShowPrompt(origin, (o, allow, retain) -> answers.add(o + " " + allow + " " + retain));
        }
        assertEquals("[http://127.0.0.1:18640/ true false, https://example.org/ false false]", answers.toString());
    }

    @Test
    public void theLoadingScreenShowsTheAppletsIcon() throws Exception {
        // A real 32×32 PNG is written, so `setLoadingText` has an image file to load from its
        // path.
        File icon = new File(host.getFilesDir(), "icon-big.png");
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", icon);
        LoadingView loading = new LoadingView(host);
        host.setContentView(loading);
        ImageView iconView = loading.findViewById(ViewIds.ivIcon);
        Drawable placeholder = iconView.getDrawable();
        loading.setLoadingText(icon.getPath(), "走访");
        Helper.waitFor(1000);
        // The image loads asynchronously, so after the wait the view must show a drawable other
        // than the placeholder it started with.
        assertTrue(iconView.getDrawable() != null && iconView.getDrawable() != placeholder);
    }

    @Test
    public void anAppletOpenedForResultWithOnlyItsUrlLoadsThatUrl() {
        AdoWebViewActivity applet = Robolectric.buildActivity(AdoWebViewActivity.class, login("SSO-10001", "T311")).setup().get();
        // Only `url` is given, with no title or orientation, and the started intent must still
        // carry that URL.
        invoke(applet, "openForResult", "{\"url\":\"http://127.0.0.1:18640/applet/pick.html\"}");
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(applet).getNextStartedActivityForResult();
        assertEquals("http://127.0.0.1:18640/applet/pick.html", started.intent.getStringExtra("URL"));
    }

    @Test
    public void pageGetsAnAnswerFromAPhoneWithoutContacts() {
        AdoWebViewActivity applet = Robolectric.buildActivity(AdoWebViewActivity.class, login("SSO-10001", "T311")).setup().get();
        // Permission is granted, but no contacts were added, so the answer must be a success code
        // with an empty array.
        shadowOf(applet.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        invoke(applet, "getAddressBook", "{}");
        Helper.waitFor(1000);
        String js = shadowOf(BridgePage.webView(applet.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:cb(") && js.contains("\"code\":1,") && js.contains("[]"));
    }

    @Test
    public void pageGetsTheContactsOnceTheUserAllowsReadingThem() {
        AdoWebViewActivity applet = Robolectric.buildActivity(AdoWebViewActivity.class, login("SSO-10001", "T311")).setup().get();
        // `READ_CONTACTS` is not granted here, so the bridge asks first, and the contact is read
        // only after the request is answered.
        StandInContacts.add("张三", "13800000011");
        invoke(applet, "getAddressBook", "{}");
        userAllowsWhatTheAppletAsked(applet);
        Helper.waitFor(1000);
        String js = shadowOf(BridgePage.webView(applet.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:cb(") && js.contains("13800000011"));
    }

    @Test
    public void pageGetsTheSavedImageOnceTheUserAllowsStorage() {
        AdoWebViewActivity applet = Robolectric.buildActivity(AdoWebViewActivity.class, login("SSO-10001", "T311")).setup().get();
        // A small PNG given as base64 text; the answer must name a saved file ending in `.png`.
        String png = "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGP4z8AARwzEcQCukw/x0F8jngAAAABJRU5ErkJggg==";
        invoke(applet, "downImage", "{\"base64\":\"" + png + "\"}");
        userAllowsWhatTheAppletAsked(applet);
        Helper.waitFor(1000);
        String js = shadowOf(BridgePage.webView(applet.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:cb(") && js.contains("\"code\":1,") && js.contains(".png"));
    }

    static boolean showsText(View v, String text) {
        // `isShown` rules out views that are hidden themselves or under a hidden parent. The
        // search goes depth first and stops at the first match.
        if (v instanceof android.widget.TextView && v.isShown() && text.equals(((android.widget.TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (showsText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void pageDrivesTheTitleBarOpensAndCloses() {
        // The title bar is turned on, and given initial text, through extras added to the intent
        // that login returned.
        Intent intent = login("SSO-10001", "T311").putExtra("SHOWTITLE", true).putExtra("KEY_TITLE_TEXT", "网格");
        AdoWebViewActivity applet = Robolectric.buildActivity(AdoWebViewActivity.class, intent).setup().get();
        View decor = applet.getWindow().getDecorView();
        invoke(applet, "setTitleBarText", "\"客户走访\"");
        assertTrue(showsText(decor, "客户走访"));
        // Visibility is passed as the string "false", and the answer must report success.
        // Afterwards no shown view may hold the title text.
        String js = invoke(applet, "setTitleBarVisibility", "\"false\"");
        assertTrue(js, js.contains("成功"));
        assertTrue(!showsText(decor, "客户走访"));

        // `open` starts a new applet with a plain start rather than for result, so the intent is
        // read with `getNextStartedActivity`.
        invoke(applet, "open", "{\"url\":\"http://127.0.0.1:18640/applet/visit.html\",\"title\":\"走访\"}");
        Intent next = shadowOf(applet).getNextStartedActivity();
        assertEquals(AdoWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18640/applet/visit.html", next.getStringExtra("URL"));

        invoke(applet, "close", "{}");
        assertTrue(applet.isFinishing());
    }

    @Test
    public void aLoginAnswerWithoutTokenOrCodeTellsTheHostItFailed() throws Exception {
        // Port 0 lets the system pick a free port. Every request gets a 200 reply holding a
        // message but no token and no code.
        com.sun.net.httpserver.HttpServer iam = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        iam.createContext("/", ex -> {
            byte[] body = "{\"message\":\"账号已停用\"}".getBytes("UTF-8");
            ex.getResponseHeaders().add("Content-Type", "application/json");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        iam.start();
        try {
            LoginManager.getInstance().setCredentials("http://127.0.0.1:" + iam.getAddress().getPort() + "/", "");
            // With that reply the login must open nothing, and it must report exactly one error
            // message to the host.
            assertNull(login("SSO-10001", "T311"));
            assertEquals("[登录失败]", results.toString());
        } finally {
            iam.stop(0);
        }
    }

    @Test
    public void anImageUploadThatTheServerAsksToRepeatSendsThePictureAgain() throws Exception {
        okhttp3.mockwebserver.MockWebServer server = new okhttp3.mockwebserver.MockWebServer();
        // Replies are served in order: first a 408 asking to retry, then a success carrying a file
        // id.
        server.enqueue(new okhttp3.mockwebserver.MockResponse().setResponseCode(408));
        server.enqueue(new okhttp3.mockwebserver.MockResponse().setBody("{\"fileId\":\"F1\"}"));
        server.start();
        File photo = new File(host.getFilesDir(), "upload-1.jpg");
        Files.write(photo.toPath(), "picture-bytes".getBytes("UTF-8"));
        new FileCustomHandler(host).uploadImage(server.url("/up").toString(), new HashMap<>(), Collections.singletonList(photo),
                (bytes, total, name, done) -> { }, new FileUploadCallback() {
                    @Override
                    public void onUploadSuccess(Map<String, Object> result) {
                        results.add(String.valueOf(result.get("fileId")));
                    }

                    @Override
                    public void onUploadFailed(int errCode, String errMessage) {
                        results.add(errMessage);
                    }
                });
        Helper.waitFor(2000);
        server.shutdown();
        // Exactly `[F1]` means the retry succeeded and no failure was reported.
        assertEquals("[F1]", results.toString());
        // The first recorded request is the attempt that got 408; it is dropped so the retried
        // request can be checked for the same bytes.
        server.takeRequest();
        assertTrue(server.takeRequest().getBody().readUtf8().contains("picture-bytes"));
    }

    @Test
    public void aMultipartRequestSendsAllItsFilesInOneUploadAndAnswersOnce() throws Exception {
        okhttp3.mockwebserver.MockWebServer server = new okhttp3.mockwebserver.MockWebServer();
        // Two replies are queued, so a second upload would be answered too. The count check then
        // catches any per-file sending.
        server.enqueue(new okhttp3.mockwebserver.MockResponse().setBody("saved"));
        server.enqueue(new okhttp3.mockwebserver.MockResponse().setBody("saved"));
        server.start();
        AdoWebViewActivity applet = Robolectric.buildActivity(AdoWebViewActivity.class, login("SSO-10001", "T311")).setup().get();
        invoke(applet, "request", "{\"url\":\"" + server.url("/up") + "\",\"method\":\"post\",\"requestId\":\"r1\","
                + "\"header\":{\"content-type\":\"multipart/form-data\"},\"data\":[{\"name\":\"a.txt\",\"base64\":\"YWFhYQ==\"},"
                + "{\"name\":\"b.txt\",\"base64\":\"YmJiYg==\"}]}");
        Helper.waitFor(1500);
        server.shutdown();
        assertEquals(1, server.getRequestCount());
        String body = server.takeRequest().getBody().readUtf8();
        // Both files must be in one request body, holding the decoded contents the test expects.
        assertTrue(body, body.contains("aaaa") && body.contains("bbbb"));
        String js = shadowOf(BridgePage.webView(applet.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(js, js.contains("\"statusCode\":200"));
        // The same cache choice as the container is mirrored here: the external cache dir when
        // present, otherwise the internal one. The temporary files must be gone after the upload.
        File cache = applet.getExternalCacheDir() != null ? applet.getExternalCacheDir() : applet.getCacheDir();
        assertTrue(!new File(cache, "a.txt").exists() && !new File(cache, "b.txt").exists());
    }

    @Test
    public void pageGetsTheFileInfoOfLocalFilesUploadedToThePlatform() throws Exception {
        AdoWebViewActivity applet = Robolectric.buildActivity(AdoWebViewActivity.class, login("SSO-10001", "T311")).setup().get();
        okhttp3.mockwebserver.MockWebServer files = new okhttp3.mockwebserver.MockWebServer();
        files.enqueue(new okhttp3.mockwebserver.MockResponse().setBody(
                "{\"code\":1,\"result\":[{\"fileId\":\"F9\",\"fileName\":\"note.txt\",\"size\":4,\"extension\":\"txt\"}]}"));
        files.start();
        // the embedding app points the SDK at its file server
        LoginManager.getInstance().setCredentials(files.url("/").toString(), "");
        File note = new File(applet.getFilesDir(), "note.txt");
        Files.write(note.toPath(), "note".getBytes("UTF-8"));
        // A single local path is sent, and the answer must carry the file id, name and size that
        // the queued server reply gives.
        invoke(applet, "uploadLocalFiles", "{\"filePathList\":[\"" + note.getPath() + "\"]}");
        Helper.waitFor(1500);
        files.shutdown();
        String js = shadowOf(BridgePage.webView(applet.getWindow().getDecorView())).getLastLoadedUrl();
        // The size is expected as the string "4", though the server sent it as a number.
        assertTrue(js, js.contains("\"F9\"") && js.contains("\"note.txt\"") && js.contains("\"4\""));
    }

    @Test
    public void aPageThatStopsLocatingGetsNoTimeoutAfterwards() {
        AdoWebViewActivity applet = Robolectric.buildActivity(AdoWebViewActivity.class, login("SSO-10001", "T311")).setup().get();
        shadowOf(applet.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        WebView web = BridgePage.webView(applet.getWindow().getDecorView());
        AndroidApi android = (AndroidApi) shadowOf(web).getJavascriptInterface("android");
        // Location is asked for with a 1000 ms duration. The wait of 1500 ms passes that duration,
        // so a timeout answer would have arrived if the clear had not stopped it.
        android.getLatLng("{\"duration\":1000}", "onGps");
        android.clearEventListener("onLocationListener");
        Helper.waitFor(1500);
        String js = shadowOf(web).getLastLoadedUrl();
        assertTrue(js, !js.contains("onGps"));
    }

    @Test
    public void unknownTokenOrTenantOpensNothing() {
        // An unknown token must still call back exactly once, with something other than success.
        assertNull(login("SSO-BAD", "T311"));
        assertEquals(1, results.size());
        assertTrue(results.get(0), !"ok".equals(results.get(0)));

        results.clear();
        // A known token with an unknown tenant must fail with the tenant-missing message only.
        assertNull(login("SSO-10001", "T999"));
        assertEquals("[租户不存在]", results.toString());
    }
}
