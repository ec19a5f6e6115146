/*
 * Shows an HTML agreement in a web view, fills it from the intent's JSON, collects a customer
 * signature and a regional stamp, and returns a snapshot of the signed page. onCreate reads the
 * jsoninfo and type extras, loads the page and wires the sign and agree buttons. When the page
 * finishes loading, the server date and JSON fields are written into it, and the stamp name is
 * picked from the region field. Agreeing captures the scroll view, stores the result in
 * SystemShare and finishes with RESULT_OK.
 */
package com.huawei.g3crm.client.business.protocolnew.agreement;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ScrollView;
import android.widget.TextView;

import com.huawei.g3crm.client.business.protocol.SignActivity;
import com.huawei.g3crm.client.business.protocol.SystemShare;
import com.huawei.g3crm.client.business.protocolnew.StampHelper;
import com.huawei.g3crm.client.business.protocolnew.agreementlayout.BottomBtnLayout;
import com.huawei.g3crm.client.business.reqtask.ObtainservertimeTask;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.framework.util.FileUtil2;

import app.log.Logger;
import com.huawei.hebplatform.business.lock.BaseHubActivity;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AgreementWebActivity extends BaseHubActivity {

    private AgreementWebView webView;
    private ScrollView scrollView;
    private BottomBtnLayout bottomBtn;
    private String jsonInfo;
    private int type;
    /**
     * Asset file name under agreementstamp/ for the chosen region. It stays null when neither the
     * page's region nor the admin region is listed, which keeps agree disabled.
     */
    private String stampName;

    /**
     * 申请服务器时间
     */
    private void requestServerDate() {
        ObtainservertimeTask task = new ObtainservertimeTask(this);
        task.setOnGetServertimeListener(new ObtainservertimeTask.ServerTimeListener() {

            @Override
            public void onServerTime(String result) {
                // The same converted date fills both party date fields, and this runs on every
                // page load.
                String partyADate = DateUtil.convertFormat(result,
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), new SimpleDateFormat(" yyyy 年 MM 月 dd 日 "));
                webView.setHtmlById("datepartya", partyADate);
                webView.setHtmlById("datepartyb", partyADate);
            }
        });
        task.requestServerTime();
    }

    private void submitAgreement() {
        // The progress dialog shown before capture is dismissed in the callback. The result is
        // stored under the key AgreementHelper.handleResult reads, then the activity finishes with
        // RESULT_OK.
        ViewSnapshotter shotter = new ViewSnapshotter(this);
        shotter.setOnTranslateListener(new ViewSnapshotter.TranslateListener() {

            @Override
            public void onResult(String result) {
                dismissProgressDialog();
                SystemShare.getInstance().storeString("ProAndGoodNumBase64", result);
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        showProgressDialog();
        shotter.capture(scrollView);
    }

    private void initWebView() {
        webView = (AgreementWebView) findViewById(R.id.webview);
        // This replaces the client AgreementWebView installs in its constructor, so its
        // agreementData filling and listener hook do not run here; this client fills the fields
        // itself.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.debug(this, "AgreementWebActivity onPageFinished...");
                requestServerDate();
                // Each JSON key is used as an element id and its value as text, e.g. key custname
                // with value x sets element custname to x. A region value first selects the stamp
                // and is then shown as a city name. A parse error is logged.
                if (StringUtils.isNotEmpty(jsonInfo)) {
                    try {
                        JSONObject object = new JSONObject(jsonInfo);
                        Iterator<String> it = object.keys();
                        while (it.hasNext()) {
                            String name = it.next();
                            String value = object.getString(name);
                            if ("region".equals(name)) {
                                loadStampForRegion(value);
                                value = StringUtils.getCityName(AgreementWebActivity.this, value);
                            }
                            webView.setHtmlById(name, value);
                        }
                    } catch (JSONException e) {
                        Logger.error(this, e.getMessage());
                    }
                }
            }
        });

        // Only type 4 loads a page; any other type, including the default 0, leaves no page
        // loaded.
        switch (type) {

            case 4:
                webView.loadUrl("file:///android_asset/agreements/agreement_changecardnew.html");
                break;

            default:
                break;

        }
    }

    /**
     * Looks up the page's region first and falls back to the operator's admin region.
     */
    public void loadStampForRegion(String region) {
        Logger.debug(this, "签章 region  :  " + region);
        Logger.debug(this, "签章 CRMSession.getAdminRegion  :  " + CRMSession.getAdminRegion());
        stampName = StampHelper.getStampName(region);
        if (TextUtils.isEmpty(stampName)) {
        	stampName = StampHelper.getStampName(CRMSession.getAdminRegion());
        }
    }

    protected void initView() {
        scrollView = (ScrollView) findViewById(R.id.scroview_content);
        bottomBtn = (BottomBtnLayout) findViewById(R.id.bottomBtn);
        bottomBtn.setOnBottomBtnClickListener(new BottomBtnLayout.OnBottomBtnClickListener() {

            @Override
            public void onSignClick(View view) {
                Intent intent = new Intent(AgreementWebActivity.this, SignActivity.class);
                // Request code 330 opens signing, but onActivityResult here checks only the result
                // code 103.
                startActivityForResult(intent, 330);
            }

            @Override
            public void onAgreeClick(View view) {
                submitAgreement();
            }
        });
        bottomBtn.setActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 103 comes back from signing. When the isempty extra is true, a failure toast
        // is shown and nothing else changes.
        if (103 == resultCode) {
            boolean isNULL = data.getBooleanExtra("isempty", false);
            if (isNULL) {
                ToastUtil.show("签名操作未成功");
            } else {
                // The signature string is read from default SharedPreferences under bitmap. It is
                // pushed to the page before the stamp check, so it shows even when agree stays
                // disabled.
                String signBase64 = PreferenceManager.getDefaultSharedPreferences(this).getString("bitmap", "");
                webView.setSignData(signBase64);
                if(TextUtils.isEmpty(stampName)){
                	ToastUtil.show("无对应地市签章");
                    return ;
                }
                // Agree is enabled only after both a signature and a stamp name exist. The stamp
                // asset is then handed to the page's stampCallBack.
                bottomBtn.setAgreeEnable(true);
                String stampBase64 = FileUtil2.readAssetString("agreementstamp/" + stampName);
                webView.setStampData(stampBase64);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be removed before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_web_agreement);
        setupTitle("电子协议");
        // These extras come from AgreementHelper.openAgreementWeb.
        jsonInfo = getIntent().getStringExtra("jsoninfo");
        type = getIntent().getIntExtra("type", 0);
        initWebView();
        initView();
    }

    /**
     * Tapping the left icon finishes without setting a result, which AgreementHelper.handleResult
     * reports as status 2.
     */
    protected void setupTitle(String title) {
        findViewById(R.id.btn_title_left).setVisibility(View.VISIBLE);
        View iconView = findViewById(R.id.btn_title_left_icon);
        iconView.setVisibility(View.VISIBLE);
        TextView textView = (TextView) findViewById(R.id.tv_title_text);
        textView.setVisibility(View.VISIBLE);
        textView.setText(title);
        iconView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
