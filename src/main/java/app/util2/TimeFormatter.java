/*
 * Formats a duration in milliseconds as mm:ss, read as a UTC time so minutes wrap each hour: 65000
 * gives "01:05", 3725000 gives "02:05".
 */
package app.util2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeFormatter
{
    /**
     * 格式化毫秒时长
     * 结构:mm:ss
     * 输入参数:毫秒
     */
    public static String formatDuration(long milliseconds)
    {
        // 小于1秒,00:01
        if (milliseconds < 1000)
            return "00:01";

        Date time = new Date(milliseconds);
        SimpleDateFormat format = new SimpleDateFormat("mm:ss", Locale.CHINA);
        // 按时长格式化,不受本地时区偏移影响
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(time);
    }
}
