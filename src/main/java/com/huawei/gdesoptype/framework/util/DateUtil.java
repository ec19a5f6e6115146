package com.huawei.gdesoptype.framework.util;

import android.util.Log;

import app.log.Logger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtil {
    private static final String TAG = "d"; // 日志标签
    /**
     * 默认时间显示格式
     */
    public static String dateTimePattern = "yyyy-MM-dd HH:mm:ss";

    /**
     * 紧凑时间格式
     */
    public static String compactSecondPattern = "yyyyMMddHHmmss";

    /**
     * 带毫秒格式
     */
    public static String millisPattern = "yyyyMMddHHmmssSSS";
    
	/** 日期字符串格式转换
	 * 
	 * @param DateStr  时间数据
	 * @param fmFormat  输入格式
	 * @param toFormat  输出格式
	 * @return
	 */
	public static String  convertFormat(String DateStr, SimpleDateFormat fmFormat,SimpleDateFormat toFormat){
    	// On a parse failure the error is logged and an empty string is returned.
    	try {
			return toFormat.format(fmFormat.parse(DateStr));
		} catch (ParseException e) {
			Logger.d(TAG, e.toString());
		}
    	return "";
		
	}
	/**
	 * 将日期格式化为指定格式的字符串
	 * @param date - 日期
	 * @param format - 格式
	 * @return
	 */
	public static String formatDate(Date date, String format) {
		if (null == date) {
			return "";
		}
		// A new SimpleDateFormat is made on each call because instances are not thread-safe. It
		// uses the default locale and time zone.
		DateFormat df = new SimpleDateFormat(format);
		return df.format(date);
	}

	/**
	 * 将当前日期格式化为指定格式的字符串
	 * @param format - 格式
	 * @return
	 */
	public static String formatNow(String format) {
		DateFormat df = new SimpleDateFormat(format);
		return df.format(new Date());
	}

	/**
	 * 将当前日期格式化为指定格式的字符串
	 * @param format - 格式
	 * @return
	 */
	public static String formatNowWith(SimpleDateFormat format) {
		// The caller owns this format. It must not be used from several threads at once.
		return format.format(new Date());
	}

	/**
	 * 获得格式化后的当前日期：<b>yyyy-MM-dd</b>
	 * @return
	 */
	public static String getCurrentDate() {
		return getDateFormat().format(new Date());
	}

	/**
	 * 获得格式化后的当前日期和时间：<b>yyyy-MM-dd HH:mm:ss</b>
	 * @return
	 */
	public static String getCurrentDateTime() {
		return getDateTimeFormat().format(new Date());
	}

	/**
	 * return SimpleDateFormat with format of <b>yyyyMMdd</b>
	 * @return
	 */
	public static SimpleDateFormat getDayFormat() {
		// Each getter returns a new instance, so callers can change or keep it without affecting
		// others.
		return new SimpleDateFormat("yyyyMMdd");
	}

	/**
	 * return SimpleDateFormat with format of <b>yyyy-MM-dd</b>
	 * @return
	 */
	public static SimpleDateFormat getDateFormat() {
		return new SimpleDateFormat("yyyy-MM-dd");
	}

	/**
	 * return SimpleDateFormat with format of <b>yyyy-MM-dd HH:mm:ss</b>
	 * @return
	 */
	public static SimpleDateFormat getDateTimeFormat() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * return SimpleDateFormat with format of <b>yyyyMMddHHmmss</b>
	 * @return
	 */
	public static SimpleDateFormat getCompactDateTimeFormat() {
		return new SimpleDateFormat("yyyyMMddHHmmss");
	}

	/**
	 * return SimpleDateFormat with format of <b>yyyy年M月d日</b>
	 * @return
	 */
	public static SimpleDateFormat getChineseDateFormat() {
		return new SimpleDateFormat("yyyy年M月d日");
	}

	/**
	 * 在指定日期的基础上，添加指定月份数
	 * @param date - 日期
	 * @param months - 月份数
	 * @param df - 指定日期格式，默认为：<b>yyyy-MM-dd</b>
	 * @return
	 */
	public static String addMonths(Date date, int months, SimpleDateFormat df) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Calendar clamps the day to the end of the month. For example, Jan 31 plus 1 month gives
		// Feb 28, or Feb 29 in a leap year.
		calendar.add(Calendar.MONTH, months);
		if (null == df) {
			df = getDateFormat();
		}
		return df.format(calendar.getTime());
	}

	/**
	 * 比较两个日期大小
	 * @param dateTime1 - 日期1
	 * @param dateTime2 - 日期2
	 * @param format - 格式
	 * @return true - 日期1  小于  日期2
	 */
	public static boolean isBefore(String dateTime1, String dateTime2,
			String format) {
		// Equal times give false. An unparsable input also gives false, so false does not prove
		// dateTime1 is not earlier.
		SimpleDateFormat df = new SimpleDateFormat(format);
		try {
			Date date1 = df.parse(dateTime1);
			Date date2 = df.parse(dateTime2);
			return date1.before(date2);
		} catch (ParseException e) {
			Log.e(TAG, e.toString());
		}
		return false;
	}

	/**
	 * 将给定的字符串，根据特定的日期格式，转换为日期
	 * @param dateString - 日期字符串
	 * @param com - 日期格式
	 * @return 转换后的日期
	 */
	public static Date parseDate(String dateString, SimpleDateFormat com) {
		Date newDate;
		try {
			newDate = com.parse(dateString);
			return newDate;
		} catch (ParseException e) {
			Logger.d(TAG, e.toString());
		}
		// On a parse failure this returns the current time rather than null, and callers cannot
		// tell it from a parsed value.
		return new Date();
	}
}
