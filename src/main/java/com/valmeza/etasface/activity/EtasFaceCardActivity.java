/*
 * Collects a certificate name and number from the user and reports them once through a static
 * callback. start stores the callback and launches the screen in a new task. The return button
 * reports null, and a submit that passes both CertValidator checks reports a filled FaceCertInfo.
 * Closing the screen any other way reports null from onPause, and resultReported stops onPause
 * from reporting again after a button already did.
 */
package com.valmeza.etasface.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.valmeza.etasface.bean.FaceCertInfo;
import face.util.CertValidator;

/**
 * 获取证件信息activity
 */
public class EtasFaceCardActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText certNameInput;
    private EditText certNoInput;
    private Button submitButton;
    private Button returnButton;
    private static EtasFaceCardActivity instance;
    private boolean resultReported = false;
    /**
     * Static, so one callback serves whichever instance is showing.
     */
    private static CertInfoCallback callback;

    /**
     * 初始化控件
     */
    private void initViews() {

        // View ids are looked up by name at runtime, so the layout must define these exact id
        // names or findViewById returns null.
        returnButton = (Button) findViewById(getResources().getIdentifier("face_card_title_return_button", "id", getPackageName()));
        returnButton.setOnClickListener(this);
        certNameInput = (EditText) findViewById(getResources().getIdentifier("et_cert_name", "id", getPackageName()));
        certNoInput = (EditText) findViewById(getResources().getIdentifier("et_cert_no", "id", getPackageName()));
        submitButton = (Button) findViewById(getResources().getIdentifier("btn_face_card", "id", getPackageName()));
        submitButton.setOnClickListener(this);
    }

    public static void start(Context context, CertInfoCallback callback) {
        Intent i = new Intent();
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setClass(context, EtasFaceCardActivity.class);
        context.startActivity(i);
        // Replaces any callback left from an earlier start.
        EtasFaceCardActivity.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == returnButton.getId()) {

            // The flag is set before finish so that onPause, which runs as the screen closes, does
            // not report a second time.
            resultReported = true;
            callback.onCertInfo(null);
            finish();

        } else if (v.getId() == submitButton.getId()) {
            String certName = certNameInput.getText().toString();
            String certNo = certNoInput.getText().toString();
            // Both fields must pass validation; otherwise a toast is shown and the screen stays
            // open for another try.
            boolean isCertNoValid = CertValidator.isValidCertNo(certNo);
            if (CertValidator.isValidCertName(certName) && isCertNoValid) {

                FaceCertInfo faceCertInfo = new FaceCertInfo();
                faceCertInfo.setCertName(certName);
                faceCertInfo.setCertNo(certNo);

                resultReported = true;
                callback.onCertInfo(faceCertInfo);
                finish();
            } else {
                Toast.makeText(this, "输入的信息有误", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResources().getIdentifier("activity_etas_face_card", "layout", getPackageName()));
        initViews();
        instance = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports null when the screen is closed (back) before return or a valid submit; a pause
        // that does not close it (screen off, dialog) reports nothing.
        if (!resultReported && isFinishing()) {
            callback.onCertInfo(null);
        }
    }
}
