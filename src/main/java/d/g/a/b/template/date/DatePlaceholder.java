/*
 * Replaces ${date} or {date} with today's date as yyyy-MM-dd, in the default locale and time zone.
 */
package d.g.a.b.template.date;

import android.content.Context;

import d.g.a.b.template.Placeholder;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期占位符
 * <p>
 * 日期占位符，将{date} 解析为yyyy-MM-dd格式
 */

public class DatePlaceholder extends Placeholder {

    private static String pattern = "yyyy-MM-dd";

    @Override
    protected String[] getPlaceholders(Context context) {
        // The ${date} spelling must stay first, because replacing {date} first would leave its
        // dollar sign stranded in the URL.
        return new String[]{"${date}","{date}"};
    }

    @Override
    protected String resolveValue(Context context) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = new Date();
        return sdf.format(date);
    }

}
