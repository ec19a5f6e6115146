/*
 * Reuses the personal marketing screen for terminal marketing by adjusting its inherited views and
 * title. initView runs the parent setup, hides the clear-phone and next-batch buttons, and makes
 * the scheme-type and batch buttons unclickable. It then fills those buttons with fixed texts. The
 * activity is preset to a fixed activity ID, so the user cannot choose one.
 */
package com.huawei.g3crm.client.business.terminalmarket;

import android.view.View;
import android.widget.ImageButton;

import com.huawei.g3crm.client.business.personalmarketing.PersonalMarketingActivity;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryactResp;
import com.huawei.hebplatformmix.R;

/**
 * 终端营销
 */

public class TerminalMarketingActivity extends PersonalMarketingActivity {


    private String actId = "rwd_gl.g.ljxs";

    private ImageButton clearPhoneButton, nextBatchButton;

    /**
     * Runs at the end of initView, after the parent's setup, and sets the inherited activity field
     * to a new ActList holding only actId.
     */
    private void initTexts() {
        schemeTypeButton.setText(getResources().getString(R.string.terminal_schemeType_name));
        activityBatchButton.setText(getResources().getString(R.string.terminal_batch_name));
        this.activity = new QryactResp.Crset.ActList();
        activity.setActid(actId);

    }

    @Override
    public void openLevelSearch(String requestCode, int level, String mandatory) {
        // The caller's mandatory argument is ignored, and the terminal title string is passed in
        // its place.
        super.openLevelSearch(requestCode, level, getResources().getString(R.string.terminal_title));
    }

    @Override
    public void initView() {
        super.initView();
        clearPhoneButton = (ImageButton) findViewById(R.id.btn_clear_phone);
        nextBatchButton = (ImageButton) findViewById(R.id.btn_next_batch);
        clearPhoneButton.setVisibility(View.GONE);
        nextBatchButton.setVisibility(View.GONE);
        schemeTypeButton.setClickable(false);
        activityBatchButton.setClickable(false);
        initTexts();
    }

    @Override
    public void initTitle(String title) {
        super.initTitle(title);
        // Runs after super.initTitle, so the terminal title replaces the one passed in.
        this.title.setTitle(getResources().getString(R.string.terminal_title));
        this.title.setStyle(1);
    }
}
