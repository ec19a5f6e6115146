/*
 * Hosts one web page in a WebView and wires it to the native side. onCreate reads the intent to
 * set the WeiDian title mode, the menu id, the resource id and the title, then registers with
 * EventBus. initView then picks the start URL from the intent, registers three script bridges and
 * installs UrlInterceptClient, which can rewrite, block or close on navigation and sets cookies
 * for page requests. The back key, the progress listener, and the EventBus subscribers for signed
 * files and share data all decide when the page navigates, retitles or finishes. Shared flags such
 * as isTitleForWeiDian and bizRecmdPop steer most branches.
 */
package com.huawei.hebplatform.business.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.huawei.g3crm.client.business.protocol.SystemShare;
import com.huawei.g3crm.client.business.protocolnew.bean.BroadInfo;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.MenuidQryResp;
import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.business.gestrueLock.util.GestrueUtil;
import com.huawei.gdesoptype.client.common.base.BaseWebActivity;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.errors.ExceptionUtil;
import com.huawei.gdesoptype.core.http.CookieHelper;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.business.HBConfig;
import com.huawei.hebplatform.business.base.web.WebUrlBuilder;
import com.huawei.hebplatform.business.gesture.GestureChangeAty;
import com.huawei.hebplatform.business.gesture.ScreenLockActivity;
import com.huawei.hebplatform.business.lock.BaseWebLockActivity;
import com.huawei.hebplatform.business.main.crmweb.CrmJsObject;
import com.huawei.hebplatform.business.main.directmarketing.MyWebChromeClient;
import com.huawei.hebplatform.business.main.directmarketing.UrlLoadingWebViewClient;
import com.huawei.hebplatform.business.main.manageweb.ChConcentrationObject;
import com.huawei.hebplatform.business.main.view.ProgressWebView;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.eventbus.FinishSignActivityEvent;
import com.huawei.hebplatform.common.meta.eventbus.WeiDianShareDataChangedEvent;
import com.huawei.hebplatform.common.utils.PreventHijackService;
import com.huawei.hebplatform.common.view.CustomTitle;
import com.huawei.hebplatform.common.view.UserBarHelper;
import com.huawei.hebplatform.common.view.dialog.TipsDialog;
import com.huawei.hebplatform.common.view.dialog.TipsDialogListener;
import com.huawei.hebplatformmix.R;

import app.util.NavigationHelper;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebActivity extends BaseWebLockActivity {
    /**
     * Intent extra; when true, onShareDataChanged keeps title style 1 whatever the share data is.
     * shareWeidian sets it on the page it opens.
     */
    public static final String KEY_HIDDEN_SHARE_BUTTON = "hiddenShareButton";

    /**
     * Intent extra read in onCreate before initTitle, because initTitle picks its layout from it.
     */
    public static final String KEY_IS_TITLE_FOR_WEIDIAN = "isTitleForWeiDian";

    private View titleView;

    private CustomTitle titleBar;
    /**
     * Set once in onCreate; it switches the title layout, back handling and whether page titles
     * replace the bar title.
     */
    private boolean isTitleForWeiDian = false;
    //保存是由于那个按钮跳转到这的（这个按钮关联的menu）
    private MenuidQryResp.Crset.Menu menu;

    /**
     * Starts empty, is set from the "menu" extra, then is overridden by the "menuId" extra if
     * present; isSpecialMenu compares against it.
     */
    private String menuId = "";
    /**
     * Null unless the RES_ID extra is present; getUrlWithResId leaves URLs unchanged while it is
     * empty.
     */
    private String resId;
    /**
     * Read from the "plateformFlag" extra and may be null; every check uses "1".equals, so null
     * simply fails.
     */
    private String platformFlag = "";
    /**
     * True after showBizRecmdPop and false after showBizRecmdPage; onDestroy restores the
     * background alpha only when it is still true.
     */
    private boolean bizRecmdPop = false;
    /**
     * Defaults to true; when false, onKeyDown reports the back key as unhandled instead of showing
     * the dialog.
     */
    private boolean closable;
    /**
     * Set once the system back press is taken and never reset, so onPause skips the hijack check
     * while the page is leaving this way.
     */
    private boolean backPressed;

    /**
     * The bridges are kept as fields so onActivityResult can forward results to them.
     */
    private CrmJsObject crmJsObject;
    private ChConcentrationObject concentrationObject;
    private JsObject jsObject;
    /**
     * Assigned in setWebChromeClient; stays null if that is never called, and onActivityResult
     * checks for that.
     */
    private MyWebChromeClient chromeClient;

    /**
     * Used with matches(), so the whole segment must be letters or digits.
     */
    private Pattern fileNamePattern = Pattern.compile("[A-Za-z0-9]+");

    /**
     * True only for an exact, case-sensitive match with one of the listed ids; an empty menuId
     * gives false. Special menus skip the user bar binding and the menu title.
     */
    private boolean isSpecialMenu() {
        Logger.debug(this,"menuid : " + menuId);
        return "ANDROID_HEB_INSTALLNEW".equals(menuId)
                || "ANDROID_HEB_AGENCYINSTALLNEW".equals(menuId)
                || "ANDROID_NX_CHANGEPRODUCTMAIN".equals(menuId)
                || "ANDROID_REWARDACTIVITYNEW".equals(menuId)
                || "ANDROID_HEB_LNPAPPLY".equals(menuId)
                || "ANDROID_HEB_LNPQUERY".equals(menuId)
                || "ANDROID_HEB_GJHBDSQ".equals(menuId)
                || "ANDROID_HEB_PERSONCHGPROD".equals(menuId)
                || "ANDROID_HEB_PERSONVNET".equals(menuId)
                || "ANDROID_HEB_CHANGECARDNEW".equals(menuId)
                || "ANDROID_HEB_INSTALLNEW1".equals(menuId)
                || "ZQANDROID_HEB_INSTALLNEW1".equals(menuId)
                || "ANDROID_HEB_AGENCYINSTALLNEW1".equals(menuId)
                || "ANDROID_HEB_ORDER_INSTALL".equals(menuId)
                || "ANDROID_HEB_CHANGEPRODUCT".equals(menuId)
                || "ANDROID_HEB_IDNUMUPD".equals(menuId)
                || "ANDROID_HEB_MDMKKYCLDDCX".equals(menuId);
    }

    // A page url: no static resource extension and an alphanumeric last path segment
    private boolean isPageUrl(String url) {
        // The extension checks are plain substring tests anywhere in the URL, so ".js" also
        // rejects ".json" or a host containing ".js".
        if (TextUtils.isEmpty(url) || url.contains(".ico") || url.contains(".html") || url.contains(".css") || url.contains(".js") || url.contains(".png") || url.contains(".jpg")) {
            return false;
        }

        // A URL with no slash has no path segment to test.
        int slashPos = url.lastIndexOf('/');
        if (slashPos == -1) {
            return false;
        }

        // The query and fragment are not part of the last path segment.
        String fileName = url.substring(slashPos + 1).replaceFirst("[?#].*$", "");
        if (!TextUtils.isEmpty(fileName)) {
            return fileNamePattern.matcher(fileName).matches();
        }
        return false;
    }

    /**
     * Substring match anywhere in the URL, including the query string.
     */
    private boolean isInnerWebUrl(String url) {
        return StringUtils.isNotEmpty(url)
                && (url.contains("mobileInnerWeb")
                || url.contains("radar")
                || url.contains("LocFamilyZoneApp")
                || url.contains("LocSettleApp")
                || url.contains("marketingManage"));
    }

    /**
     * Installed in initView; it adds closing rules, resid rewriting and cookie setting on top of
     * UrlLoadingWebViewClient.
     */
    private class UrlInterceptClient extends UrlLoadingWebViewClient {

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Close the page when an "isOff=1" page is the first entry and there is forward history
            WebActivity.this.runOnUiThread(() -> {
                if (StringUtils.nvl(view.getOriginalUrl(), "").contains("isOff=1")
                   && !view.canGoBack() && view.canGoForward()) {
                    finish();
                }
            });
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // URLs the helper opens outside the app are consumed here and never reach the WebView.
            if (NavigationHelper.openExternalUrl(WebActivity.this, url)) {
                return true;
            }
            // Only the local variable changes; the rewritten URL is what super receives below.
            if (isInnerWebUrl(url)) {
                url = getUrlWithResId(url);
                Logger.debug(this, "河北本地URL:" + url);
            }
            // Example: ".../pcs/index.html" and ".../pcs/index_v2.html?x=1" match and close the
            // page instead of loading; ".../pcs/sub/index.html" does not.
            if (url.matches("^.*/pcs/index[^/]*\\.html\\b.*$")) {
                finish();
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Cookies are refreshed only for page-like URLs from isPageUrl, not for scripts,
            // styles or images.
            if (isPageUrl(url)) {
                CookieHelper.setCookie(WebActivity.this, url);
            }
            return super.shouldInterceptRequest(view, url);
        }
    }

    /**
     * Confirm finishes the activity; cancel leaves the page as it is.
     */
    private void showBackHomeDialog() {
        TipsDialog blackDialog = new TipsDialog(this);
        blackDialog.setContentText("是否要回到主页面？");
        blackDialog
                .setDialogListener(new TipsDialogListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel() {
                    }

                });

        blackDialog.show();
    }

    /**
     * The progress listener finishes the activity as soon as the WebView reaches either of these
     * paths.
     */
    private boolean isCloseUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        return url.contains("mobileInnerWeb/HomePage/index") || url.contains("mobileInnerWeb/my/index");
    }

    /**
     * Example with resId "R1": ".../a" becomes ".../a?resid=R1" and ".../a?x=1" becomes
     * ".../a?x=1&resid=R1"; a URL already containing "resid" anywhere is returned unchanged.
     */
    public String getUrlWithResId(String url) {
        if (TextUtils.isEmpty(resId)) {
            return url;
        }
        String queryStr = !url.contains("resid") ? (!url.contains("?") ? "?resid=" : "&resid=") + resId : "";
        url += queryStr;
        return url;
    }

    /**
     * Outside WeiDian mode, back navigation is handed to the page's own script function
     * util.webViewGoBack, so the page must define it.
     */
    public void goback() {
        if (mWebView != null) {
            if (isTitleForWeiDian) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            } else {
                mWebView.loadUrl("javascript: util.webViewGoBack()");
            }

        }
    }

    /**
     * Must run after setContentView and after isTitleForWeiDian is read. A ViewStub inflates only
     * once, so a second call would fail.
     */
    protected void initTitle() {
        ViewStub titleLayout = (ViewStub) findViewById(R.id.ly_cust_title);
        if (isTitleForWeiDian) {
            titleLayout.setLayoutResource(R.layout.layout_custom_title_weidian);
        }
        titleView = titleLayout.inflate();
        // Outside WeiDian mode the bar stays hidden until setBarTitle shows it.
        titleView.setVisibility(isTitleForWeiDian ? View.VISIBLE : View.GONE);
        titleBar = new CustomTitle(this, false);
        titleBar.setLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goback();
            }
        });
        titleBar.setRightIcon(R.drawable.left_share);
        titleBar.setRightButton(this::shareWeidian);
        // Style 1 is the one onShareDataChanged uses when the share button is hidden; style 2 is
        // set only when share data arrives.
        titleBar.setStyle(1);
    }

    /**
     * Opens a new WebActivity in WeiDian mode with the share button hidden. The URL suffix is
     * "rrzx" for the ETAS workbench and "zst" otherwise.
     */
    protected void shareWeidian(View v) {
        String urlTemplate = HBConfig.getWeidianShareUrl();

        String url = urlTemplate + (WorkbenchType.ETAS.equals(HBSession.getWorkbenchType()) ? "rrzx" : "zst");
        Logger.debug(this, "拉起微店分享页面: " + url);
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra(KEY_IS_TITLE_FOR_WEIDIAN, true);
        intent.putExtra(KEY_HIDDEN_SHARE_BUTTON, true);
        startActivity(intent);
    }

    /**
     * The pop mode is set before the page loads, and the bridges and client are installed before
     * loadUrl, so the first page can reach them.
     */
    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        if (getIntent().hasExtra("bizRecmdNum") || getIntent().hasExtra("payamount")) {
            showBizRecmdPop();
        }
        
        crmJsObject = new CrmJsObject(WebActivity.this);
        concentrationObject = new ChConcentrationObject(WebActivity.this);
        jsObject = new JsObject(WebActivity.this);
        // The idCardInfo bundle goes to crmJsObject only when the photosave extra is present.
        if (getIntent().hasExtra("photosave")) {
            Bundle bud = getIntent().getBundleExtra("idCardInfo");
            crmJsObject.setDataBundle(bud);
        }

        mWebView.addJavascriptInterface(crmJsObject, "crmAndroid");
        mWebView.addJavascriptInterface(concentrationObject, "fromNative");
        mWebView.addJavascriptInterface(jsObject, "platform");
        mWebView.setWebViewClient(new UrlInterceptClient());
        String url = intent.getStringExtra("url");

        // The start URL is the "url" extra first, then the photo, recommendation or payment
        // builders, in that order. The first branch tests null while the others test empty, so an
        // empty "url" extra skips the photo branch.
        if (url == null && intent.hasExtra("photosave")) {
            try {
                url = WebUrlBuilder.buildPhotoRetainUrl(intent.getStringExtra("cardType"),
                        intent.getStringExtra("busitype"),
                        intent.getStringExtra("recoid"));
            } catch (UnsupportedEncodingException e) {
                // On an encoding failure the page shows a toast, logs and finishes without loading
                // anything.
                ToastUtil.showToast("加载菜单失败");
                Logger.error("ANDLOG","Class:WebActivity-----Method:initView\n" + ExceptionUtil.getStackTrace(e));
                finish();
                return;
            }
        } else if (StringUtils.isEmpty(url) && intent.hasExtra("bizRecmdNum")) {
            try {
                url = WebUrlBuilder.buildPreciseRecommendUrl(intent.getStringExtra("bizRecmdNum"));
            } catch (UnsupportedEncodingException e) {
                ToastUtil.showToast("加载菜单失败");
                Logger.error("ANDLOG","Class:WebActivity-----Method:initView\n" + ExceptionUtil.getStackTrace(e));
                finish();
                return;
            }
        } else if (StringUtils.isEmpty(url) && getIntent().hasExtra("payamount")) {
            try {
                url = WebUrlBuilder.buildOnlinePayUrl(getIntent().getStringExtra("paytype"),
                        getIntent().getStringExtra("operatetype"),
                        getIntent().getStringExtra("telnum"),
                        getIntent().getStringExtra("payamount"));
            } catch (UnsupportedEncodingException e) {
                ToastUtil.showToast("加载菜单失败");
                Logger.error("ANDLOG","Class:WebActivity-----Method:initView\n" + ExceptionUtil.getStackTrace(e));
                finish();
                return;
            }
        } else if (StringUtils.isEmpty(url)) {
            ToastUtil.showToast("加载菜单失败");
            Logger.error("ANDLOG","Class:WebActivity-----Method:initView\n加载菜单url为空");
            finish();
            return;
        }

        Logger.debug(this, "loadUrl   " + url);
        // The cookie is set before the first load, since the client only sets cookies for later
        // requests.
        CookieHelper.setCookie(this, url);
        mWebView.loadUrl(url);
    }

    public boolean isBizRecmdPop() {
        return bizRecmdPop;
    }

    // WEBVIEW显示Url
    public void loadUrlFromMenu(final String url, MenuidQryResp.Crset.Menu menuParsed) {
        this.menu = menuParsed;
        Logger.info(BaseWebActivity.TAG, url);
        // An empty URL shows an error toast and leaves the current page and pop state untouched.
        if (StringUtils.isEmpty(url)) {
            Logger.error("ANDLOG","Class:BizRecomdActivity  Method:loadUrlFromMenu \n  跳转页面的URL不能为空");
            ToastUtil.showToast("跳转路径错误，无法跳转到相应的网页");
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("1".equals(platformFlag) && StringUtils.isNotEmpty(CRMSession.getUserName()) && !"0".equals(getIntent().getStringExtra("lockview")) && !isSpecialMenu()) {
                    // 绑定页面
                    new UserBarHelper().bindView(WebActivity.this);
                }
                showBizRecmdPage();
                mWebView.loadUrl(url);
                // The back list is cleared after the load starts.
                mWebView.clearHistory();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every bridge and the chrome client receive every result, so each must filter by
        // requestCode.
        super.onActivityResult(requestCode, resultCode, data);
        if (crmJsObject != null) {
            crmJsObject.onActivityResult(requestCode, resultCode, data);
        }
        if (concentrationObject != null) {
            concentrationObject.onActivityResult(requestCode, resultCode, data);
        }
        if (jsObject != null) {
            jsObject.onActivityResult(requestCode, resultCode, data);
        }

        if (chromeClient != null) {
            chromeClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Marks the exit as a back press so onPause does not start the hijack service.
        backPressed = true;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must exist before initTitle, and menuId must be final before
        // isSpecialMenu is used for the title and user bar.
        super.onCreate(savedInstanceState);
        setContentView(com.huawei.hebplatformmix.R.layout.activity_web);

        isTitleForWeiDian = getIntent().getBooleanExtra(KEY_IS_TITLE_FOR_WEIDIAN, false);

        // Registration here is paired with the isRegistered check and unregister in onDestroy.
        EventBus.getDefault().register(WebActivity.this);

        initTitle();
        

        closable = getIntent().getBooleanExtra("closable", true);
        // 如果保存了这个值，则设置，如果没有不改变不用管
        if (getIntent().hasExtra("menu")) {
            menu = (MenuidQryResp.Crset.Menu) getIntent().getSerializableExtra("menu");
            if (menu != null) {
                menuId = menu.getMenuid();
            }
        }
        if (getIntent().hasExtra("menuId")) {
            menuId = getIntent().getStringExtra("menuId");
        }
        if (getIntent().hasExtra("RES_ID")) {
            resId = getIntent().getStringExtra("RES_ID");
            Logger.debug(this, "onCreate: 这个页面传入了resId : " + resId);
        }

        String title = getIntent().getStringExtra("menuTitle");
        platformFlag = getIntent().getStringExtra("plateformFlag");
        // A non-special menu uses its title; otherwise WeiDian mode shows the title or an empty
        // string, and any other case keeps the bar hidden.
        if (StringUtils.isNotEmpty(title) && !isSpecialMenu()) {
            setBarTitle(title);
        } else if (isTitleForWeiDian) {
            setBarTitle(StringUtils.nvl(title, ""));
        }
        if ("1".equals(platformFlag) && StringUtils.isNotEmpty(CRMSession.getUserName()) && !"0".equals(getIntent().getStringExtra("lockview")) && !isSpecialMenu()) {
            // 绑定页面
            new UserBarHelper().bindView(this);
        }
        doNothing();
    }

    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the transparent background set by showBizRecmdPop.
        if (bizRecmdPop) {
            mWebView.getBackground().setAlpha(255);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In WeiDian mode back walks the WebView history and asks before leaving at its start.
        // Otherwise a non-closable page reports the key as unhandled, and a closable page always
        // asks first.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mWebView != null && isTitleForWeiDian) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    showBackHomeDialog();
                }

                return true;
            }
            if (!closable) {
                return false;
            }
            showBackHomeDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Starts PreventHijackService when the config enables it, unless the pause comes from a
        // back press.
        if (Config.isIsHijackVerify() && !backPressed) {
            Intent r = new Intent(this, PreventHijackService.class);
            startService(r);
        }
    }

    /**
     * Runs on the main thread. callbackOther, when set, is loaded alone. Broad events send a JSON
     * list of two entries: the event's type and data, then "ACCEPT1" with the stored
     * viewBase64Broad value. Other events pass the data and type straight to the callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishEvent(FinishSignActivityEvent event) {
        String base64 = event.getBase64();
        String temp = event.getFileType();
        String CallBack = event.getCallback();
        String CallBackOther = event.getCallbackOther();
        if (StringUtils.isNotEmpty(CallBackOther)) {
            loadUrl(CallBackOther);
        } else {
            if (event.isIsbroad()) {
                String base64Bro = SystemShare.getInstance().getString("viewBase64Broad");
                List<BroadInfo> list = new ArrayList<>();
                BroadInfo broadInfo = new BroadInfo(temp, base64);
                list.add(broadInfo);
                broadInfo = new BroadInfo("ACCEPT1", base64Bro);
                list.add(broadInfo);
                String jsObject = JsonUtil.toJson(list);
                loadUrl(CallBack, jsObject);
            } else {
                loadUrl(CallBack, base64, temp);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareDataChanged(final WeiDianShareDataChangedEvent event) {
        Logger.debug(this, "onShareDataChanged: " +
                (event.getShareData() == null ? "(null)" : event.getShareData().length()));
        // Only the WeiDian page that sent the event reacts; every other instance ignores it.
        if (!isTitleForWeiDian || this != event.getSender()) {
            return;
        }
        // The share button shows (style 2) only when the extra does not hide it and the share data
        // is non-empty.
        boolean shareButtonHidden = getIntent().getBooleanExtra(KEY_HIDDEN_SHARE_BUTTON, false)
                || StringUtils.isEmpty(event.getShareData());
        titleBar.setStyle(shareButtonHidden ? 1 : 2);
    }

    public void setBarTitle(final String bartitle) {

        // Posted to the UI thread so bridges and callbacks can call it from any thread; it also
        // reveals a title bar that initTitle hid.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                titleView.setVisibility(View.VISIBLE);
                titleBar.setTitle(bartitle);
            }
        });
    }

    @Override
    protected Object getJsObject() {
        // Returns a new JsObject, separate from the jsObject field that initView registers under
        // the same "platform" name.
        return new JsObject(this);
    }

    @Override
    protected String getJsObjectSpace() {
        return "platform";
    }

    @Override
    protected void setWebChromeClient() {
        // When the WebView is not a ProgressWebView, the listener returns early, which also skips
        // the close-URL check.
        final ProgressWebView progressWebView = mWebView instanceof ProgressWebView ? (ProgressWebView) mWebView : null;
        chromeClient = new MyWebChromeClient(this, new MyWebChromeClient.ProgressListener() {

            @Override
            public void onProgress(WebView view, int newProgress) {
                if (progressWebView == null || progressWebView.getProgressBar() == null) {
                    return;
                }
                // Checked on every progress change, so a close URL finishes the page before it
                // finishes loading.
                if (isCloseUrl(view.getUrl())) {
                    Logger.debug(this, "onChanged: 关闭页面 : ");
                    finish();
                    return;
                }
                // At 100 the bar is hidden; any lower value shows it again and updates it.
                if (newProgress == 100) {
                    progressWebView.getProgressBar().setVisibility(View.GONE);
                } else {
                    if (progressWebView.getProgressBar().getVisibility() == View.GONE) {
                        progressWebView.getProgressBar().setVisibility(View.VISIBLE);
                    }
                    progressWebView.getProgressBar().setProgress(newProgress);
                }
            }
        }) {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // 微店自己更新title
                if (isTitleForWeiDian) {
                    setBarTitle(title);
                }
            }
        };
        mWebView.setWebChromeClient(chromeClient);
    }

    /**
     * Leaves pop mode, binds the user bar under the same condition as onCreate, and restores an
     * opaque white background.
     */
    public void showBizRecmdPage() {
        bizRecmdPop = false;
        // 绑定页面
        if ("1".equals(platformFlag) && StringUtils.isNotEmpty(CRMSession.getUserName()) && !"0".equals(getIntent().getStringExtra("lockview")) && !isSpecialMenu()) {
            new UserBarHelper().bindView(this);
        }

        String title = getIntent().getStringExtra("menuTitle");

        // The check reads the menuTitle extra, but the text shown is the stored menu's name.
        if (StringUtils.isNotEmpty(title) && !isSpecialMenu()) {
            setBarTitle(menu.getMenuname());
        }
        mWebView.setBackgroundColor(Color.WHITE);
        mWebView.getBackground().setAlpha(255);
    }

    /**
     * Makes the WebView background fully transparent so the page shows over what lies beneath;
     * showBizRecmdPage and onDestroy undo it.
     */
    public void showBizRecmdPop() {
        bizRecmdPop = true;
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        mWebView.getBackground().setAlpha(0);
    }

    public void userLock() {
        // With a gesture already set the user goes to the unlock screen; without one, to gesture
        // setup.
        if (GestrueUtil.isCreated()) {// 有手势，直接跳解锁
            startActivity(new Intent(this, ScreenLockActivity.class));
        } else {
            startActivity(new Intent(this, GestureChangeAty.class));
        }
    }

    public void userLoginOut() {
        // Posted to the UI thread so the logout dialog can be requested from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NavigationHelper.showLogoutDialog(WebActivity.this);
            }
        });
    }

    private void doNothing() {
    }
}
