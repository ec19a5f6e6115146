/*
 * Base screen for native agreements, with a title block, an HTML body and a signing strip for both
 * parties, ending in a snapshot returned to the caller. onCreate binds views and wires the
 * buttons. initData then fills both dates from the date extra, shows the admin region's city as
 * party B and preloads its stamp. A valid signature with an available stamp places both images and
 * enables agreeing. Agreeing captures the scroll view, stores the result in SystemShare and
 * finishes with RESULT_OK.
 */
package com.huawei.g3crm.client.business.protocolnew.agreement;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.g3crm.client.business.protocol.SignActivity;
import com.huawei.g3crm.client.business.protocol.SystemShare;
import com.huawei.g3crm.client.business.protocolnew.StampHelper;
import com.huawei.g3crm.client.business.protocolnew.agreementlayout.AgreementTitleLayout;
import com.huawei.g3crm.client.business.protocolnew.agreementlayout.BottomBtnLayout;
import com.huawei.g3crm.client.business.protocolnew.agreementlayout.BottomSignLayout;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.media.BitmapUtils;
import app.log.Logger;
import com.huawei.hebplatform.business.lock.BaseHubActivity;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

public class BaseAgreementActivity extends BaseHubActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before it.
     */
    @BindView(R.id.scrollview_content)
    ScrollView signView;

    @BindView(R.id.lly_agreement_content)
    LinearLayout llyAgreementContent;

    @BindView(R.id.lly_agreement_title)
    AgreementTitleLayout llyAgreementTitle;

    @BindView(R.id.web_content)
    WebView webContent;

    @BindView(R.id.bottomBtn)
    BottomBtnLayout bottomBtn;

    @BindView(R.id.bottom_sign_layout)
    BottomSignLayout bottomSignLayout;

    @BindView(R.id.btn_title_left_icon)
    ImageView btnTitleLeftIcon;

    protected Intent intent;
    /**
     * Stays empty when the date extra is missing, so both date labels receive an empty string.
     */
    private String date = "";
    protected String region;
    /**
     * Null when neither the requested region nor the admin region has a stamp, which blocks
     * agreeing after signing.
     */
    protected Drawable stampDrawable;
    protected Bitmap signBitmap;

    private void initData() {
        intent = getIntent();
        if (intent.hasExtra("date")) {
            date = intent.getStringExtra("date");
        }
        bottomSignLayout.setTvPartyaDate(date);
        bottomSignLayout.setTvPartybDate(date);
        // Party B is the city name of the operator's admin region and is used for the title and
        // the sign label.
        region = StringUtils.getCityName(this, CRMSession.getAdminRegion());
        setPartyB(region);
        bottomSignLayout.setTvPartybSign(region);
        // The empty value matches no listed type, so loadStamp ends up with the admin region's
        // stamp.
        loadStamp("");
    }

    private void submitSignature() {
        ViewSnapshotter shotter = new ViewSnapshotter(this);
        shotter.setOnTranslateListener(new ViewSnapshotter.TranslateListener() {

            @Override
            public void onResult(String value) {
                // Only the dialog dismissal is posted to the UI thread; storing, setting the
                // result and finishing run on the callback's thread.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        dismissProgressDialog();
                    }
                });
                // Stored under the key AgreementHelper.handleResult reads after RESULT_OK.
                SystemShare.getInstance().storeString("ProAndGoodNumBase64", value);
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        showProgressDialog();
        shotter.capture(signView);
    }

    protected void setTitleVisibility(int visibility) {
        if (llyAgreementTitle != null) {
            llyAgreementTitle.setVisibility(visibility);
        }
    }

    protected void setSignLayoutVisibility(int visibility) {
        if (bottomSignLayout != null) {
            bottomSignLayout.setVisibility(visibility);
        }
    }

    protected void setPartyA(String partyA) {
        llyAgreementTitle.setPartyA(partyA);
    }

    protected void setPartyB(String partyB) {
        llyAgreementTitle.setPartyB(partyB);
    }

    /**
     * A value not listed falls back to the admin region, and stampDrawable stays null if that is
     * also unlisted.
     */
    public void loadStamp(String value) {

        Logger.debug(this, "签章 region  :  " + value);
        Logger.debug(this, "签章 CRMSession.getAdminRegion  :  " + CRMSession.getAdminRegion());
        stampDrawable = StampHelper.getStampDrawable(this, value);
        if (stampDrawable == null) {

            stampDrawable = StampHelper.getStampDrawable(BaseAgreementActivity.this,
                    CRMSession.getAdminRegion());

        }
    }

    protected void initView() {
        bottomBtn.setOnBottomBtnClickListener(new BottomBtnLayout.OnBottomBtnClickListener() {

            @Override
            public void onSignClick(View view) {
                Intent intent = new Intent(BaseAgreementActivity.this, SignActivity.class);
                startActivityForResult(intent, 330);

            }

            @Override
            public void onAgreeClick(View view) {
                onSubmitClick(view);
            }
        });
        bottomBtn.setActivity(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code 330 from onSignClick and the result code 103 must match.
        if (330 == requestCode && 103 == resultCode) {
            String signBase64 = PreferenceManager.getDefaultSharedPreferences(this).getString("bitmap", "");
            // The signature is decoded before the blank check, so signBitmap is updated even when
            // signing failed.
            signBitmap = BitmapUtils.decodeBase64ToBitmap(signBase64);
            boolean isNULL = data.getBooleanExtra("isempty", false);
            if (isNULL) {
                ToastUtil.show("签名操作未成功");
                return;
            } else {

                // Without a stamp the toast is shown and agree stays disabled, and the signature
                // image is not placed either.
                if (stampDrawable == null) {
                    ToastUtil.show("无对应地市签章");
                    return;
                }

                bottomSignLayout.setIvPartyaSign(signBitmap);
                // isNULL is false in this branch, so this always enables agree.
                bottomBtn.setAgreeEnable(!isNULL);

                bottomSignLayout.setIvPartybSign(stampDrawable);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView so the feature applies before any
        // content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_base);
        ButterKnife.bind(this);
        setupTitleBar("电子协议");
        initView();
        // initData runs after bind because it writes into the bound layouts.
        initData();
    }

    /**
     * The default submit captures the scroll view; subclasses can override it.
     */
    protected void onSubmitClick(View view) {
        submitSignature();
    }

    protected void setupTitleBar(String title) {
        findViewById(R.id.btn_title_left).setVisibility(View.VISIBLE);
        btnTitleLeftIcon.setVisibility(View.VISIBLE);
        TextView titleText = (TextView) findViewById(R.id.tv_title_text);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(title);
        btnTitleLeftIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void loadAssetPage(String url) {
        webContent.getSettings().setJavaScriptEnabled(true);
        webContent.loadUrl("file:///android_asset/" + url);

    }

    protected void setAgreementTitle(String title) {
        llyAgreementTitle.setTitle(title);
    }
}
