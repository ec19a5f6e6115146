/*
 * Login confirmation screen that hosts a LoginModeView built from the intent extras "menu",
 * "class", "url" and "phoneNum". When the view reports a login result as an Intent, the activity
 * starts it with request code 4000. When that activity returns, the "idCard" extra is parsed from
 * JSON into IdCardInfo and passed back to the view. Failed or cancelled returns, and an empty id
 * card string, show the same toast asking the user to retake the photo.
 */
package com.huawei.g3crm.client.business.customerinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.huawei.g3crm.client.checkin.LoginModeView;
import com.huawei.g3crm.client.business.idcard.IdCardInfo;
import com.huawei.g3crm.client.common.widget.CustomTitle;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.MenuidQryResp;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.net.http.json.JsonUtil;

import app.util.StringUtils;

/**
 * 用户登录确认界面
 *
 */
public class CustomerInfoConfirmActivity extends Activity implements LoginModeView.LoginResultListener {

    private CustomTitle titleBar;
    /**
     * 登录方式视图
     */
    private LoginModeView presenter;

    private void initPresenter() {
        MenuidQryResp.Crset.Menu son = (MenuidQryResp.Crset.Menu) getIntent().getSerializableExtra("menu");
        String url = getIntent().getStringExtra("url");
        // The "class" extra is cast to a raw Class and passed to the view together with the menu
        // and url extras.
        presenter = new LoginModeView(this, (Class) getIntent().getSerializableExtra("class"), son, url);
        presenter.addToActivity();
        presenter.setPhoneNumber(getIntent().getStringExtra("phoneNum"));
        // Registering itself as listener routes the view's login results to onLoginResult.
        presenter.setLoginListener(this);
    }


    @Override
    public void onLoginResult(Intent intent) {
        // 4000 is the request code that onActivityResult checks for.
        startActivityForResult(intent, 4000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4000) {
            // Only RESULT_OK with data goes on; a result of false under RESULT_OK does nothing and
            // shows no toast.
            if (resultCode == RESULT_OK && data != null) {
                boolean result = data.getBooleanExtra("result", false);
                String extend = data.getStringExtra("idCard");
                if (result) {
                    // A successful result with no id card text shows the toast and returns without
                    // changing the view.
                    if (StringUtils.isEmpty(extend)) {
                        ToastUtil.show("身份证识别失败,请重拍");
                        return;
                    }
                    IdCardInfo idCardInfo = JsonUtil.fromJson(extend, IdCardInfo.class);
                    presenter.setIdCardInfo(idCardInfo);
                }
            } else {
                ToastUtil.show("身份证识别失败,请重拍");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content is added, so this runs before
        // initPresenter and the title bar.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        initPresenter();
        titleBar = new CustomTitle(this);
        titleBar.setStyle(1);
        titleBar.setTitle("用户登录");
        titleBar.setLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the screen without setting a result.
                finish();
            }
        });
    }

}
