/*
 * Stores text messages pushed over the WebSocket in the msg table as unread rows, reads unread
 * rows back into an in-memory queue, and decides whether to start the WebSocket service. One
 * instance is created lazily on the first getInstance call, and its database helper is built only
 * if a live Context was recorded by then. The Context is held through a static weak reference, and
 * a later call replaces it only once it is unset or cleared. Connection setup asks
 * ParamValueLoader for the isWebSocket parameter and, when it is enabled, starts WebSocketService
 * with a URL that carries SSO data as its token.
 */
package com.huawei.hebplatform.business.messagecenter;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.log.Logger;
import com.huawei.hebplatform.business.HBConfig;
import com.huawei.hebplatform.business.base.web.WebUrlBuilder;
import com.huawei.hebplatform.business.main.helper.ParamValueLoader;
import com.huawei.hebplatform.common.HBSession;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MessageManager {

    private static WeakReference<Context> mContext;
    private MessageDbHelper mDbHelper;
    /**
     * Null until loadMessages runs; after that it holds only rows whose isRead is not 1.
     */
    private ConcurrentLinkedQueue<Record> mMsgQueue;

    private MessageManager() {
        if (mContext != null && mContext.get() != null) {
            mDbHelper = new MessageDbHelper(mContext.get());
        }
    }

    /**
     * Joins a random number from 0 to 99999 with the current epoch milliseconds as decimal text,
     * so 42 and 123 give "42123".
     */
    private static String generateMsgId() {
        int rnd = (int) (Math.random() * 100000);
        long nano = System.currentTimeMillis();
        return "" + rnd + nano;
    }

    public static MessageManager getInstance(Context context) {
        // This must run before the holder is touched, because the holder's first load runs the
        // constructor, and the constructor reads mContext to build the database helper.
        if (mContext == null || mContext.get() == null) {
            mContext = new WeakReference<>(context);
        }
        return MessageManagerHolder.INSTANCE;
    }

    /**
     * Empties the cached queue and closes the database handle; getWritableDatabase reopens a
     * closed handle on the next access.
     */
    public void clearMessages() {
        if (mMsgQueue != null) {
            mMsgQueue.clear();
        }

        if (mDbHelper != null) {
            mDbHelper.close();
        }
    }

    public void deleteMessage(String id) {

    }

    /**
     * Stores the pushed text as an unread row (InsertRunnable), on the calling thread.
     */
    public void insertMessage(String content) {
        InsertRunnable insert = new InsertRunnable();
        insert.value = content;
        insert.run();
    }

    public void loadMessages() {
        // Each call replaces the queue with a new one, so anything cached earlier is dropped.
        mMsgQueue = new ConcurrentLinkedQueue<>();
        SQLiteDatabase db = mDbHelper.getDatabase();
        // Null arguments select every column of every row; read rows are filtered out in the loop
        // below.
        Cursor cursor = db.query("msg", null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            // Inserts store 0 in this TEXT column and getInt converts it to a number; rows equal
            // to 1 count as read and are skipped.
            int isRead = cursor.getInt(cursor.getColumnIndex("isRead"));
            if (isRead == 1) {
                continue;
            }
            String id = cursor.getString(cursor.getColumnIndex("msgId"));
            String content = cursor.getString(cursor.getColumnIndex("content"));
            Record record = new Record(isRead, id, content);
            mMsgQueue.add(record);
        }
        cursor.close();
    }

    public void tryEstablishConnection() {
        // A connection is made only when the lookup succeeds and its value is exactly "1";
        // isSuccess is checked first, so value is not read on failure. Any other result does
        // nothing.
        new ParamValueLoader("isWebSocket", new ParamValueLoader.OnParamValueListener() {
            @Override
            public void onParamValue(boolean isSuccess, String value) {
                boolean needWs = false;
                Context context = mContext.get();
                if (isSuccess && value.equals("1")) {
                    needWs = true;
                }
                if (needWs) {
                    // Starts empty, so if buildSsoData throws it stays empty and the service is
                    // not started.
                    String ssoData = "";
                    try {
                        ssoData = WebUrlBuilder.buildSsoData(HBSession.getSlaveAccount(), HBSession.getResid());
                    } catch (Exception e) {
                        Logger.error(this, e.toString());
                    }
                    if (!ssoData.isEmpty()) {
                        Intent intent = new Intent(context, WebSocketService.class);
                        // Builds the configured base URL followed by
                        // /websocket?channel=zst&token=<ssoData> and passes it under the key the
                        // service reads.
                        intent.putExtra("wsUrl",
                                String.format("%1$s/websocket?channel=zst&token=%2$s", HBConfig.getWsUrl(), ssoData));
                        context.startService(intent);
                    }
                }
            }
        });
    }

    public void updateMessageState(String id) {
        SQLiteDatabase db = mDbHelper.getDatabase();
    }

    /**
     * Holder idiom: class initialisation creates INSTANCE once, on first access.
     */
    private static final class MessageManagerHolder {
        private static final MessageManager INSTANCE = new MessageManager();
    }

    private class DeleteRunnable implements Runnable {
        private String id;

        @Override
        public void run() {
            if (id != null && !id.isEmpty()) {
                SQLiteDatabase db = mDbHelper.getDatabase();
                if (db != null) {
                    db.delete(WebSocketConstants.DB_TABLE_NAME, WebSocketConstants.ID_COLUMN + "=?",
                            new String[] {id});
                }
            }
        }
    }

    private class InsertRunnable implements Runnable {
        private String value;

        @Override
        public void run() {
            // Null or empty text is ignored; otherwise the raw text is stored with a new id and an
            // isRead flag of 0.
            if (value != null && !value.isEmpty()) {
                ContentValues cv = new ContentValues();
                cv.put(WebSocketConstants.ID_COLUMN, generateMsgId());
                cv.put(WebSocketConstants.READ_COLUMN, 0);
                cv.put(WebSocketConstants.CONTENT_COLUMN, value);
                SQLiteDatabase db = mDbHelper.getDatabase();
                if (db != null) {
                    db.insert(WebSocketConstants.DB_TABLE_NAME, null, cv);
                }
            }
        }
    }

    private static class Record {
        private int isRead;
        private String id;
        private String content;

        public Record(int isRead, String id, String content) {
            this.isRead = isRead;
            this.id = id;
            this.content = content;
        }
    }
}
