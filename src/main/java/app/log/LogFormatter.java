package app.log;

import android.util.Log;

/**
 * 日志格式: Level TimeStamp PID ThreadId TAG Message
 */
public abstract class LogFormatter {

	/**
	 *
	 * @param level   {@link Logger.LogLevel}
	 * @param tag     原始Log TAG
	 * @param msg     原始消息
	 * @param tr      异常对象
	 * @return  返回 null 或 空串则表示 不再输出到文件
	 */
	public abstract String format(Logger.LogLevel level, String tag, String msg, Throwable tr);

	/**
	 * 默认日志格式化
	 */
	public static class DefaultLogFormatter extends LogFormatter {

		/**
		 * 传递给SimpleDateFormat的格式
		 */
		private final String timestampPattern;

		public DefaultLogFormatter() {
			// Includes milliseconds and an RFC 822 zone offset such as +0800, in the device time
			// zone.
			this.timestampPattern = "yyyy-MM-dd HH:mm:ss.SSSZ";
		}

		@Override
		public String format(Logger.LogLevel level, String tag, String msg, Throwable tr) {
			// A missing level, tag or message yields an empty string rather than a partial line.
			if (level == null || DateUtils.isEmptyText(tag) || DateUtils.isEmptyText(msg))
				return "";

			// Tab-separated fields: label, timestamp, process id, thread id, tag, message. A stack
			// trace, if any, follows on the next lines.
			StringBuffer sb = new StringBuffer();
			sb.append(level.getLabel());
			sb.append("\t");
			sb.append(DateUtils.formatNow(timestampPattern));
			sb.append("\t");
			sb.append(android.os.Process.myPid());
			sb.append("\t");
			sb.append(android.os.Process.myTid());
			sb.append("\t");
			sb.append(tag);
			sb.append("\t");
			sb.append(msg);
			if (tr != null) {
				sb.append(System.getProperty("line.separator"));
				sb.append(Log.getStackTraceString(tr));
			}
			return sb.toString();
		}
	}
}
