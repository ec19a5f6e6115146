/*
 * Lets a user who passed the 4A check draw a gesture password, and turns a finished pattern into
 * an installed certificate. Each completed drawing goes through PatternHelper's set-and-confirm
 * steps, and the tip text and the view's error state follow its result. When the helper reports it
 * is finished, a p10 request string for the account is sent along with the MD5 of the 4A password.
 * A certificate in the response is installed and the account and resId are recorded. A failed
 * request clears the helper's first drawing through reflection, so the user starts over.
 */
package com.huawei.hebplatform.business.gesturepwd;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belnovio.android.certhelperlibrary.gesture.OnPatternChangeListener;
import cn.com.belnovio.android.certhelperlibrary.gesture.PatternLockerView;
import cn.com.belnovio.android.certhelperlibrary.utils.CertHelperUtils;
import cn.com.belnovio.android.certhelperlibrary.utils.PatternHelper;

import com.huawei.g3crm.client.base.BaseHubAty;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.crypto.Md5Util;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.util.StringUtils;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.ApplyCertReq;
import com.huawei.hebplatform.common.meta.resp.ApplyCertResp;
import com.huawei.hebplatformmix.R;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 4A账号手势密码界面  用于设置手势密码
 */
public class Gesture4aSettingActivity extends BaseHubAty {
    @BindView(R.id.tv_top_tips)
    TextView tvTopTips;
    @BindView(R.id.gesture_setting)
    PatternLockerView patternLockerView;

    private PatternHelper patternHelper;
    private Intent intent;
    /**
     * Both are filled from the accounts4A and password extras sent by the verification screen, and
     * stay empty when those extras are absent.
     */
    private String account = "";
    private String password = "";
    private String applyRequestTag;
    /**
     * A handle to PatternHelper's private tmpPwd field, opened in initHelper and used by
     * resetPattern; it stays null if the field is not found.
     */
    private Field tmpPwdField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCustomTitle();
        setContentView(R.layout.activity_setting_gesture_pwd);
        ButterKnife.bind(this);
        String string = getString(R.string.gesture_set_pwd_title);
        initTitle(string);
        initHelper();
        initView();
    }

    /**
     * The point count of the last completed drawing, which updateTopTips uses to choose between
     * the helper's message and the mismatch text.
     */
    private int patternSize;

    private void initView() {
        if (title != null) {
            title.setTitleBarColor(0xFF2781FF);
        }
        patternLockerView.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView view) {
            }

            @Override
            public void onChange(PatternLockerView view, List<Integer> hitList) {
            }

            @Override
            public void onComplete(PatternLockerView view, List<Integer> pattern) {
                // Without a network the drawing is ignored entirely, so the helper state does not
                // advance and no certificate request can start.
                if (DeviceUtil2.isNetworkAvailable(Gesture4aSettingActivity.this)) {
                    patternSize = pattern.size();
                    // The save name ties the stored pattern to the account; for example, account
                    // A1 saves under A1gesturespname.
                    boolean drawWrong = !validatePattern(pattern, account + "gesturespname");
                    view.updateStatus(drawWrong);
                    updateTopTips();
                    // Only a drawing that leaves the helper reporting finished triggers the
                    // certificate request.
                    applyCertIfFinished();
                } else {
                    ToastUtil.show("请检查网络设置");
                }
            }

            @Override
            public void onClear(PatternLockerView view) {
            }
        });
    }

    private void initHelper() {
        intent = getIntent();
        if (intent.hasExtra("accounts4A")) {
            this.account = intent.getStringExtra("accounts4A");
        }
        if (intent.hasExtra("password")) {
            this.password = intent.getStringExtra("password");
        }
        patternHelper = new PatternHelper(this);
        // This is a static setter, so the three-error limit is set at class level rather than on
        // this instance alone.
        PatternHelper.setMaxErrorTimes(3);
        // 借用反射来实现重绘后删除tmpPwd
        Class<? extends PatternHelper> aClass = patternHelper.getClass();
        try {
            // If the field is missing, the exception is only logged and tmpPwdField stays null.
            tmpPwdField = aClass.getDeclaredField("tmpPwd");
            tmpPwdField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * 申请证书
     */
    private void applyCert() {
        // An empty request string stops here with a toast, before any progress dialog or network
        // call.
        String p10 = CertHelperUtils.createCertRequest(this, account);
        if (StringUtils.isEmpty(p10)) {
            ToastUtil.show("p10请求串生成失败");
            return;
        }
        showProgressDialog();
        ApplyCertReq req = new ApplyCertReq();
        req.master = account;
        req.loginIp = DeviceUtil2.getIpAddress();
        req.osVersion = Build.VERSION.RELEASE;
        req.imei = DeviceUtil2.getImei(getApplicationContext());
        req.p10 = p10;
        req.password = Md5Util.md5(password).toUpperCase();
        req.resId = getResId();
        applyRequestTag = launchRequest(req, ApplyCertResp.class);
    }

    private void applyCertIfFinished() {
        if (!patternHelper.isFinish()) {
            return;
        }
        applyCert();
    }

    private String getResId() {
        // Takes the first ';'-separated part: "R1;R2" gives "R1", and a value without ';' is
        // returned whole.
        if (!HBSession.getResid().contains(";")) {
            return HBSession.getResid();
        }
        return HBSession.getResid().split(";")[0];
    }

    private boolean validatePattern(List<Integer> rs, String saveName) {
        patternHelper.validateForSetting(rs, saveName);
        // validateForSetting updates the helper's state for this drawing, and isOk then reports
        // the outcome.
        return patternHelper.isOk();
    }

    private void resetPattern() {
        tvTopTips.setText(getString(R.string.please_draw_your_password));
        tvTopTips.setTextColor(getResources().getColor(R.color.fresh_blue));
        try {
            // Blanking tmpPwd makes the helper treat the next drawing as a new first drawing
            // rather than a confirmation.
            tmpPwdField.set(patternHelper, "");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void showSuccess() {
        tvTopTips.setText(R.string.drew_gesture_pwd_success);
        tvTopTips.setTextColor(Color.BLACK);
        tvTopTips.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_complete), null, null, null);
        tvTopTips.setCompoundDrawablePadding(5); //此处用来控制文字和图片的间距
        ToastUtil.showTip("手势密码设置成功");
        finish();
    }

    private void updateTopTips() {
        boolean valid = patternHelper.isOk();
        boolean finish = patternHelper.isFinish();
        String message = patternHelper.getMessage();
        // Not finished and invalid: a drawing of at least 4 points gets the mismatch text, while a
        // shorter one keeps the helper's own message. Not finished and valid asks for the
        // confirming drawing. Finished and valid shows the success text, and finished and invalid
        // keeps the helper's message.
        if (!finish) {
            if (!valid) {
                if (patternSize >= 4) {
                    message = "两次绘制不符，请重新绘制";
                }
            } else {
                message = "请再次绘制进行确认";
            }
        } else if (valid) {
            // 重绘成功鉴权成功
            message = getResources().getString(R.string.drew_gesture_pwd_success);
        }
        tvTopTips.setText(message);
        // The text is blue for a valid step and red otherwise.
        tvTopTips.setTextColor(valid ? getResources().getColor(R.color.fresh_blue) : getResources().getColor(R.color.red));
    }

    @Override
    public void updateHttpFail(String s) {
        super.updateHttpFail(s);
        // Both a network failure and a server error clear the first drawing, so setup restarts
        // from a fresh pattern.
        resetPattern();
    }

    @Override
    public void updateResponseError(String s, RequestInfo requestInfo, String requestMsg) {
        super.updateResponseError(s, requestInfo, requestMsg);
        resetPattern();
    }

    @Override
    public void updateSuccess(String tag, RequestInfo requestInfo, Object objArg) {
        super.updateSuccess(tag, requestInfo, objArg);
        dismissProgressDialog();
        if (tag.equals(applyRequestTag)) {
            ApplyCertResp resp = (ApplyCertResp)objArg;
            // Requires a non-empty cert field; the whole response, not just the cert, is
            // serialized to JSON and handed to installCert.
            if (resp != null && StringUtils.isNotEmpty(resp.cert)) {
                Gson serializer = new Gson();
                String result = serializer.toJson(resp);
                if (!StringUtils.isNotEmpty(result)) {
                    return;
                } else {
                    boolean success = CertHelperUtils.installCert(this, account, result);
                    if (success) {
                        // 记录可用的resId
                        AccountStore.getInstance().saveAccount(account);
                        AccountStore.getInstance().saveResId(account, getResId());
                        showSuccess();
                    } else {
                        ToastUtil.show("证书安装错误");
                    }
                }
            } else {
                ToastUtil.show("证书请求失败");
            }
        }
    }
}
