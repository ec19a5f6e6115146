/*
 * Shared base for transfer tasks: it keeps the AttachResp, a smoothed speed estimate and the last
 * published percent, and it forwards cancellation checks and progress to an optional ProgressTask
 * callback.
 */
package com.huawei.gdesoptype.client.common.attachloader.connection;

import android.os.SystemClock;

import com.huawei.gdesoptype.client.common.attachloader.AttachResp;
import com.huawei.gdesoptype.client.common.attachloader.request.ConnectionOpener;

public abstract class AbstractLoadTask implements ConnectionOpener, ProgressTask {

    AttachResp resp = new AttachResp();
    ProgressTask callback;
    public int progress = 0;
    private long lastTime;
    private long speed;
    private long lastBytes;

    public AttachResp getResp() {
        return resp;
    }

    public void setCallback(ProgressTask callback) {
        this.callback = callback;
    }

    /**
     * Samples at most once every 500 ms and computes bytes per second from the bytes added since
     * the last sample. It then smooths the value as (3·old + new)/4; for example, old 4000 and new
     * 8000 give 5000.
     */
    protected void updateSpeed(long currentBytes) {
        long now = SystemClock.elapsedRealtime();
        long delta = now - lastTime;
        if (delta > 500) {
            long s = (currentBytes - lastBytes) * 1000 / delta;
            if (speed == 0)
                speed = s;
            else
                speed = (3 * speed + s) / 4;
            lastTime = now;
            lastBytes = currentBytes;
        }
    }
    
    @Override
    public boolean isCancelled() {
        // Without a callback, the task never reports itself as cancelled.
        if (callback != null)
            return callback.isCancelled();
        return false;
    }

    @Override
    public void onPublishProgress(Integer... values) {
        // Only the first value is read; it is forwarded together with the current speed narrowed
        // to int.
        progress = values[0];
        if (callback != null) {
            callback.onPublishProgress(values[0], (int)speed);
        }
    }
    
    public void onStart(Object taskInfo) {
        
    }
    
    public void onResume(Object taskInfo) {
        
    }
}
