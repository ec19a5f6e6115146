/*
 * Shows a broadband registration agreement by hiding the inherited title, content and sign
 * sections and showing a registration layout instead. The layout is filled from intent extras in
 * `onCreate`. It receives the stamp and signature images from `onActivityResult`.
 */
package com.huawei.g3crm.client.business.protocolnew.agreement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.huawei.g3crm.client.business.protocolnew.agreementlayout.LayoutRegistrationInstall;
import com.huawei.hebplatformmix.R;

public class BroadAgreementActivity extends BaseAgreementActivity {
    private LayoutRegistrationInstall registrationLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view with id `ll_broad` must be a LayoutRegistrationInstall, or this cast throws
        // ClassCastException.
        this.registrationLayout = (LayoutRegistrationInstall) findViewById(R.id.ll_broad);
        // The three standard sections are hidden so that only the registration layout remains
        // visible in their place.
        this.llyAgreementTitle.setVisibility(View.GONE);
        this.llyAgreementContent.setVisibility(View.GONE);
        this.bottomSignLayout.setVisibility(View.GONE);
        this.registrationLayout.setVisibility(View.VISIBLE);
        // Returns null when the extra is absent, and that null is passed straight into
        // `setAgreementInfo`.
        String realCustnam = getIntent().getStringExtra("realCustnam");
        intent.getStringExtra("party_a");
        this.registrationLayout.setAgreementInfo(getString(R.string.family_zone_title), realCustnam, this.region);
        // Each optional extra is applied only when present, so a missing one leaves the layout's
        // own default in place.
        if (intent.hasExtra("registrationBroad")) {
            String registrationBroad = intent.getStringExtra("registrationBroad");
            this.registrationLayout.setRegistration(registrationBroad);
        }
        if (intent.hasExtra("servertime")) {
            String servertime = intent.getStringExtra("servertime");
            this.registrationLayout.setDate(servertime);
        }
        loadStamp("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair request 330 with result 103 copies the inherited `stampDrawable` and
        // `signBitmap` into the layout; every other result is ignored here.
        if (330 == requestCode && 103 == resultCode) {
            this.registrationLayout.setSignatures(this.stampDrawable, this.signBitmap);
        }
    }
}
