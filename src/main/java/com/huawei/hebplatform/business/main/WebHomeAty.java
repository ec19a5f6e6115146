/*
 * Shows a web page from the url intent extra in the inherited WebView with the crmAndroid,
 * fromNative and platform bridges, framed by a title bar with a dismiss button and a satellite
 * menu. onCreate inflates the layout, binds views and then applies the typeflag extra, which must
 * come after binding because it changes those views; initView registers the bridges, syncs cookies
 * and loads the URL. Choosing a menu item finishes the screen with RESULT_OK and the item
 * position, while the menu's open and close events fade a backdrop image in and hide it. Back
 * presses step back through the page's own script when there is history and close the screen
 * otherwise.
 */
package com.huawei.hebplatform.business.main;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.core.http.CookieHelper;
import com.huawei.hebplatform.business.lock.BaseWebLockActivity;
import com.huawei.hebplatform.business.main.crmweb.CrmJsObject;
import com.huawei.hebplatform.business.main.manageweb.ChConcentrationObject;
import com.huawei.hebplatform.common.view.SateliteMenu;
import com.huawei.hebplatformmix.R;

public class WebHomeAty extends BaseWebLockActivity implements View.OnClickListener {
    /**
     * Static, so it holds no reference to the activity; it loads each ordinary link in the same
     * WebView and cancels loads on certificate errors.
     */
    private static class HomeWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // When DeviceUtil2 claims the URL it is handled outside the WebView; otherwise it is
            // loaded here, and returning true stops the WebView's default handling.
            if (DeviceUtil2.handleSpecialUrl(view.getContext(), url)) {
                return true;
            }
            view.loadUrl(url);
            return true;
        }
    }

    private CrmJsObject crmJsObject;

    private ChConcentrationObject concentrationObject;

    private JsObject jsObject;

    protected TextView nameText;

    protected ImageView dismissButton;

    protected LinearLayout titleLayout;

    protected View titleBar;

    private FrameLayout menuContainer;

    protected SateliteMenu satelliteMenu;

    protected ImageView plusButton;

    private ImageView bgMenuView;

    /**
     * Start URL from the url extra; initView syncs cookies for it and loads it.
     */
    private String url;

    /**
     * 跳转标志，为"1"时显示标题栏并隐藏菜单<br>
     */
    private String typeFlag = "";

    @Override
    protected String getJsObjectSpace() {
        return "platform";
    }

    @Override
    protected void setWebChromeClient() {

    }

    @Override
    protected Object getJsObject() {
        return new JsObject(WebHomeAty.this);
    }

    /**
     * 根据跳转标志显示隐藏相关布局
     */
    private void applyTypeFlag() {
        Intent intent = getIntent();
        // Without the extra, or with any value other than "1", the title layout and menu keep the
        // visibility set in the layout file.
        if (intent.hasExtra("typeflag")) {
            typeFlag = intent.getStringExtra("typeflag");
            if ("1".equals(typeFlag)) {
                titleLayout.setVisibility(View.VISIBLE);
                menuContainer.setVisibility(View.GONE);
            }
        }
    }

    private void bindViews() {
        dismissButton = (ImageView) this.findViewById(R.id.img_webhome_dismiss);
        dismissButton.setOnClickListener(this);
        nameText = (TextView) this.findViewById(R.id.tv_webhome_name);
        titleLayout = (LinearLayout) this.findViewById(R.id.ll_webhome_title);
        titleBar = this.findViewById(R.id.view_webhome_title);
        menuContainer = (FrameLayout) this.findViewById(R.id.fl_SateliteMenu);
        bgMenuView = (ImageView) findViewById(R.id.iv_bg_SateliteMenu);
        plusButton = (ImageView) this.findViewById(R.id.iv_plus);
        satelliteMenu = (SateliteMenu) this.findViewById(R.id.sm_menu);
        // Example: tapping the item at position 2 returns RESULT_OK with key_backnum = 2 to the
        // caller and closes this screen.
        satelliteMenu.setOnMenuItemClickListener(new SateliteMenu.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(View v, int position) {
                Intent intent = new Intent();
                intent.putExtra("key_backnum", position);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // The menu reports opening and closing so the backdrop is faded in and removed in step
        // with it.
        satelliteMenu.setOpenBgMenuListener(new SateliteMenu.OpenBgMenuListener() {
            @Override
            public void onOpen() {
                showBgMenu();
            }
        });
        satelliteMenu.setCloseBgMenuListener(new SateliteMenu.CloseBgMenuListener() {
            @Override
            public void onClose() {
                hideBgMenu();
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        crmJsObject = new CrmJsObject(this);
        concentrationObject = new ChConcentrationObject(this);
        jsObject = new JsObject(WebHomeAty.this);
        mWebView.addJavascriptInterface(crmJsObject, "crmAndroid");
        mWebView.addJavascriptInterface(concentrationObject, "fromNative");
        mWebView.addJavascriptInterface(jsObject, "platform");
        mWebView.setWebViewClient(new HomeWebViewClient());
        // Cookies are synced for the start URL before loading so the first request carries them.
        CookieHelper.syncCookie(WebHomeAty.this, url);
        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_webhome_dismiss:
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webhome);
        // bindViews must run before applyTypeFlag, which changes the visibility of the views it
        // binds.
        bindViews();
        applyTypeFlag();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            // With history, going back is left to the page script util.webViewGoBack rather than
            // WebView.goBack; with none the screen closes, and returning true skips the default
            // back handling in both cases.
            if (mWebView.canGoBack()) {
                goback();
            } else {
                finish();
            }
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    public void goback() {
        if (mWebView != null) {
            mWebView.loadUrl("javascript: util.webViewGoBack()");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 显示背景菜单
     */
    public void showBgMenu() {
        // Fades from fully transparent to 0.8 opacity over 500 ms; fill-after keeps the view at
        // 0.8 once the animation ends.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 0.8f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setFillAfter(true);
        bgMenuView.startAnimation(alphaAnimation);
        bgMenuView.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏背景菜单
     */
    public void hideBgMenu() {
        // The retained fill-after animation is cleared before the view is hidden, so the backdrop
        // disappears at once with no fade-out.
        bgMenuView.clearAnimation();
        bgMenuView.setVisibility(View.GONE);
    }
}
