/*
 * Lets the user view and change the phone number used for outbound call sign-in, verified by an
 * SMS code. On create it loads the current number from the server. The get-code button checks the
 * phone field and requests an SMS; when that succeeds, a 60-second countdown starts and the button
 * stops taking clicks. The login button checks both fields and submits them, and the screen closes
 * on success. All requests run on the io scheduler and report back on the main thread, where a
 * failure shows the server's message unless the return code is 1009.
 */
package com.chinamobile.outbound.ui.outbound;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.chinamobile.outbound.R;
import com.chinamobile.outbound.base.BaseActivity;
import com.chinamobile.outbound.base.PublicTopLayout;
import com.chinamobile.outbound.model.CallNumberBean;
import com.chinamobile.outbound.model.NewNetResultBean;
import com.chinamobile.outbound.remote.DataManager;
import com.chinamobile.outbound.remote.config.RequestParam;
import com.chinamobile.outbound.remote.config.XSubscriber;
import com.chinamobile.outbound.tpnet.params.VpRequestParams;
import com.chinamobile.outbound.utils.ToastUtils;

public class CallDisPlayActivity extends BaseActivity {
    PublicTopLayout mPublicTop;
    EditText username,smscode;
    TextView btn_get,username_current;
    private Context mContext;
    /**
     * Runs 60 seconds in 1-second ticks and is started only by start(), once an SMS request has
     * succeeded.
     */
    CountDownTimer timer=new CountDownTimer(60000,1000) {
        @Override//计时过程
        public void onTick(long l) {
            // l is the remaining time in milliseconds, and integer division truncates it, so 59400
            // ms shows "59s".
            btn_get.setText("重新获取"+String.valueOf(l / 1000)+"s");

        }

        @Override//计时完毕的方法
        public void onFinish() {
            //重新给Button设置文字
            btn_get.setText("获取验证码");
            //设置可点击
            btn_get.setClickable(true);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_displayob);
        mContext = this;
        mPublicTop = findViewById(R.id.top);
        username = (EditText)findViewById(R.id.username);
        smscode = (EditText)findViewById(R.id.smscode);
        btn_get = (TextView)findViewById(R.id.btn_get);
        username_current = (TextView)findViewById(R.id.username_current);
        initView();

        btn_get.setOnClickListener((v)->{
            checkOutSMSCode();
        });
        findViewById(R.id.btn_login).setOnClickListener((v)->{
            //点击登录
            checkOutphoneNumber();
        });
    }

    /**
     * 检查手机号
     */
    private void checkOutSMSCode() {
        // The checks run in order and return early, so each click shows at most one toast and
        // sends no request when the number is empty or invalid.
        String phoneNumber = username.getText().toString();

        //检查手机号是否为空
        if (TextUtils.isEmpty(phoneNumber)) {
            Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        //检查手机号是否合法
        if (!isPhoneNumberValid(phoneNumber)) {
            Toast.makeText(mContext, "请正确填写手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // Sends the SMS request; the countdown starts in its callback, not here.
        getUserCode(phoneNumber);
    }

    /**
     * 检查手机号和验证码是否合法
     */
    private void checkOutphoneNumber() {
        // Both fields are trimmed, so a code made only of spaces counts as empty.
        String phoneNumber = username.getText().toString().trim();
        String smsCode = smscode.getText().toString().trim();
        //检查手机号是否为空
        if (TextUtils.isEmpty(phoneNumber)) {
            Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        //检查手机号是否合法
        if (!isPhoneNumberValid(phoneNumber)) {
            Toast.makeText(mContext, "请正确填写手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // The code is checked only after the phone number passes both checks.
        if (TextUtils.isEmpty(smsCode)) {
            Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        getUserEnable(phoneNumber,smsCode);

    }
    /**
     * 获取当前签入号码
     */
    private void loadSignPhone() {
        // The request body carries only what RequestParam supplies by default, since no field is
        // added.
        VpRequestParams params = new RequestParam();
        DataManager.XsbServ()
                .accessNumber(params.createRequestBody())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<CallNumberBean>>(mContext, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(NewNetResultBean<CallNumberBean> tNetResultBean) {
                        super.onNext(tNetResultBean);
                        if (tNetResultBean.isSuccess()) {
                            // On success the label shows the currently signed-in number returned
                            // in dataInfo.
                            username_current.setText(tNetResultBean.dataInfo.getSignPhone());
                        }else{
                            if(tNetResultBean.returnCode != 1009)
                                tNetResultBean.showErrorMsg();;
                        }
                    }
                });
    }
    /**
     * Requests an SMS code for telNum and starts the countdown only after the server reports
     * success, so a failed send leaves the button clickable.
     */
    private void getUserCode(String phoneNumber) {
        VpRequestParams params = new RequestParam();
        params.put("telNum",phoneNumber);
        DataManager.XsbServ()
                .sendApplySMS(params.createRequestBody())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<String>>(mContext, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(NewNetResultBean<String> tNetResultBean) {
                        super.onNext(tNetResultBean);
                        if (tNetResultBean.isSuccess()) {
                            CallDisPlayActivity.this.start();
                        }
                        else{
                            if(tNetResultBean.returnCode != 1009)
                                tNetResultBean.showErrorMsg();
                        }
                    }
                });
    }
    /**
     * Submits telNum and smsCode; on success shows the server's message and closes this screen.
     */
    private void getUserEnable(String phoneNumber,String smsCode) {
        VpRequestParams params = new RequestParam();
        params.put("telNum",phoneNumber);
        params.put("smsCode",smsCode);
        DataManager.XsbServ()
                .signTelNumSubmit(params.createRequestBody())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<String>>(mContext, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(NewNetResultBean<String> tNetResultBean) {
                        super.onNext(tNetResultBean);
                        if (tNetResultBean.isSuccess()) {
                            ToastUtils.show(CallDisPlayActivity.this.mContext,tNetResultBean.message);
                            // Closing returns to the screen that opened this one.
                            CallDisPlayActivity.this.finish();
                        }
                        else{
                            if(tNetResultBean.returnCode != 1009)
                                tNetResultBean.showErrorMsg();;
                        }
                    }
                });
    }
    /**
     * Sets the title and starts loading the current number, which fills in username_current
     * asynchronously.
     */
    private void initView(){
        mPublicTop.mTvTitle.setText("外呼签入号码设置");
        loadSignPhone();

    }
    /**
     * Starting the timer and blocking clicks together stops repeated taps from sending further SMS
     * requests until onFinish runs.
     */
    private void start(){
        if(timer != null){
            timer.start();
        }
        btn_get.setClickable(false);
    }

    @Override
    protected void onDestroy() {
        if(timer != null){
            timer.cancel();
        }
        super.onDestroy();
    }
}
