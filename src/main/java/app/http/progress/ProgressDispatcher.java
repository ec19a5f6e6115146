/*
 * Moves progress reports from whatever thread reads the response onto the main thread. onProgress
 * packs the four values into a ProgressModel and posts it as a message with code 0x02 to a Handler
 * bound to the main Looper. That handler then calls the subclass's onProgressChanged on the main
 * thread, in the order the messages were posted.
 */
package app.http.progress;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 文件读取、上传、下载进度回调转发:
 * a. 因为进度回调处于非UI线程中，需要在UI线程中调用
 */
public abstract class ProgressDispatcher implements ProgressListener {

    private final Handler mainHandler;

    public ProgressDispatcher() {
        mainHandler = new MainThreadHandler(Looper.getMainLooper(), this);
    }

    public abstract void onProgressChanged(long currentBytes, long contentLength, String speed, boolean done);

    @Override
    public void onProgress(long currentBytes, long contentLength, String speed, boolean done) {
        // 切换线程
        Message message = Message.obtain();
        message.what = 0x02;
        ProgressModel progressModel = new ProgressModel(currentBytes, contentLength, speed, done);
        message.obj = progressModel;
        mainHandler.sendMessage(message);
    }


    /**
     * 利用Handler切换线程并通知
     */
    private static class MainThreadHandler extends Handler {
        /**
         * Held weakly so a pending message does not keep the dispatcher alive; once it is
         * collected, queued updates are dropped.
         */
        private final WeakReference<ProgressDispatcher> dispatcherRf;

        public MainThreadHandler(Looper looper, ProgressDispatcher dispatcher) {
            super(looper);
            this.dispatcherRf = new WeakReference<ProgressDispatcher>(dispatcher);
        }

        @Override
        public void handleMessage(Message msg) {
            // Any other message code goes to Handler's default handling.
            switch (msg.what) {
                case 0x02:
                    ProgressDispatcher dispatcher = dispatcherRf.get();
                    if (null != dispatcher) {
                        Object o = msg.obj;
                        ProgressModel pm = (ProgressModel) o;
                        dispatcher.onProgressChanged(pm.getCurrentBytes(), pm.getContentLength(), pm.getSpeed(), pm.isDone());
                    }
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }
}
