/*
 * Formats dates as text for the log formatter, returning an empty string instead of failing on a
 * null date, an empty pattern or an invalid pattern.
 */
package app.log;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
class DateUtils {

    /**
     * 格式化系统当前时区日期
     * @param pattern 传递给SimpleDateFormat的格式 例如：yyyy-MM-dd格式
     */
    public static String formatNow(String pattern) {
        Date t = new Date(System.currentTimeMillis());
        String str = format3(t, pattern);

        return str;
    }

    public static String format3(Date t, String pattern) {
        if (t == null) {
            return "";
        }
        if (isEmptyText(pattern)) {
            return "";
        }
        SimpleDateFormat format = null;
        String str = "";
        try {
            // A new formatter is made per call, since SimpleDateFormat is not thread-safe; the
            // English locale keeps month and day names the same on every device.
            format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            str = format.format(t);
        } catch (Exception ex) {
            Logger.error(DateUtils.class.getName(), "e=" + ex.toString());
        }
        return str;
    }


    public static boolean isEmptyText(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
