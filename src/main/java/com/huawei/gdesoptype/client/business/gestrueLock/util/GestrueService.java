/*
 * Shows the gesture check screen when the app should lock. While the service runs, a receiver
 * registered in onCreate hears the open-lock broadcast and screen-on events, and unregisters in
 * onDestroy. On either event, if the lock is needed and the app is in the foreground, it starts
 * the check activity.
 */
package com.huawei.gdesoptype.client.business.gestrueLock.util;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

public class GestrueService extends Service {
    /**
     * Null until onCreate, so onDestroy unregisters only a receiver that was registered.
     */
    GestrueReceiver gestrueReceiver;

    static class GestrueReceiver  extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // An explicit open broadcast always asks for the lock; screen-on asks for it only when
            // the lock type is automatic.
            boolean isNeedLock = false;
            
            String action = intent.getAction();
            if(GestrueUtil.ACTION_OPEN.equals(action)){
                isNeedLock = true;
            }
            else if( Intent.ACTION_SCREEN_ON.equals(action) && GestrueUtil.isTypeAuto()){
                isNeedLock = true;
            }
            
            // The foreground check keeps the lock screen from popping up over other apps.
            if(isNeedLock && GestrueUtil.isAppOnForeground(context)){
                Intent i = new Intent(context, GestrueUtil.GestrueCheckUtil.class);
                // The receiver's context is not an Activity, so starting one needs a new task.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        } 
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        gestrueReceiver = new GestrueReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(GestrueUtil.ACTION_OPEN);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        
        // Registered at runtime because screen-on is only delivered to runtime-registered
        // receivers.
        registerReceiver(gestrueReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(gestrueReceiver != null){
            unregisterReceiver(gestrueReceiver);
        }
    }
    
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started and stopped, never bound.
        return null;
    }
}
