/*
 * Replaces ${time} or {time} with the current time as HH:mm:ss on a 24-hour clock. For example,
 * 2:15:09 in the afternoon becomes 14:15:09.
 */
package d.g.a.b.template.date;

import android.content.Context;

import d.g.a.b.template.Placeholder;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间占位符
 * <p>
 * 时间占位符，将{time} 解析为HH:mm:ss格式
 */

public class TimePlaceholder extends Placeholder {

    private static String pattern = "HH:mm:ss";

    @Override
    protected String[] getPlaceholders(Context context) {
        // The ${time} spelling comes first, for the same dollar-sign reason as in DatePlaceholder.
        return new String[]{"${time}","{time}"};
    }

    @Override
    protected String resolveValue(Context context) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = new Date();
        return sdf.format(date);
    }

}
