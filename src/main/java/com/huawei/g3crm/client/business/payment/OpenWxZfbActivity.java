/*
 * Shows a web payment page for a WeChat or Alipay order and, once a pay-result event arrives on
 * the event bus, polls the order status by its task serial number until it can report a result to
 * the launching page. An event with status "1" resets the retry budget and starts queryOrder; any
 * other status finishes at once with that status. Each query starts a 10-second timer whose expiry
 * sends another query. A pending reply instead cancels that timer and schedules the next query 2
 * seconds later through pollHandler. Every exit goes through finishWithResult, and onDestroy stops
 * the timer, the handler, open requests and the event-bus registration.
 */
package com.huawei.g3crm.client.business.payment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import com.huawei.g3crm.framework.crmpojo.xmlrequest.OrderAsynchronousReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.OrderAsynchronousResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.business.main.WebActivity;
import com.huawei.hebplatform.business.main.directmarketing.MyWebViewClient;
import com.huawei.hebplatform.common.meta.eventbus.WeixinZfbPayresultEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 微信/支付宝支付页面，收到支付结果后查询订单状态并将结果返回给调用方。
 */
public class OpenWxZfbActivity extends WebActivity{
    /**
     * queryOrder decrements this before every request. After any query has gone out the value is
     * below 5, so an unknown reply finishes the page; a pending reply polls again until it reaches 0.
     */
    private int retryCount = 5;
    
    /** 任务流水号 */
    private String taskoid;
    
    /**
     * Id of the latest order query; updateSuccess ignores replies with any other id, including
     * those of older queries.
     */
    private String requestId;
    
    @SuppressLint("HandlerLeak")
    private Handler pollHandler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            // Drops any other queued poll, so two delayed messages never produce back-to-back
            // queries.
            pollHandler.removeMessages(1);
            queryOrder();
        }
    };
    
    /** 在线支付倒计时对象 */
    private CountDownTimer pollTimer = new CountDownTimer(10000, 2000){
        @Override
        public void onTick(long millisUntilFinished){}
        
        @Override
        public void onFinish(){
            // Fires 10 s after queryOrder started the timer if no pending reply has cancelled it,
            // so a lost or failed query is sent again; each such resend also spends one retry.
            queryOrder();
        }
    };
    
    @Override
    protected void initView(){
        super.initView();
        mWebView.setWebViewClient(new MyWebViewClient(this));
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        
        Intent intent = getIntent();
        // Without this extra, taskoid stays null and every query carries a null serial number.
        if(intent.hasExtra("mTaskoid")){
            taskoid = intent.getStringExtra("mTaskoid");
        }
    };
    
    
    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Stops queued polls and the timer first so no queryOrder runs after the page is gone,
        // then cancels the requests tied to this activity.
        pollHandler.removeCallbacksAndMessages(null);
        pollTimer.cancel();
        RequestManager.getInstance().cancelRequests(this);
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
    
    /**
     * 订单查询
     */
    private void queryOrder(){
        //计时器
        pollTimer.start();
        // Example: after the event resets the count to 5, the first query leaves 4; after five
        // queries (4, 3, 2, 1, 0) have all come back pending, the page finishes with "0".
        retryCount--;
        OrderAsynchronousReq req = new OrderAsynchronousReq();
        OrderAsynchronousReq.Tagset tagset = new OrderAsynchronousReq.Tagset();
        tagset.setTaskoid(taskoid);
        req.setTagset(tagset);
        requestId = launchRequest(req, OrderAsynchronousResp.class);
    }
    
    @Override
    public void updateSuccess(String actionId,RequestInfo ri,Object result){
        super.updateSuccess(actionId, ri, result);
        // Replies to older queries carry other ids and are skipped.
        if(actionId.equals(requestId)){
            OrderAsynchronousResp resp = (OrderAsynchronousResp)result;
            String retcode=resp.getTagset().getRetcode();
            if("1".equals(retcode)){//支付成功
                // The success code itself is passed back as the result.
                finishWithResult(retcode);
            }else if("9".equals(retcode)){//被关闭
                pollHandler.removeCallbacksAndMessages(null);
                finishWithResult("0");//进到其他位置后，退出调取支付的页面
            }else if("0".equals(retcode)){//待支付
                // Polling stops once queryOrder has used up all retries.
                if(retryCount<=0){
                    finishWithResult("0");//进到其他位置后，退出调取支付的页面
                }else{
                    // The timer is cancelled so that only the 2-second delayed message drives the
                    // next query.
                    pollTimer.cancel();
                    pollHandler.sendEmptyMessageDelayed(1,2000);
                }
                
            }else{//支付失败
                // Codes other than 1, 9 and 0 finish with "0" once any query has been sent.
                if(retryCount<5){
                    finishWithResult("0");
                }
            }
        }
    } 
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weixinZfbResultEvent(WeixinZfbPayresultEvent event){
        if("1".equals(event.getStatus())){
            // Each success event restarts the budget at 5, so a repeated event gets a fresh set of
            // queries.
            retryCount=5;
            queryOrder();
        }else{
            // Non-success statuses are forwarded unchanged, without querying the order.
            finishWithResult(event.getStatus());
        }
    }
    
    /**
     * 将支付结果传递给调取H5链接。
     * @param payResult
     */
    private void finishWithResult(String payResult){
        Intent data = new Intent();
        data.putExtra("request_result", payResult);
        data.putExtra("jsCallBackMethod", getIntent().getStringExtra("jsCallBackMethod"));
        // taskoid may be null when the launching intent had no mTaskoid extra.
        data.putExtra("taskoid", taskoid);
        // The callback name is echoed from the launching intent so the caller can route the result
        // to its script.
        setResult(RESULT_OK, data);
        finish();
    }
}
