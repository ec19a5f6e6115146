/*
 * Turns an inherited protocol screen into an account-opening agreement that the customer signs on
 * a separate screen. initView puts the region stamp image on each stamp view that exists and
 * routes the sign button to InstallSignActivity. When that screen posts SignFinishEvent,
 * startTranslate reads the signature stored in default shared preferences under "bitmap", places
 * it on each signature view and then clicks the inherited agree button. The activity stays
 * registered with EventBus from onCreate until onDestroy, so it still receives the event while the
 * sign screen is on top.
 */
package com.huawei.g3crm.client.business.protocolnew.install2019;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import com.huawei.g3crm.client.business.protocolnew.ProtocolAndHighnumNewAty;
import com.huawei.g3crm.client.business.protocolnew.StampHelper;
import com.huawei.g3crm.client.common.widget.CustomTitle;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.media.BitmapUtils;
import com.huawei.hebplatform.common.meta.eventbus.SignFinishEvent;
import com.huawei.hebplatformmix.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public class InstallProtocolActivity extends ProtocolAndHighnumNewAty {


    /**
     * Builds the custom title bar with a fixed caption; its left button just finishes this screen
     * without setting any result.
     */
    private void setupTitle() {
        CustomTitle titlemain = new CustomTitle(this, true,
                R.layout.layout_custom_title3);
        titlemain.setStyle(1);
        titlemain.setTitle("开户协议");
        titlemain.setLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();


        // Hides the inherited bottom container and shows the button row holding the sign button,
        // so agreeing starts from the sign screen.
        bottomContainer.setVisibility(View.GONE);
        findViewById(R.id.ll_btn_content).setVisibility(View.VISIBLE);
        Button signBtn = (Button) findViewById(R.id.btn_agree_sign);
        signBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 3002 is passed, but onActivityResult only delegates to the
                // superclass; the signature comes back through SignFinishEvent instead.
                startActivityForResult(new Intent(InstallProtocolActivity.this, InstallSignActivity.class), 3002);
            }
        });
        setEventBusEnabled(true);
        agreeButton.setEnabled(true);
        // A null stamp for the admin region disables the sign button, so no signature can be
        // collected; with a stamp, each optional stamp view is filled only when it exists.
        Drawable stampDrawable = StampHelper.getStampDrawable(this, CRMSession.getAdminRegion());
        if (stampDrawable == null) {
            ToastUtil.showToast("无对应地市签章");
            signBtn.setEnabled(false);
        } else {
            registrationStampImage.setBackgroundDrawable(stampDrawable);
            stampImage.setBackgroundDrawable(stampDrawable);
            if (goodNumCommonStampView != null) {
                goodNumCommonStampView.setBackgroundDrawable(stampDrawable);
            }
            if (complianceStampView != null) {
                complianceStampView.setBackgroundDrawable(stampDrawable);
            }
            if(isAllProtocolType&&goodNumWebView!=null){
                goodNumWebView.setStampData(stampBase64);
            }
            if (isBroad) {
                broadLayout.setSignatures(stampDrawable, null);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        disableTitleBar();
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setupTitle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void startTranslate(SignFinishEvent event) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String bitmapstr = sharedPreferences.getString("bitmap", "");
        Bitmap stampBitmap = BitmapUtils.decodeBase64ToBitmap(bitmapstr);
        partyALabel.setBackgroundDrawable(new BitmapDrawable(stampBitmap));
        if(isAllProtocolType){
            goodNumWebView.setSignData(bitmapstr);
        }
        if (isBroad) {
            broadLayout.setSignatures(null, stampBitmap);
        }
        if (goodNumCommonSignView != null) {
            goodNumCommonSignView.setBackground(new BitmapDrawable(stampBitmap));
        }
        if (portabilitySignView != null) {
            portabilitySignView.setBackground(new BitmapDrawable(stampBitmap));
        }
        if(useComplianceCommitment&&complianceWebView!=null){
            complianceSignView.setBackground(new BitmapDrawable(stampBitmap));
        }
        // Clicking the agree button last means the inherited agree handling runs with every
        // signature view already filled.
        agreeButton.performClick();
    }

}
