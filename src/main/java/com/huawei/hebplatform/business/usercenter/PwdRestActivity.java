package com.huawei.hebplatform.business.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.util.StringUtils;
import com.huawei.gdesoptype.core.http.RequestInfo;
import com.huawei.hebplatform.business.lock.BaseHubActivity;
import com.huawei.hebplatform.business.login.CounterView;
import com.huawei.hebplatform.business.login.LoginActivity;
import com.huawei.hebplatform.business.main.MainActivity;
import com.huawei.hebplatform.common.meta.req.ResetiampwdReq;
import com.huawei.hebplatform.common.utils.PreventHijackService;
import com.huawei.hebplatformmix.R;

/**
 * <ul>
 * <li>类描述:4A忘记密码，重置密码 </li>
 * </ul>
 */
public class PwdRestActivity extends BaseHubActivity implements OnClickListener
{
    private EditText accountEdit;
    
    private EditText passwordEdit;
    
    private EditText codeEdit;
    
    private CounterView codeCounter;
    
    private Button submitButton;
    
    private String action;
    
    /**
     * Tag of the reset request. updateSuccess acts only on the response carrying this tag.
     */
    private String pendingRequestId;
    
    /**
     * Set only by the system back key, so onPause then skips the hijack service. The title-bar
     * back button does not set it.
     */
    private boolean leftByBack;
    
    private void initView()
    {
        accountEdit = (EditText)findViewById(R.id.et_pswrest_account);
        passwordEdit = (EditText)findViewById(R.id.et_pswrest_password);
        codeEdit = (EditText)findViewById(R.id.et_pswrest_graphics_code);
        codeCounter = (CounterView)findViewById(R.id.img_pswrest_obtain_code);
        codeCounter.setOnClickListener(this);
        codeCounter.setContent("获取");
        submitButton = (Button)findViewById(R.id.btn_pswrest_submit);
        submitButton.setOnClickListener(this);
        // Submit stays disabled until the code button is pressed with both account and password
        // filled in.
        submitButton.setEnabled(false);
    }
    
    private void submitReset()
    {
        String username = accountEdit.getText().toString();
        if (StringUtils.isEmpty(username))
        {
            ToastUtil.show("请输入4A账号");
            return;
        }
        
        String password = passwordEdit.getText().toString();
        
        if (StringUtils.isEmpty(password))
        {
            ToastUtil.show("请输入新密码");
            return;
        }
        
        String code = codeEdit.getText().toString();
        
        if (StringUtils.isEmpty(code))
        {
            ToastUtil.show("请输入随机码");
            return;
        }
        
        showProgressDialog();
        
        ResetiampwdReq req = new ResetiampwdReq();
        req.dynamicpwd = code;
        req.username = username;
        req.newpassword = password;
        // The returned tag is kept so the success callback can recognise this reset.
        pendingRequestId = launchRequest(req, null);
    }
    
    private void goBack()
    {
        // When opened from login, back reopens LoginActivity; otherwise it only finishes.
        if ("fromLogin".equals(action))
        {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
        finish();
    }
    
    /**
     * Unlike goBack, this does not finish the current activity.
     */
    private void navigateAfterReset()
    {
        if ("fromLogin".equals(action))
        {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
        else
        {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setAction("relogin");
            startActivity(intent);
        }
    }
    
    @Override
    public void onBackPressed()
    {
        leftByBack = true;
        goBack();
    }
    
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // 提交修改密码
            case R.id.btn_pswrest_submit:
                submitReset();
                break;
            // 获取重置密码验证码
            case R.id.img_pswrest_obtain_code:
            {
                String username = accountEdit.getText().toString();
                if (StringUtils.isEmpty(username))
                {
                    ToastUtil.show("请输入4A账号");
                    return;
                }
                
                String password = passwordEdit.getText().toString();
                
                if (StringUtils.isEmpty(password))
                {
                    ToastUtil.show("请输入新密码");
                    return;
                }
                
                // This branch only starts the countdown and enables submit; it sends no request
                // itself.
                codeCounter.startCountdown();
                submitButton.setEnabled(true);
                break;
            }
            default:
                break;
        }
        
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // FLAG_SECURE keeps the password screen out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        
        requestCustomTitle();
        setContentView(R.layout.activity_pswrest);
        setCustomTitle();
        setTitle("4A密码重置");
        
        initView();
        
        // Action "fromLogin" decides where both back and a successful reset lead.
        action = getIntent().getAction();
        
        getTitleHelper().setLeftButton(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                goBack();
            }
        });
        
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();
        // The hijack service starts whenever hijack checking is configured and the screen is left
        // by anything other than the system back key.
        if (Config.isIsHijackVerify() && !leftByBack)
        {
            Intent i = new Intent(PwdRestActivity.this, PreventHijackService.class);
            startService(i);
        }
    }
    
    @Override
    public void updateSuccess(String tag, RequestInfo requestInfo, Object resultObj)
    {
        super.updateSuccess(tag, requestInfo, resultObj);
        
        if (tag.equals(pendingRequestId))
        {
            ToastUtil.show("请使用新密码重新登录");
            navigateAfterReset();
        }
        
    }
}
