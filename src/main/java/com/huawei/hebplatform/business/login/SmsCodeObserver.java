/*
 * Watches the SMS content provider. On each change, it reads the newest inbox message from one
 * sender received within the last minute, takes the first six-digit run as a verification code,
 * and posts it to the caller's Handler as message 1. The same Handler receives both the change
 * callbacks and the result, so the code arrives on that Handler's thread.
 */
package com.huawei.hebplatform.business.login;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import app.util.StringUtils;
import app.log.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/***
 * 短信监听器
 */

public class SmsCodeObserver extends ContentObserver {

    private Handler handler;

    private Context context;

    private String sender;

    public SmsCodeObserver(Context context, String sender, Handler handler) {
        super(handler);
        this.context = context;
        this.handler = handler;
        this.sender = sender;
    }

    /**
     * Only calls super; the inbox lookup happens in the Uri overload.
     */
    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
    }

    public static String extractCode(String code) {
        // Finds the first six digits in a row anywhere in the text: "code 482913 valid" gives
        // 482913, and a longer run such as 1234567 gives 123456. No match gives an empty string.
        Pattern p = Pattern.compile("\\d{6}");
        Matcher m = p.matcher(code);
        if (m.find()) {
            return m.group(0);
        }
        return "";
    }

    public static boolean isDigits(String strCheck) {
        // The pattern also matches an empty string, so the caller checks for emptiness separately.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher matcher = pattern.matcher(strCheck);
        if (matcher.matches()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        Logger.print(this, uri.toString());
        // Changes to the raw table are skipped; only other SMS URIs trigger the inbox query.
        if (uri.toString().equals("content://sms/raw")) {
            return;
        }
        Uri inboxUri = Uri.parse("content://sms/inbox");
        // The 60-second window keeps an older code from the same sender from being picked up
        // again.
        long currentTime = System.currentTimeMillis() - 60000; // 1分钟前发送的且还能在收件箱中查到的短信
        // Sorted newest first, so moveToFirst lands on the latest matching message.
        Cursor c = context.getContentResolver().query(inboxUri, null, "address = ? and date > ?",
                new String[] {
                        sender, String.valueOf(currentTime)
                }, "date desc");
        if (c != null) {
            if (c.moveToFirst()) {
                String body = c.getString(c.getColumnIndex("body"));
                String code = extractCode(body);
                if (StringUtils.isNotEmpty(code) && isDigits(code)) {
                    // The message has what set to 1 and the code string as obj; the Handler's
                    // owner must handle that what value.
                    handler.obtainMessage(1, code).sendToTarget();
                }
            }

            // Closed after reading, whether or not a code was found.
            c.close();
        }
    }

}
