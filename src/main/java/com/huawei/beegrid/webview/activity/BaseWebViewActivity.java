/*
 * Hosts a web page view inside a fixed layout and lets the page reshape the title bar through the
 * PageViewCallback methods. onCreate sets the orientation from the intent, finds the views and
 * builds the page view, then hands off to the subclass's onSetupContent. A subclass sets url and
 * calls setupWebView, and may call resolveTitleBarState or setupTitleBar. The fields showTitle,
 * titleText, titleBarSet and titleBarVisible are written by those setup calls and by page calls,
 * and updateTitleBar reads them when the page is shown. Lifecycle, result, permission, location,
 * network and back events are forwarded to the page view.
 */
package com.huawei.beegrid.webview.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.huawei.beegrid.base.utils.ModeFlags;
import com.huawei.beegrid.titlebar.GeneralTitleBar;
import com.huawei.beegrid.titlebar.SearchTitleBar;
import com.huawei.beegrid.titlebar.factory.TitleBarFactory;
import com.huawei.beegrid.webview.mode.UrlParam;
import com.huawei.beegrid.webview.util.UrlParamParser;

import app.res.dimen.DrawableIds;
import app.res.dimen.LayoutIds;
import app.res.dimen.ViewIds;
import app.util2.BitmapCodec;
import com.google.gson.internal.LinkedTreeMap;
import d.g.a.a.gps.BaseGpsActivity;
import d.g.a.a.intentsafe.SafeIntent;

public abstract class BaseWebViewActivity extends BaseGpsActivity implements PageViewCallback {
    protected RelativeLayout rootLayout;
    protected FrameLayout loadingLayout;
    /**
     * Loaded by setupWebView. resolveTitleBarState may replace it with the inner url parsed from a
     * BeeGrid parameter url.
     */
    protected String url;

    private ViewGroup webViewContainer;
    private AdoWebViewPageView pageView;

    private FrameLayout titleBarContainer;

    private String titleText;
    private boolean showTitle;
    private SafeIntent intentParams;

    /**
     * Becomes true once the page calls setTitleBarVisibility or setTitleBar. From then on,
     * updateTitleBar follows titleBarVisible instead of showTitle.
     */
    private boolean titleBarSet;
    private boolean titleBarVisible;
    private LinearLayout statusBarLayout;

    /**
     * Runs on every resume, setting the web view's layout height back to MATCH_PARENT whatever it
     * was changed to in the meantime.
     */
    private void resetWebViewHeight() {
        if (pageView != null && pageView.getWebView() != null) {
            ViewGroup.LayoutParams layoutParams = pageView.getWebView().getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            pageView.getWebView().setLayoutParams(layoutParams);
        }
    }

    /**
     * A missing or unknown KEY_ORIENTATION falls through to portrait.
     */
    private void applyOrientation() {
        String orientation = getIntentParams().getString("KEY_ORIENTATION");
        if ("portrait".equals(orientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if ("horizontal".equals(orientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if ("auto".equals(orientation)) {
            // "auto" follows the sensor only when the system auto-rotate setting reads 1. With the
            // setting off or absent (default 0), "auto" gives portrait.
            boolean isAuto = Settings.System.getInt(this.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
            int requestOrientation = isAuto ? ActivityInfo.SCREEN_ORIENTATION_SENSOR : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            setRequestedOrientation(requestOrientation);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * The page's explicit choice wins over the launch state. For example, titleBarSet=true and
     * titleBarVisible=false hide the bar even when showTitle is true. A visible bar gets titleText
     * re-applied, which setTitleBarText skips when the text is empty.
     */
    private void updateTitleBar() {
        if (titleBarSet) {
            if (titleBarVisible) {
                setTitleBarText(titleText);
            } else if (titleBarContainer != null) {
                titleBarContainer.setVisibility(View.GONE);
            }
        } else if (showTitle) {
            setTitleBarText(titleText);
        } else if (titleBarContainer != null) {
            titleBarContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Callers check titleBarContainer for null before calling this.
     */
    private void showTitleBarContainer() {
        if (titleBarContainer.getVisibility() != View.VISIBLE) {
            titleBarContainer.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * applyOrientation runs before this and has already filled intentParams through
     * getIntentParams. This replaces it with a new wrapper of the same intent.
     */
    private void initView() {
        SoftKeyboardAdjuster.attachTo(this);
        SafeIntent intent = new SafeIntent(getIntent());
        intentParams = intent;

        titleBarContainer = findViewById(ViewIds.rlTitleBarContainer);
        webViewContainer = findViewById(ViewIds.adbWebView_container);
        rootLayout = findViewById(ViewIds.rlRoot);
        loadingLayout = findViewById(ViewIds.flLoading);
        statusBarLayout = findViewById(ViewIds.llStatusBar);

        // The page view is only created here. setupWebView attaches it to the layout and loads it.
        pageView = new AdoWebViewPageView(this,this);
    }

    protected void showStatusBar(){
        statusBarLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the container and attaches the page view at full size. It then loads url even when
     * url is empty, and notifies the web view that a load was requested. An empty url also
     * triggers onPageHidden (empty here unless overridden) and a short toast.
     */
    protected void setupWebView() {
        if (webViewContainer != null) {
            webViewContainer.removeAllViews();
        }
        webViewContainer.addView(pageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (pageView != null) {
            pageView.loadPage(url);
            pageView.getWebView().onPageLoadRequested();
        }

        if (TextUtils.isEmpty(url)) {
            onPageHidden();
            Toast.makeText(this, "请配置url地址", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True only when the title is to be shown but has no text. For example, showTitle=true and
     * titleText=null give true, while any non-empty title gives false.
     */
    @Override
    public boolean canGoBack() {
        return showTitle && TextUtils.isEmpty(titleText);
    }

    @Override
    public void onPageShown() {
        // Posted to the UI thread because updateTitleBar changes view visibility.
        runOnUiThread(this::updateTitleBar);
    }

    @Override
    public void onPageHidden() {

    }

    /**
     * Hands the json to removeItems on whichever known title bar is child 0. Any other child type
     * is ignored, but the container is still made visible.
     */
    @Override
    public void setLeftTitleBar(LinkedTreeMap json) {
        runOnUiThread(() -> {
            if (titleBarContainer == null) {
                return;
            }

            View view = titleBarContainer.getChildAt(0);
            if (view != null && view instanceof GeneralTitleBar) {
                GeneralTitleBar titleBar = (GeneralTitleBar) view;
                titleBar.removeItems(json);
            } else if (view != null && view instanceof SearchTitleBar) {
                SearchTitleBar titleBar = (SearchTitleBar) view;
                titleBar.removeItems(json);
            }
            showTitleBarContainer();
        });
    }

    /**
     * Unlike the left-side call, this passes the json to addItems and does not force the container
     * visible.
     */
    @Override
    public void setRightTitleBar(LinkedTreeMap json) {
        runOnUiThread(() -> {
            if (titleBarContainer == null) {
                return;
            }

            View view = titleBarContainer.getChildAt(0);
            if (view != null && view instanceof GeneralTitleBar) {
                GeneralTitleBar titleBar = (GeneralTitleBar) view;
                titleBar.addItems(json);
            } else if (view != null && view instanceof SearchTitleBar) {
                SearchTitleBar titleBar = (SearchTitleBar) view;
                titleBar.addItems(json);
            }
        });
    }

    @Override
    public void setTitleBarComponentCornerMark(LinkedTreeMap json) {
        runOnUiThread(() -> {
            if (titleBarContainer == null) {
                return;
            }

            View view = titleBarContainer.getChildAt(0);
            if (view != null && view instanceof GeneralTitleBar) {
                GeneralTitleBar titleBar = (GeneralTitleBar) view;
                titleBar.setTitleBarComponentCornerMark(json);
            } else if (view != null && view instanceof SearchTitleBar) {
                SearchTitleBar titleBar = (SearchTitleBar) view;
                titleBar.setTitleBarComponentCornerMark(json);
            }
            showTitleBarContainer();
        });
    }

    /**
     * If the container is missing, returns without recording anything. Otherwise it records the
     * page's choice so that a later onPageShown keeps it.
     */
    @Override
    public void setTitleBarVisibility(final boolean visibility) {
        runOnUiThread(() -> {
            if (titleBarContainer == null) {
                return;
            }

            titleBarSet = true;
            titleBarVisible = visibility;
            titleBarContainer.setVisibility(visibility ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Empty text is ignored and the previous title is kept. titleText is stored before posting, so
     * updateTitleBar can re-apply it later even if the bar is hidden now. Only a GeneralTitleBar
     * receives the text.
     */
    @Override
    public void setTitleBarText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        titleText = (String) text;

        runOnUiThread(() -> {
            if (titleBarContainer == null || titleBarContainer.getVisibility() != View.VISIBLE) {
                return;
            }

            View view = titleBarContainer.getChildAt(0);
            if (view != null && view instanceof GeneralTitleBar) {
                GeneralTitleBar generalTitleBar = (GeneralTitleBar) view;
                generalTitleBar.setTitleBarText(titleText);
            }
        });
    }

    /**
     * Reuses an existing search bar via resetItems. Otherwise it builds one with the factory and
     * replaces whatever child was there. This call leaves titleBarSet untouched.
     */
    @Override
    public void setSearchTitleBar(LinkedTreeMap json) {
        runOnUiThread(() -> {
            if (titleBarContainer == null) {
                return;
            }

            View view = titleBarContainer.getChildAt(0);
            SearchTitleBar searchTitleBar;
            if (view != null && view instanceof SearchTitleBar) {
                searchTitleBar = (SearchTitleBar) view;
                searchTitleBar.resetItems(json);
            } else {
                searchTitleBar = (SearchTitleBar) TitleBarFactory.createTitleBar(BaseWebViewActivity.this, "setSearchTitleBar", json);
                titleBarContainer.removeAllViews();
                titleBarContainer.addView(searchTitleBar, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }

            // The click listener is set again on every call. It forwards only non-empty item text
            // to the web view.
            searchTitleBar.setItemListener((text) -> {
                if (!TextUtils.isEmpty(text)) {
                    pageView.getWebView().onTitleBarItemClick(text);
                }
            });
            showTitleBarContainer();
        });
    }

    /**
     * Same reuse-or-replace flow as setSearchTitleBar, but it also marks the bar as explicitly set
     * and visible for updateTitleBar.
     */
    @Override
    public void setTitleBar(LinkedTreeMap json) {
        runOnUiThread(() -> {
            if (titleBarContainer == null) {
                return;
            }

            titleBarSet = true;
            titleBarVisible = true;
            View view = titleBarContainer.getChildAt(0);
            GeneralTitleBar generalTitleBar;
            if (view != null && view instanceof GeneralTitleBar) {
                generalTitleBar = (GeneralTitleBar) view;
                generalTitleBar.resetItems(json);
            } else {
                generalTitleBar = (GeneralTitleBar) TitleBarFactory.createTitleBar(BaseWebViewActivity.this, "setTitleBar", json);
                titleBarContainer.removeAllViews();
                titleBarContainer.addView(generalTitleBar, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }

            generalTitleBar.setItemListener((text) -> {
                if (!TextUtils.isEmpty(text)) {
                    pageView.getWebView().onTitleBarItemClick(text);
                }
            });
            showTitleBarContainer();
        });
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.activity_ado_webview;
    }

    @Override
    protected void onNetworkChanged(boolean connected) {
        super.onNetworkChanged(connected);
        // Lets the page view decide whether to reload when connectivity changes.
        pageView.reloadIfStalled(connected);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The page view sees the result before the superclass does.
        if (pageView != null) {
            pageView.handleActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The page view hears the outcome of the permissions its JS bridge asked for.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pageView != null) {
            pageView.handlePermissionsResult(requestCode, grantResults);
        }
    }

    /**
     * Whenever a page view exists, back handling is left entirely to it. The default back
     * behaviour runs only without one.
     */
    @Override
    public void onBackPressed() {
        if (pageView != null) {
            pageView.handleBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Orientation is applied before the views are found. initView runs before onSetupContent,
        // so the subclass can use pageView and the layout fields.
        super.onCreate(savedInstanceState);
        applyOrientation();
        initView();
        onSetupContent();
    }

    protected abstract void onSetupContent();

    @Override
    protected void onDestroy() {
        // The web view is released before the superclass tears the activity down.
        if (pageView != null) {
            pageView.releaseWebView();
        }
        super.onDestroy();
    }

    @Override
    public void onLocationResult(int locationMode, Location currentLocation, Location lastLocation) {
        if (pageView != null) {
            pageView.onLocationResult(locationMode, currentLocation, lastLocation);
        }
    }

    @Override
    protected void onPause() {
        if (pageView != null) {
            // The web view is paused before super.onPause. On resume it is resumed before
            // super.onResume, and its height is then reset.
            pageView.onPauseWebView();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (pageView != null) {
            pageView.onResumeWebView();
        }
        super.onResume();
        resetWebViewHeight();
    }

    /**
     * Builds a general title bar with null factory arguments and the given title. It adds a back
     * icon, passed to the bar as a base64 string, whose click asks the page view to finish with
     * callbacks. The bar replaces any existing title bar and the container is shown.
     */
    protected void setupTitleBar(String title) {
        GeneralTitleBar generalTitleBar = (GeneralTitleBar) TitleBarFactory.createTitleBar(this, null, null);
        generalTitleBar.setTitleBarText(title);

        Bitmap backBitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.ic_toolbar_back);
        String backStr = BitmapCodec.encodeToBase64(backBitmap);
        generalTitleBar.addIconItem(backStr, "1111", v -> {
            pageView.finishWithCallbacks();
        });

        if (titleBarContainer != null) {
            titleBarContainer.setVisibility(View.VISIBLE);
            titleBarContainer.removeAllViews();
            titleBarContainer.addView(generalTitleBar, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Precedence runs as follows: a SHOWTITLE extra wins, reading to true if it cannot be read as
     * a boolean, then a BeeGrid parameter url, then ModeFlags. For example, with no SHOWTITLE
     * extra, a plain url and ModeFlags disabled, showTitle becomes true and titleText stays as it
     * was. url must be set before calling this, and the BeeGrid branch rewrites it.
     */
    protected void resolveTitleBarState() {
        if (getIntentParams().hasExtra("SHOWTITLE")) {
            showTitle = getIntentParams().getBoolean("SHOWTITLE",true);
            titleText = getIntentParams().getString("KEY_TITLE_TEXT");
        } else if (UrlParamParser.isBeeGridParam(url)) {
            UrlParam urlParam = UrlParamParser.parseUrlParam(url);
            showTitle = urlParam.isShowTitle();
            titleText = urlParam.getTitle();
            url = urlParam.getUrl();
        } else {
            if (ModeFlags.isEnabled()) {
                showTitle = ModeFlags.isDefaultMode();
            } else {
                showTitle = true;
            }
        }
    }

    /**
     * The wrapper is created lazily because applyOrientation needs it before initView runs.
     */
    protected SafeIntent getIntentParams() {
        if (intentParams == null) {
            intentParams = new SafeIntent(getIntent());
        }
        return intentParams;
    }
}
