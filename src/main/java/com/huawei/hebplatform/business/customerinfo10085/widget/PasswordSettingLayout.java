/*
 * Provides a collapsible block where a user enters a six-digit password twice, with per-field
 * show/hide toggles and inline checks when a field loses focus. A checkbox shows or hides the
 * block, and onFinishInflate must run before any other method because it creates every child view
 * these methods use. checkAndSubmitPassword validates both entries locally, then sends the
 * password, service number and certificate data to a server check for simple passwords. The
 * caller's callback receives the password only when the server reports it acceptable, or an empty
 * string when both fields are blank.
 */
package com.huawei.hebplatform.business.customerinfo10085.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huawei.g3crm.framework.crmpojo.xmlrequest.SimplepwdChknewReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.SimplepwdChknewResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.util.StringUtils;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.network.http.ErrorReporter;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatformmix.R;

public class PasswordSettingLayout extends LinearLayout {

    /**
     * Starting value only: onFinishInflate overwrites it with the first field's input type from
     * the layout, and togglePasswordVisibility compares each field against it to tell the hidden
     * state from the visible one.
     */
    private int hiddenInputType = 0x00000010;
    private int showPasswordIconRes = R.drawable.show_password_icon;
    private int hidePasswordIconRes = R.drawable.password_icon;

    private LinearLayout settingPwdLayout;
    private EditText passwordEdit;
    private EditText passwordAgainEdit;
    private ImageView passwordToggle;
    private ImageView passwordAgainToggle;

    /**
     * Called at most once per checkAndSubmitPassword call; it is not called when local validation
     * fails, the request fails or the server reports a simple password.
     */
    public interface PasswordResultCallback {
        void onResult(String password);
    }

    public PasswordSettingLayout(Context context) {
        super(context);
    }

    public PasswordSettingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasswordSettingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Flips one field: if its type equals hiddenInputType it becomes TYPE_CLASS_NUMBER and gets
     * the show icon, otherwise it gets hiddenInputType back and the hide icon; the input type read
     * before the change picks both outcomes.
     */
    private void togglePasswordVisibility(EditText editText, ImageView toggleIcon) {
        int inputType = editText.getInputType();
        editText.setInputType(hiddenInputType == inputType ? InputType.TYPE_CLASS_NUMBER : hiddenInputType);
        toggleIcon.setImageResource(hiddenInputType == inputType ? showPasswordIconRes : hidePasswordIconRes);
    }

    public void clearInputs() {
        passwordEdit.setText("");
        passwordAgainEdit.setText("");
    }

    /**
     * Checks run in order and stop at the first failure: both blank, length, then equality, and
     * only then the network request; callback must be non-null.
     */
    public void checkAndSubmitPassword(String servNumber, String certId, String certType, PasswordResultCallback callback) {
        String password = passwordEdit.getText().toString().trim();
        String password1 = passwordAgainEdit.getText().toString().trim();
        // Both fields blank means no password is being set, so the callback gets an empty string
        // and no request is sent.
        if (StringUtils.isEmpty(password) && StringUtils.isEmpty(password1)) {
            callback.onResult("");
            return;
        }
        // Length is checked after trimming; for example "12345" with "123456" fails here before
        // the equality check runs.
        if (password.length() != 6 || password1.length() != 6) {
            ToastUtil.showToast("请输入6位密码");
            return;
        }
        if (!password.equals(password1)) {
            ToastUtil.showToast("两次输入密码不一致，请重新设置密码");
            return;
        }
        SimplepwdChknewReq.Tagset tagset = new SimplepwdChknewReq.Tagset();
        tagset.setPassword(password);
        tagset.setServnumber(servNumber);
        tagset.setBrand("BrandWBAND");
        tagset.setCerttype(certType);
        tagset.setCertid(certId);
        // Takes the six characters at indices 8 to 13 of certId as the birthday field, so certId
        // must have at least 14 characters or substring throws.
        tagset.setBirthday(certId.substring(8, 14));
        SimplepwdChknewReq req = new SimplepwdChknewReq();
        req.setTagset(tagset);
        // password is captured by the anonymous listener, so the value sent is also the one handed
        // to the callback on success.
        RequestManager.getInstance().createRequest(new ResponseListener() {
            @Override
            public void updateResponseError(String tag, RequestInfo requestInfo, String errorMsg) {
                ToastUtil.showToast(StringUtils.isEmpty(errorMsg) ? "密码校验接口调用失败" : errorMsg);
                ErrorReporter.report(requestInfo.getRspcode(), requestInfo.getRspdesc());
            }

            @Override
            public void updateSuccess(String tag, RequestInfo requestInfo, Object result) {
                // Only an issimppass value of exactly "0" passes the password on; any other value,
                // including null, shows the too-simple toast instead.
                if (result instanceof SimplepwdChknewResp) {
                    String quality = ((SimplepwdChknewResp) result).getTagset().getIssimppass();
                    if ("0".equals(quality)) {
                        callback.onResult(password);
                    } else {
                        ToastUtil.showToast("密码过于简单，请重新设置密码");
                    }
                }
            }

            @Override
            public void updateHttpFail(String o) {
                ToastUtil.showToast("密码校验接口调用失败");
            }
        }, StringUtils.getSerialNumber(), req, SimplepwdChknewResp.class);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflated with attachToRoot false and then added by hand, so the inflated layout becomes
        // a single child of this LinearLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_password_setting, this, false);
        addView(view);

        passwordEdit = view.findViewById(R.id.edit_password);
        passwordAgainEdit = view.findViewById(R.id.edit_password_again);
        passwordEdit.clearFocus();
        passwordAgainEdit.clearFocus();
        // Saves the layout's own input type as the hidden state for both fields, before any toggle
        // click can change it.
        hiddenInputType = passwordEdit.getInputType();

        passwordToggle = view.findViewById(R.id.image_password_switch1);
        passwordAgainToggle = view.findViewById(R.id.image_password_switch2);
        passwordToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePasswordVisibility(passwordEdit, passwordToggle);
            }
        });
        passwordAgainToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePasswordVisibility(passwordAgainEdit, passwordAgainToggle);
            }
        });
        // Focus-loss checks only warn with a toast; they block nothing, and the first field skips
        // the warning when it is empty.
        passwordEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String passWord = passwordEdit.getText().toString().trim();
                    if (StringUtils.isNotEmpty(passWord) && passWord.length() != 6) {
                        ToastUtil.showToast("请输入6位密码");
                    }
                }
            }
        });
        // The second field checks its length first and compares with the first field only when the
        // length is six.
        passwordAgainEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String passWord = passwordAgainEdit.getText().toString().trim();
                    if (StringUtils.isNotEmpty(passWord)) {
                        if (passWord.length() != 6) {
                            ToastUtil.showToast("请输入6位密码");
                            return;
                        }
                        if (!passWord.equals(passwordEdit.getText().toString().trim())) {
                            ToastUtil.showToast("两次输入密码不一致，请重新设置密码");
                        }
                    }
                }
            }
        });

        settingPwdLayout = view.findViewById(R.id.ll_setting_pwd);
        CheckBox checkBox = view.findViewById(R.id.ck_setting_pwd);
        // Unchecking hides the block without clearing it, so typed passwords stay and are still
        // read by checkAndSubmitPassword.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                settingPwdLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
    }
}
