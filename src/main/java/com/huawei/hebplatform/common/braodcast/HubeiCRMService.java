/*
 * A service that cannot be bound and, while alive, listens on the local broadcast manager for the
 * huebei_crm_app action. Each such broadcast opens MainActivity with the huawei.action.tokenerror
 * action. The receiver is registered in onCreate and unregistered in onDestroy, so broadcasts sent
 * outside the service's lifetime are missed. START_NOT_STICKY means the system does not recreate
 * the service after killing it.
 */
package com.huawei.hebplatform.common.braodcast;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.huawei.gdesoptype.G3Application;
import com.huawei.hebplatform.business.main.MainActivity;

public class HubeiCRMService extends Service {

    private TokenErrorReceiver receiver;

    private String crmAction = "huebei_crm_app";

    @Override
    public void onCreate() {
        super.onCreate();
        receiver = new TokenErrorReceiver();
        IntentFilter iFilter = new IntentFilter(crmAction);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, iFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public class TokenErrorReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (crmAction.equals(action)) {
                // Starting an activity from the application context requires
                // FLAG_ACTIVITY_NEW_TASK, since there is no calling activity task.
                Intent intent2 = new Intent(G3Application.getContext(), MainActivity.class);
                intent2.setAction("huawei.action.tokenerror");
                G3Application.getContext().startActivity(intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return Service.START_NOT_STICKY;
    }

}
