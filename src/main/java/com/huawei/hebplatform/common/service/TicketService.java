/*
 * Runs TicketFetchTask with the version code and region taken from the start intent, then repeats
 * it every 780000 ms (13 minutes) until the service is destroyed. onStartCommand saves the intent
 * extras and posts this Runnable to the handler. run() starts the task and posts itself again, and
 * onDestroy removes the pending post. Binding is not supported.
 */
package com.huawei.hebplatform.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.huawei.hebplatform.business.main.TicketFetchTask;

public class TicketService extends Service implements Runnable{

    private String versionCode;
    private String region;

    public TicketService()  {

    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(this);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(intent == null){
            stopSelf();
        }
        if(intent != null){
            versionCode = intent.getStringExtra("versioncode");
            region= intent.getStringExtra("region");
        }
        // Removing the pending post first means repeated start commands restart the 13-minute wait
        // rather than adding a second cycle.
        handler.removeCallbacks(this);
        handler.postDelayed(this,780000);
        return super.onStartCommand(intent, flags, startId);
    }

    private final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
        }
    };
    @Override
    public void run() {
        new TicketFetchTask().execute(versionCode, region);
        // Posting again after each run keeps the cycle going until onDestroy removes it.
        handler.postDelayed(this,780000);
    }


}
