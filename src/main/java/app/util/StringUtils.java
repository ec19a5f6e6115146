package app.util;

import android.content.Context;

import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.framework.util.Dictitem;
import com.huawei.hebplatformmix.R;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringUtils {
	public static CharSequence[] copyCharSequences(CharSequence[] input) {
		if (input == null) {
			return null;
		}
		// A shallow copy: the array is new but its elements are shared.
		CharSequence[] result = new CharSequence[input.length];
		System.arraycopy(input, 0, result, 0, input.length);
		return result;
	}

	public static String[] copyStrings(String[] input) {
		if (input == null) {
			return null;
		}
		String[] result = new String[input.length];
		System.arraycopy(input, 0, result, 0, input.length);
		return result;
	}

	/**
	 * 判断字符串是否为整数
	 * 
	 * @param value
	 * @return
	 */
	public static boolean isInteger(String value) {
		try {
			// Accepts a leading sign. Null, surrounding spaces and values outside int range return
			// false.
			Integer.valueOf(value);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * 判断是否为手机号码
	 * 
	 * @param value
	 * @return
	 */
	public static boolean isMobileNumber(String value) {
		Pattern pattern;
		pattern = Pattern.compile("[0-9]*");
		// Null input throws here, before isEmpty is reached.
		Matcher isNum = pattern.matcher(value);
		return !isEmpty(value) && value.startsWith("1") && value.length() == 11
				&& isNum.matches();
	}

	/**
	 * 随机生成一串指定长度的数字
	 * 
	 * @param digits
	 * @return
	 */
	public static String randomDigits(int digits) {
		Random random = new Random();
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < digits; i++) {
			// Digits may repeat and a leading 0 is kept, so the result always has exactly the
			// requested length.
			result.append(random.nextInt(10));
		}
		return result.toString();
	}

	/**
	 * Utf8编码
	 * 
	 * @param input
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public static String encodeUtf8(String input)
			throws UnsupportedEncodingException {
		return org.kobjects.base64.Base64.encode(input.getBytes("UTF-8"));
	}

	/**
	 * 
	 * 将异常StackTrace输出为一个字符串
	 * 
	 * @param e
	 *            - 异常
	 * 
	 * @return -输出的堆现队列
	 */
	public static String stackTraceToString(Throwable e) {
		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		e.printStackTrace(printWriter);
		Throwable cause = e.getCause();
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		/*
		 * printWriter.close() 内部会执行 writer.close(); 该方法为空，不执行任何操作(它写字符串写到内存中)
		 */
		printWriter.close();
		return writer.toString();
	}

	/**
	 * 生成请求ID
	 * 
	 * <pre>
	 * 为了能够在后台请求中追踪到相应的请求代码，需要为每一个请求消息分配一个唯一ID
	 * </pre>
	 * 
	 * @return 请求ID
	 */
	public static String generateRequestId() {
		// Fixed prefix, 14-digit timestamp to the second, then 5 random digits. Two IDs from the
		// same second match only if their random digits match.
		return "HEBCRM" + DateUtil.formatDate(new Date(), "yyyyMMddHHmmss")
				+ randomDigits(5);
	}

	public static String getCityName(Context context, String cityCode) {
		String[] cityNameValues = context.getResources().getStringArray(
				R.array.Cityname);
		if (isEmpty(cityCode)) {
			return "";
		}
		for (int i = 0; i < cityNameValues.length; i++) {
			// Each entry is read as code#name, and the first matching code wins.
			String cityName = cityNameValues[i].split("#")[0];
			if (cityName.equals(cityCode)) {
				return cityNameValues[i].split("#")[1];
			}
		}

		return "";
	}

	/**
	 * 判断字符串value是否为空，为空的标准为<br>
	 * 1.value为null或
	 * "NULL"<br>
	 * 2.value为""空字符串
	 * <p>
	 * 
	 * @param value
	 *            - 要判断的字符串
	 * @return 如果是空，返回true否则返回false
	 */
	public static boolean isEmpty(String value) {
		// Case-insensitive "NULL" counts as empty, but text made only of whitespace does not.
		return value == null || "".equals(value) || "NULL".equalsIgnoreCase(value);
	}

	/**
	 * 为空时返回defaultValue，否则返回原值<br>
	 * 容错机制，如果 s = " "-->返回原值
	 * 
	 * @param str
	 * @param defaultValue
	 * @return
	 */
	public static String defaultIfEmpty(String str, String defaultValue) {
		return (isEmpty(str)) ? defaultValue : str;
	}

	/**
	 * 掩码姓名，同maskName
	 * 
	 * @param name
	 * @return
	 */
	@Deprecated
	public static String maskNameDeprecated(String name) {
		return maskName(name);
	}

	public static String removeWhitespace(String str) {
		// \s* alone already removes every whitespace run. Null yields an empty string.
		return null == str ? "" : Pattern.compile("\\s*|\t|\r|\n").matcher(str).replaceAll("");
	}

	/**
	 * 掩码身份证号码显示
	 * 
	 * @param idCard
	 * @return 掩码后的结果
	 */
	public static String maskIdCard(String idCard) {
		if (isEmpty(idCard))
			return idCard;

		StringBuilder masked =new StringBuilder();
		// 15-character IDs hide characters 6 to 11 and 18-character IDs hide 6 to 13. Example:
		// "110101199001011234" becomes "110101********1234". Other lengths are fully starred.
		if (idCard.length() == 15) {
			masked.append(idCard.substring(0, 6)).append("******").append(idCard.substring(12));
		} else if (idCard.length() == 18) {
			masked.append(idCard.substring(0, 6)).append("********").append(idCard.substring(14));
		} else {
			for(int i = 0; i<idCard.length();i++){
				masked.append("*");
			}
		}
		return masked.toString();
	}

	public static String maskLastChar(String id) {
		if (isEmpty(id))
			return id;
		// The last character of the masked result is also starred, so "...1234" becomes "...123*".
		StringBuilder maskedId = new StringBuilder(maskIdCard(id));
		maskedId.replace(maskedId.length() - 1, maskedId.length(), "*");
		return maskedId.toString();
	}

	/**
	 * 掩码姓名
	 * 张＊（两字用户），
	 * 张＊＊（三字用户），
	 * 张＊＊＊（四字或以上用户）。
	 * 
	 * @param name
	 * @return 掩码结果
	 */
	public static String maskName(String name) {
		// Null throws and a single character is returned unchanged. Names longer than three
		// characters keep the first character, so "abcde" becomes "a***".
		StringBuilder masked = new StringBuilder(name);
		if (name.length() == 2) {
			masked.replace(1, masked.length(), "*");
		} else if (name.length() == 3) {
			masked.replace(1, masked.length(), "**");
		} else if (name.length() > 3) {
			masked.replace(1, masked.length(), "***");
		} else {
			return name;
		}

		return masked.toString();
	}

	/**
	 * 字符串转整数，为空或格式错误时返回-1
	 *
	 * @param str
	 * @return 转换结果
	 */
	public static int parseIntOrDefault(String str) {
		if (isEmpty(str)) {
			return -1;
		}
		try {
			// Input is trimmed, so " 42 " gives 42. A real "-1" also returns -1, so callers cannot
			// tell it from a failure.
			return Integer.parseInt(str.trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	/**
	 * Both separators are regex patterns, and items without the inner separator are skipped.
	 * Example: "a=1;b=2" with ";" and "=" gives ["1","2"]. Empty input gives null.
	 */
	public static List<String> splitToList(String source,String separateSplit, String subSplit) {
		if (source == null || source.equals(""))
			return null;
		List<String> list = new ArrayList<String>();
		String[] split = source.split(subSplit);
		for (String str : split) {
			String[] substrings = str.split(separateSplit);
			if (substrings.length > 1)
				list.add(substrings[1]);
		}
		return list;
	}
	
	public static Map<String, String> splitToMap(String source,String separateSplit, String subSplit) {
		if (source == null || source.equals(""))
			return null;

		Map<String, String> map = new HashMap<String, String>();
		String[] split = source.split(subSplit);
		for (String str : split) {
			// The second part becomes the key, so "a=1;b=2" gives {1=a, 2=b}. For duplicate keys
			// the later item wins.
			String[] substrings = str.split(separateSplit);
			if (substrings.length > 1)
				map.put(substrings[1], substrings[0]);
		}
		return map;
	}
	public static boolean isNotEmpty(CharSequence value) {
		return value != null && !isEmpty(value.toString());
	}

	/** "" for an empty value, else the value itself. */
	public static String nvl(String str) {
		return defaultIfEmpty(str, "");
	}

	/** Same as defaultIfEmpty. */
	public static String nvl(String str, String defaultValue) {
		return defaultIfEmpty(str, defaultValue);
	}

	public static String getDisplayText(String value) {
		return nvl(value);
	}

	/** Same as generateRequestId. */
	public static String getSerialNumber() {
		return generateRequestId();
	}

	/** Same as randomDigits. */
	public static String getRandomNumbers(int digits) {
		return randomDigits(digits);
	}

	/** Null-safe isMobileNumber. */
	public static boolean isMobileNO(String value) {
		return !isEmpty(value) && isMobileNumber(value);
	}

	/** Same as copyStrings. */
	public static String[] arraycopy(String[] input) {
		return copyStrings(input);
	}

	/** The trimmed value as an int; 0 when empty or not a number. */
	public static int getInteger(String str) {
		try {
			return isEmpty(str) ? 0 : Integer.parseInt(str.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** The trimmed value as a double; 0 when empty or not a number. */
	public static double getDouble(String str) {
		try {
			return isEmpty(str) ? 0 : Double.parseDouble(str.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** Fen to yuan with two decimals ("12345" gives "123.45"); an empty value counts as 0. */
	public static String fenToYuan(String fen) {
		return MoneyConverter.toYuan(isEmpty(fen) ? "0" : fen.trim());
	}

	/** The number left-padded with zeros to the given width: zeroPad(7, 2) gives "07". */
	public static String zeroPad(int number, int width) {
		return String.format(java.util.Locale.US, "%0" + width + "d", number);
	}

	/** The items joined by the separator; null items are left out, a null array gives "". */
	public static String join(String separator, String[] items) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; items != null && i < items.length; i++) {
			if (items[i] == null) continue;
			if (sb.length() > 0) sb.append(separator);
			sb.append(items[i]);
		}
		return sb.toString();
	}

	/**
	 * An amount in yuan as upper-case Chinese money text, e.g. "1005.3" gives "壹仟零伍元叁角整"
	 * and "59" gives "伍拾玖元整".
	 */
	public static String digitUppercase(String amount) {
		final String digits = "零壹贰叁肆伍陆柒捌玖";
		final String[] units = {"", "拾", "佰", "仟"};
		final String[] sections = {"", "万", "亿", "万"};
		java.math.BigDecimal value = new java.math.BigDecimal(amount.trim())
				.setScale(2, java.math.BigDecimal.ROUND_HALF_UP);
		String intPart = value.abs().toBigInteger().toString();
		int cents = value.abs().movePointRight(2).remainder(new java.math.BigDecimal(100)).intValue();
		StringBuilder sb = new StringBuilder();
		boolean zero = false, inSection = false;
		for (int i = 0; i < intPart.length(); i++) {
			int pos = intPart.length() - 1 - i, d = intPart.charAt(i) - '0';
			if (d == 0) {
				zero = sb.length() > 0;
			} else {
				sb.append(zero ? "零" : "").append(digits.charAt(d)).append(units[pos % 4]);
				zero = false;
				inSection = true;
			}
			if (pos % 4 == 0 && pos > 0 && inSection) {
				sb.append(sections[pos / 4]);
				inSection = false;
			}
		}
		sb.append(sb.length() > 0 ? "元" : "");
		if (cents / 10 > 0) sb.append(digits.charAt(cents / 10)).append('角');
		if (cents % 10 > 0) sb.append(cents / 10 == 0 && sb.length() > 0 ? "零" : "").append(digits.charAt(cents % 10)).append('分');
		String text = sb.length() == 0 ? "零元" : sb.toString();
		return (value.signum() < 0 ? "负" : "") + text + (cents % 10 == 0 ? "整" : "");
	}

	/** The cached dictionary items (Session) of one group. */
	public static List<Dictitem> getDictitems(String groupId) {
		List<Dictitem> items = new ArrayList<Dictitem>();
		for (Dictitem item : Session.getDictitem()) {
			if (groupId != null && groupId.equals(item.getGroupid())) {
				items.add(item);
			}
		}
		return items;
	}

	/** The name of a cached dictionary item, or "" when the group has no such id. */
	public static String getDictName(String groupId, String dictId) {
		for (Dictitem item : getDictitems(groupId)) {
			if (item.getDictid() != null && item.getDictid().equals(dictId)) return item.getDictname();
		}
		return "";
	}

	/** The id of a cached dictionary item, or "" when the group has no such name. */
	public static String getDictId(String groupId, String dictName) {
		for (Dictitem item : getDictitems(groupId)) {
			if (item.getDictname() != null && item.getDictname().equals(dictName)) return item.getDictid();
		}
		return "";
	}
}
