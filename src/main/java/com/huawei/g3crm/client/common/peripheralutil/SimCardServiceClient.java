/*
 * Binds to a SIM driver service over AIDL and turns its synchronous readSn and writeCard responses
 * into SimCardCallback calls. connect starts the bind. Until onServiceConnected stores the
 * interface, readSn and writeCard reschedule themselves on the handler every 600 or 800 ms, and
 * report failure at once only if bindService returned false. A disconnect clears the interface,
 * which sends later calls back onto the retry path.
 */
package com.huawei.g3crm.client.common.peripheralutil;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;

import com.melvera.smrzdevice.aidl.ISimDriver;
import com.melvera.smrzdevice.aidl.Response;
import app.log.Logger;

public class SimCardServiceClient {

    private Context context;
    /**
     * 读写卡回调
     */
    private SimCardCallback callback;
    private ISimDriver aidlService;
    /**
     * A Handler built without a Looper uses the constructing thread's Looper, so the client must
     * be created on a thread that has one, and retries run on that thread.
     */
    private Handler handler = new Handler();
    private int peripheralType;
    /**
     * Set when bindService reports that no matching driver service exists.
     */
    private boolean bindFailed;

    public SimCardServiceClient(Context context, int peripherType, SimCardCallback callback) {
        this.context = context;
        this.callback = callback;
        this.peripheralType = peripherType;
    }

    private void bindSimService() {
        log("start service ");
        Intent intent = new Intent();
        intent.setAction("com.melvera.smrz.sim");
        // 按设备类型指定服务所在的包名
        if (peripheralType == 11) {
            intent.setPackage("com.asiainfo.cm10085");
        } else if (peripheralType == 12) {
            intent.setPackage("com.melvera.smrzdevice");
        }
        // Binding through the application context keeps the connection independent of the context
        // passed in; a false return marks the bind failed so reads and writes fail immediately
        // instead of retrying.
        bindFailed = !context.getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public void connect() {
        bindSimService();
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            log("service disconnect!!!");
            aidlService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            aidlService = ISimDriver.SimDriverStub.asInterface(service);
            log("service connected!!!!");
        }
    };

    void log(String txt) {
        Logger.debug("krik", "" + txt);
    }

    /**
     * 读取卡序列号，服务未连接时稍后重试
     */
    public void readSn() {
        // The response message goes to the callback as-is: on success PeripheralH1Helper treats it
        // as the serial number, otherwise as the error text.
        if (aidlService != null) {
            try {
                Response response = aidlService.readSn();
                Logger.verbose("tag", "在线公司读卡readSn 读取SIM序列号 response:" + response.toString());
                callback.onSnRead(response.isSuccess(), response.getMessage());
            } catch (RemoteException e) {
                e.printStackTrace();
                callback.onSnRead(false, "读取sn失败");
            }
        } else if (bindFailed) {
            callback.onSnRead(false, "读取sn失败");
        } else {
            // The retry has no upper bound while the bind is pending, and each run re-checks all
            // three cases, so a later connection or disconnection changes the outcome.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    readSn();
                }
            }, 600);
        }
    }

    public void writeCard(String cardNo) {
        if (aidlService != null) {
            //写卡
            try {
                Response response = aidlService.writeCard(cardNo);
                Logger.verbose("tag", "在线公司writeCard写卡 response:" + response.toString());
                callback.onWriteResult(response.isSuccess(), response.getMessage());
            } catch (RemoteException e) {
                e.printStackTrace();
                callback.onWriteResult(false, "写卡失败e" + e.getMessage());
            }
        } else if (bindFailed) {
            callback.onWriteResult(false, "写卡失败");
        } else {
            // Writes retry every 800 ms, against 600 ms for reads; cardNo is captured so the
            // retried call writes the same data.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    writeCard(cardNo);
                }
            }, 800);
        }
    }

    /**
     * Callbacks run on the thread that called readSn or writeCard, or on the handler's thread when
     * the call came from a retry.
     */
    interface SimCardCallback {

        void onSnRead(boolean success, String result);

        void onWriteResult(boolean success, String mac);
    }

}
