/*
 * Hosts the online payment tabs, here a single scan-to-pay tab fed with the launching intent's
 * extras. It polls the order status once that tab hands over a task serial number through
 * startPayment. queryOrder starts a 10-second timer that ticks every second to animate the tabs'
 * waiting text, and resends the query when it runs out. A pending reply cancels the timer and
 * schedules the next query 2 seconds later. Polling has no retry limit: only a success or closed
 * reply, a confirmed exit or destruction ends it. Results go back to the caller as request_result
 * plus the echoed jsCallBackMethod.
 */
package com.huawei.g3crm.client.business.payment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import com.huawei.g3crm.client.business.payment.fragment.SweepPayFragment;
import com.huawei.g3crm.client.common.widget.CustomTitle;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.OrderAsynchronousReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.OrderAsynchronousResp;
import com.huawei.gdesoptype.client.common.base.BaseTabActivity;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatformmix.R;

/**
 * 在线支付页面
 * 包含扫码支付TAB，并轮询订单状态
 */
public class PaymentActivity extends BaseTabActivity {
    private Handler pollHandler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            // Removes duplicate queued polls before querying.
            pollHandler.removeMessages(1);
            queryOrder();
        }
    };
    
    private CountDownTimer pollTimer = new CountDownTimer(10000, 1000){
        private PayTickListener onlineTick;
        private PayTickListener sweepTick;
        
        @Override
        public void onTick(long millisUntilFinished){
            // Tab fragments are looked up on the first tick and cached in these fields for later
            // ticks.
            if(onlineTick == null){
                sweepTick = (PayTickListener)getFragment(0);
                onlineTick = (PayTickListener)getFragment(1);
            }
            
            // The online tab is refreshed only while onlinePaying is set; the scan tab is
            // refreshed on every tick.
            if(onlinePaying){
                onlineTick.refreshPaying();
            }
            sweepTick.refreshPaying();
        }
        
        @Override
        public void onFinish(){
            // Runs when 10 s pass without a pending reply cancelling the timer, which also retries
            // queries whose failure updateHttpFail and updateResponseError silenced.
            queryOrder();
        }
    };
    
    private String taskoid;

    private String queryRequestId;

    private boolean onlinePaying;
    
    /** 
     * 订单查询
     */
    private void queryOrder(){
        // The timer restarts with each query, so it measures the wait for this query's reply.
        pollTimer.start();
        OrderAsynchronousReq req = new OrderAsynchronousReq();
        OrderAsynchronousReq.Tagset tagset = new OrderAsynchronousReq.Tagset();
        tagset.setTaskoid(taskoid);
        req.setTagset(tagset);
        queryRequestId = launchRequest3(req, OrderAsynchronousResp.class);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCustomTitle2();
        setContentView(R.layout.slidegroup_comm);
        this.setScrollable(false);
        setOffscreenLimit(2);
    }
    
    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Stops polling so that no query fires after the activity is gone.
        pollTimer.cancel();
        pollHandler.removeCallbacksAndMessages(null);
    }
    
    /**
     * 键盘监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // A confirmation dialog is shown on Back. The key event is consumed here.
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    protected void initTabs() {
        setupTitle("在线支付");
        initData();
    }
    
    /**
     * 设置页头
     */
    private void setupTitle(String titleText) {
        CustomTitle customTitle = new CustomTitle(this);
        customTitle.setStyle(1);
        customTitle.setTitle(titleText);
        // The title's back button asks for the same confirmation as the hardware Back key.
        customTitle.setLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });
    }
    
    private void confirmExit(){
        new DialogCustom.Builder(PaymentActivity.this)
                .setConfirmButton("退出",
                        "是否退出在线支付?",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming the exit reports "0" to the caller through
                                // exitWithResult.
                                dialog.dismiss();
                                exitWithResult();
                            }
                        });
    }

    /**
     * 初始化加载TAB
     */
    private void initData() {
        // The launching intent's extras are handed to the tab unchanged, so the caller must set
        // the keys SweepPayFragment reads (payamount, operatetype, telnum, unionpayact).
        Bundle args = getIntent().getExtras();
        Logger.info("PaymentActivity", "打开支付页面的参数：" + args.toString());
        addTab("扫码支付", SweepPayFragment.class, args);
    }
    
    /**
     * Shared exit path for the back confirmation and the tab's give-up button: result "0" with an
     * empty taskoid, so the caller gets no order to match.
     */
    public void exitWithResult(){
        Intent data = new Intent();
        data.putExtra("request_result", "0");
        data.putExtra("jsCallBackMethod", getIntent().getStringExtra("jsCallBackMethod"));
        data.putExtra("taskoid", "");
        setResult(RESULT_OK, data);
        finish();
    }

    public boolean isOnlinePaying(){
        return onlinePaying;
    }

    /**
     * Called by SweepPayFragment once its QR code is shown; it stores the serial number that every
     * later query uses and sends the first query at once.
     */
    public void startPayment(String taskoid){
        this.taskoid = taskoid;
        queryOrder();
    }

    @Override
    public void updateHttpFail(String actionId){
        // Failures of the order query are silenced here so the base class shows no error; the
        // still-running timer retries the query when it expires.
        if(actionId.equals(queryRequestId)){
            return;
        }
        super.updateHttpFail(actionId);
    }
    
    @Override
    public void updateResponseError(String actionId, RequestInfo ri, String errMsg){
        // Error replies to the order query are silenced the same way and left to the timer.
        if(actionId.equals(queryRequestId)){
            return;
        }
        super.updateResponseError(actionId, ri, errMsg);
    }
    
    @Override
    public void updateSuccess(String actionId,RequestInfo ri,Object result){
        super.updateSuccess(actionId, ri, result);
        // Only the latest query id is handled; codes other than 1, 9 and 0 leave the timer
        // running, so the next query follows its expiry.
        if(actionId.equals(queryRequestId)){
            OrderAsynchronousResp resp = (OrderAsynchronousResp)result;
            String retcode = resp.getTagset().getRetcode();
            if("1".equals(retcode)){//支付成功
                // Success returns the code itself and the taskoid, so the caller can match the
                // order.
                pollTimer.cancel();
                Intent data = new Intent();
                data.putExtra("request_result", resp.getTagset().getRetcode());
                data.putExtra("jsCallBackMethod", getIntent().getStringExtra("jsCallBackMethod"));
                data.putExtra("taskoid", taskoid);
                setResult(RESULT_OK, data);
                finish();
            }else if ("9".equals(retcode)) {//被关闭
                // A closed order clears queued polls and the timer, and reports "0" without a
                // taskoid extra.
                pollHandler.removeCallbacksAndMessages(null);
                pollTimer.cancel();
                Intent data = new Intent();
                data.putExtra("request_result", "0");// 退出时，传0
                data.putExtra("jsCallBackMethod", getIntent().getStringExtra("jsCallBackMethod"));
                setResult(RESULT_OK, data);
                finish();
            }else if("0".equals(retcode)){//待支付
                // Pending: polling switches from the 10 s timeout to a fixed 2 s delay through
                // pollHandler.
                pollTimer.cancel();
                pollHandler.sendEmptyMessageDelayed(1,2000);
            }
        }
    }
}
