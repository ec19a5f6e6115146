/*
 * Confirms that the user holds the old ID card before the real-name details are changed. It shows
 * the old number masked and lets the user pick a read method. On Next it hands an IdCardCallback
 * to one of two FinishCallbacks that the launcher supplied as additional parameters. When a card
 * is read, its number is compared with the old one. A match shows a success dialog that leads to
 * finishing with the card number and name as result; a mismatch shows a failure dialog that offers
 * to cancel, finishing without a result, or to retry.
 */
package com.huawei.hebplatform.business.main.restricted;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.common.base.FinishCallback;
import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.hebplatform.common.view.IconDialog;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

public class LRAOldIDCardValidateActivity extends BaseActivity2 {
    /**
     * Set by loadIntentParams, which turns a missing extra into an empty string, so the
     * replaceFirst and equals calls below never see null.
     */
    private String oldIdCardNo;
    /**
     * One launcher-provided action per read method; when one is null, choosing that method does
     * nothing.
     */
    private FinishCallback<LoginRestrictedAuthenticationActivity.IdCardCallback> open10085Callback;
    private FinishCallback<LoginRestrictedAuthenticationActivity.IdCardCallback> photoAuthCallback;
    private RadioGroup radioGroup;


    private void initTitle() {
        setCustomTitle();
        setTitle("更换实名");
    }

    protected void initView() {
        TextView textView = (TextView) findViewById(R.id.tv_oiv_oldidcardno);
        // Keeps the first 6 and last 4 characters, e.g. "123456789012345678" becomes "123456 XXXXXXXX
        // 5678" (the last may be the check character X). A number that is empty or does not end in
        // three digits and a digit or X is shown unchanged.
        textView.setText(oldIdCardNo.replaceFirst("^(\\d{6}).*(\\d{3}[\\dXx])$", "$1 XXXXXXXX $2"));

        radioGroup = (RadioGroup) findViewById(R.id.rg_oiv_idcard_readtype);

        Button nextButton = (Button) findViewById(R.id.btn_next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startIdCardValidation(v);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCustomTitle();
        setContentView(R.layout.activity_oldidcard_validate);

        initTitle();
        // loadIntentParams must come before initView, which masks oldIdCardNo.
        loadIntentParams();
        initView();
    }

    protected void loadIntentParams() {
        oldIdCardNo = StringUtils.defaultIfEmpty(
                getIntent().getStringExtra("oldIDCardNo"),
                ""
        );
        open10085Callback = (FinishCallback<LoginRestrictedAuthenticationActivity.IdCardCallback>) getAdditionalParameter("open10085App");
        photoAuthCallback = (FinishCallback<LoginRestrictedAuthenticationActivity.IdCardCallback>) getAdditionalParameter("openPhotoAuth");
        // Also puts this activity into the shared additional parameters under the key context.
        getAdditionalParameters().put("context", LRAOldIDCardValidateActivity.this);
    }

    protected void startIdCardValidation(final Object params) {
        final LoginRestrictedAuthenticationActivity.IdCardCallback callback =
                new LoginRestrictedAuthenticationActivity.IdCardCallback() {
            // The callback parameter of onIdCardRead shadows the outer local of the same name, so
            // inside this method callback means the one passed by the reader.
            @Override
            public void onIdCardRead(final String cardNo, final String name, final RequestCallback<String> callback) {
                // Exact string comparison: a card read as ending in lowercase x does not match an
                // old number stored with an uppercase X.
                if (oldIdCardNo.equals(cardNo)) {
                    // Both dialogs are built on the activity that G3Application.getCurrentActivity
                    // returns for this one, not on this activity directly.
                    final IconDialog successDialog = new IconDialog(G3Application.getInstance()
                            .getCurrentActivity(LRAOldIDCardValidateActivity.this));
                    successDialog.setCloseButtonVisible(false);
                    successDialog.setStatus(IconDialog.IconStatus.SUCCESS);
                    successDialog.setIcon(R.drawable.icon_approver_resolved);
                    successDialog.setTitleText("身份校验成功");
                    successDialog.setMessage("请录入新的身份证信息");
                    successDialog.setBottomLineVisible(false);
                    successDialog.addButton(IconDialog.ButtonStyle.ATTENTION, "去录入", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            successDialog.dismiss();
                            // The reader's callback, if given, gets success with the value finish
                            // before this activity returns the card number and name and closes.
                            if (callback != null) {
                                callback.onSuccess(null, "finish");
                            }

                            Intent resultIntent = new Intent();
                            resultIntent.putExtra("cardno", cardNo);
                            resultIntent.putExtra("name", name);

                            LRAOldIDCardValidateActivity.this.setResult(Activity.RESULT_OK, resultIntent);
                            LRAOldIDCardValidateActivity.this.finish();
                        }
                    });

                    successDialog.show();
                } else {
                    final IconDialog failureDialog = new IconDialog(G3Application.getInstance()
                            .getCurrentActivity(LRAOldIDCardValidateActivity.this));
                    failureDialog.setCloseButtonVisible(false);
                    failureDialog.setStatus(IconDialog.IconStatus.WARNING);
                    failureDialog.setIcon(R.drawable.icon_approver_rejected);
                    failureDialog.setTitleText("身份校验失败");
                    failureDialog.setBottomLineVisible(false);
                    failureDialog.addButton(IconDialog.ButtonStyle.NORMAL, "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            failureDialog.dismiss();
                            if (callback != null) {
                                // Cancel reports failure code 9999 to the reader's callback and
                                // finishes with no result set, so the caller sees a cancelled
                                // result.
                                callback.onFailure(null, "9999", "身份校验失败", "finish");
                            }

                            LRAOldIDCardValidateActivity.this.finish();
                        }
                    });
                    // The retry button has no listener of its own, so it neither calls back nor
                    // finishes, and the user can start another read.
                    failureDialog.addButton(IconDialog.ButtonStyle.ATTENTION, "重新录入", null);

                    failureDialog.show();
                }
            }

            @Override
            public void onFailure(String resultCode, String resultMsg) {
                ToastUtil.show(
                        StringUtils.defaultIfEmpty(resultMsg, "读取身份证信息失败")
                );
            }
        };

        // The checked radio button decides which launcher action runs, and each action receives
        // true, null and the callback built above. With nothing checked, getCheckedRadioButtonId
        // returns -1 and the default branch asks the user to choose a method.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_oiv_idcard_readtype_10085:
                if (this.open10085Callback != null) {
                    this.open10085Callback.onFinish(true, null, callback);
                }
                break;

            case R.id.rb_oiv_idcard_readtype_takephoto:
                if (this.photoAuthCallback != null) {
                    this.photoAuthCallback.onFinish(true, null, callback);
                }
                break;
            default:
                ToastUtil.show("请先选择校验身份证的方式");
                break;
        }
    }
}
