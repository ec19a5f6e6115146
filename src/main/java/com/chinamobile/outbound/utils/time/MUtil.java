/*
 * Formats epoch milliseconds as text, using the default locale and the device's time zone.
 */
package com.chinamobile.outbound.utils.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MUtil {

    public static String getStringTime(long millis) {
        return getStringTime(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String getStringTime(long millis, String pattern) {
        // A new formatter is made on each call, so no formatter is shared between threads. In a
        // UTC zone, 0 gives "1970-01-01 00:00:00".
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
