/*
 * Replaces ${date_time} or {date_time} with the current moment as yyyy-MM-dd HH:mm:ss on a 24-hour
 * clock, in the default time zone.
 */
package d.g.a.b.template.date;

import android.content.Context;

import d.g.a.b.template.Placeholder;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期时间占位符
 * <p>
 * 日期时间占位符，将{date_time} 解析为yyyy-MM-dd HH:mm:ss格式
 */

public class DateTimePlaceholder extends Placeholder {

    private static String pattern = "yyyy-MM-dd HH:mm:ss";

    @Override
    protected String[] getPlaceholders(Context context) {
        // ${date_time} is listed first so that replacing {date_time} does not strand its dollar
        // sign in the URL.
        return new String[]{"${date_time}","{date_time}"};
    }

    @Override
    protected String resolveValue(Context context) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = new Date();
        return sdf.format(date);
    }

}
