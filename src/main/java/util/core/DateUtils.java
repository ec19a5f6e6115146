/*
 * Formats dates with a SimpleDateFormat pattern and returns null instead of throwing when the
 * input is bad.
 */
package util.core;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static String TAG = "日期工具类";

    public static String formatNow(String pattern) {
        return format2(now(), pattern);
    }

    public static Date now() {
        long timestamp = System.currentTimeMillis();
        return new Date(timestamp);
    }

    /**
     * Returns null for a null date, an empty pattern, or a pattern that SimpleDateFormat rejects,
     * logging the error in that last case. Each call builds its own formatter, and Locale.ENGLISH
     * makes text fields such as MMM come out in English, for example Jan.
     */
    public static String format2(Date date, String pattern) {
        if(null == date)
            return null;

        if(SerialUtils.isEmpty(pattern))
            return null;

        try {
            SimpleDateFormat formator = new SimpleDateFormat(pattern, Locale.ENGLISH);
            String result = formator.format(date); // format
            return result;

        } catch(Exception e) {
            Log.e(TAG, e.getMessage(), e);
            return null;
        }
    }
}
