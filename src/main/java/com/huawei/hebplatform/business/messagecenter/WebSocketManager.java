/*
 * Keeps one OkHttp WebSocket connection to the URL it was built with and acts as that socket's
 * listener. Each socket event is logged and broadcast through MessageDispatcher under an ON_*
 * topic; JSON text frames are parsed with Gson, and messages that are not heartbeats are also
 * saved through MessageManager and shown through MessageNotifier. A failure that happens while no
 * retry is running schedules a retry task on a one-thread executor, which reconnects every 30
 * seconds until the socket opens or the attempt count passes 100. onOpen resets the count. connect
 * must be called first; sendMessage and sendHeartBeatMsg do nothing until a socket exists.
 */
package com.huawei.hebplatform.business.messagecenter;

import app.log.Logger;
import com.huawei.gdesoptype.G3Application;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WebSocketManager extends WebSocketListener {
    private static final String TAG = "WebSocketManager";

    /**
     * JSON-like text with unquoted keys; %1$s takes ping or pong and %2$s a local timestamp.
     */
    private static final String HEART_BEAT_MSG = "{msgType:\"heartBeat\",msgData:{actionType:\"%1$s\",timestamp:\"%2$s\"}}";

    private final OkHttpClient mOkHttpClient;
    private final Request mRequest;
    private WebSocket mWebSocket;
    private Gson mGson;

    /**
     * Volatile because OkHttp's callback threads write these flags and the retry executor thread
     * reads them.
     */
    private volatile boolean isRetrying;
    private volatile boolean isConnected;
    /**
     * Counts reconnect attempts since the last successful open.
     */
    private AtomicInteger mRetryCount = new AtomicInteger(0);
    private ScheduledExecutorService mRetryExecutor = Executors.newScheduledThreadPool(1);
    private Future<?> mRetryFuture;

    private Runnable mRetryConnectRunnable = new Runnable() {
        @Override
        public void run() {
            // stop retrying once the retry limit is passed or the connection is back.
            if (mRetryCount.get() > 100 || isConnected) {
                isRetrying = false;
                if (mRetryFuture != null) {
                    // Cancelling the periodic future from inside its own run stops every later
                    // run.
                    mRetryFuture.cancel(true);
                }
            } else {
                // The count is checked before it is incremented, so runs that see 0 through 100
                // connect, giving at most 101 attempts; the run that sees 101 stops.
                mRetryCount.incrementAndGet();
                isRetrying = true;
                // connect closes the previous socket first; a failed attempt calls onFailure
                // again, which does not reschedule because isRetrying is set.
                WebSocketManager.this.connect();
            }
        }
    };

    public WebSocketManager(String wsUrl) {
        if (wsUrl == null || wsUrl.isEmpty()) {
            throw new IllegalArgumentException("websocket url cannot be empty.");
        }

        // OkHttp sends a ping frame every 59 seconds, separate from the heartbeat text this class
        // can send.
        mOkHttpClient = new OkHttpClient.Builder()
                .pingInterval(59, TimeUnit.SECONDS)
                .build();
        mRequest = new Request.Builder()
                .url(wsUrl)
                .build();
        mGson = new Gson();
    }

    /**
     * Connect to the web-socket service.
     */
    public void connect() {

        // Any earlier socket is asked to close with code 1000 before its reference is replaced.
        disconnect();

        // Returns at once; the result arrives later through onOpen or onFailure on OkHttp's
        // threads.
        mWebSocket = mOkHttpClient.newWebSocket(mRequest, this);
    }

    /**
     * Disconnect the web-socket service.
     */
    public void disconnect() {
        if (mWebSocket != null) {
            mWebSocket.close(WebSocketConstants.CLOSURE_NORMAL, "byebye");
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        Logger.log(TAG, "onClosed: " + code + " " + reason);
        MessageDispatcher.getInstance().dispatch(WebSocketConstants.ON_CLOSED, code);
        isConnected = false;
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
        Logger.log(TAG, "onClosing: " + code + " " + reason);
        MessageDispatcher.getInstance().dispatch(WebSocketConstants.ON_CLOSING, code);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        if (response != null) {
            Logger.log(TAG, "onFailure: " + response.code() + " " + t.toString());
        } else {
            Logger.log(TAG, "onFailure: " + t.toString());
        }
        // Listeners receive the Throwable itself as the payload.
        MessageDispatcher.getInstance().dispatch(WebSocketConstants.ON_FAILURE, t);
        isConnected = false;
        // isConnected was just cleared, so only isRetrying decides: while the retry task runs, its
        // own failed attempts arrive here and do not schedule it again.
        if (!isRetrying && !isConnected) {
            if (mRetryFuture != null) {
                // cancel(false) does not interrupt a run already in progress; the new task first
                // runs after 1 second.
                mRetryFuture.cancel(false);
            }
            // start a reconnect task, retrying every 30 s as long as it is not connected.
            mRetryFuture = mRetryExecutor.scheduleAtFixedRate(mRetryConnectRunnable, 1, 30, TimeUnit.SECONDS);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        Logger.log(TAG, "onMessage String: " + text);
        // Only text starting with '{' is parsed; other text frames are only logged.
        if (text != null && text.length() > 0 && text.startsWith("{")) {
            WebSocketMessage msg = mGson.fromJson(text, WebSocketMessage.class);
            // Heartbeat messages are dropped. Every other message is dispatched to listeners, kept
            // in the message table and then shown as a notification.
            if (msg != null && !msg.getMsgType().equals(WebSocketMessage.MsgType.HEARTBEAT.toString())) {
                // Listeners get the parsed object, while the table stores the raw text.
                MessageDispatcher.getInstance().dispatch(WebSocketConstants.ON_STRING_MESSAGE, msg);
                MessageManager.getInstance(G3Application.getContext()).insertMessage(text);

                MessageNotifier.getInstance().notifyMessage(msg);
            }
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);
        Logger.log(TAG, "onOpen: " + response.code());
        MessageDispatcher.getInstance().dispatch(WebSocketConstants.ON_OPEN, null);
        // The retry task sees isConnected on its next run and cancels itself.
        isConnected = true;
        isRetrying = false;
        mRetryCount.set(0);
    }

    /**
     * Sending heart-beat message to keep alive the web-socket connection.
     * @param isPing whether the heart-beat message is a 'ping'.
     */
    public void sendHeartBeatMsg(boolean isPing) {
        // A new formatter on every call means no formatter state is shared between threads; the
        // time uses the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String msg;
        if (isPing) {
            // A ping gives {msgType:"heartBeat",msgData:{actionType:"ping",timestamp:"yyyy-MM-dd
            // HH:mm:ss"}} with the current time filled in.
            msg = String.format(HEART_BEAT_MSG, "ping", sdf.format(new Date()));
        } else {
            msg = String.format(HEART_BEAT_MSG, "pong", sdf.format(new Date()));
        }
        sendMessage(msg);
    }

    /**
     * Sending up the target message content.
     * @param msg message content.
     */
    public void sendMessage(String msg) {
        // Nothing is sent before connect has run or when the message is null.
        if (mWebSocket != null && msg != null) {
            mWebSocket.send(msg);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        super.onMessage(webSocket, bytes);
        Logger.log(TAG, "onMessage byteString: " + bytes.toString());
        // Binary frames are only logged and dispatched as raw bytes; they are not parsed, stored
        // or shown as notifications.
        MessageDispatcher.getInstance().dispatch(WebSocketConstants.ON_BYTE_STRING_MESSAGE, bytes);
    }
}
