/*
 * Validates text typed into customer form fields: minimum byte lengths for the address and the
 * name, and whether the text contains emoji, whitespace, punctuation, dots or other symbols. Every
 * method is static and keeps no state, and each returns true when the input fails the rule. The
 * length, emoji and whitespace checks show their own toast before returning true. The punctuation,
 * dot and symbol checks only return the flag, so the caller decides what to show. A null argument
 * throws NullPointerException, because every method dereferences it at once.
 */
package com.huawei.hebplatform.business.customerinfo10085.certview;

import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.log.Logger;

import java.io.UnsupportedEncodingException;

/**
 * 
 * 校验输入框的工具类;
 * 
 */
public class InputChecker {

	/**
	 * Counts UTF-8 bytes, not characters. A common Chinese character takes 3 bytes, so four
	 * characters (12 bytes) pass and three (9 bytes) fail, while twelve ASCII letters pass.
	 */
	public final static boolean isAddressTooShort(String data) {
		try {
			byte[] bytes = data.getBytes("UTF-8");
			if (bytes.length < 12) {// 客户证件地址不能小于12个字节;
				ToastUtil.showWarning("客户证件地址长度不能小于12字节");
				return true;
			}
		} catch (UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this branch is not expected to run. If it
			// did, the method would only log and fall through to false, and the address would be
			// accepted.
			Logger.error(
					"",
					e.getMessage());
		}
		return false;
	}

	/**
	 * 客户名称最小长8个字节;
	 */
	public final static boolean isNameTooShortMin8(String data) {
		try {
			byte[] bytes = data.getBytes("GBK");
			// This counts GBK bytes, not characters: three Chinese characters give 6 bytes and
			// fail, four give 8 and pass, while "abcdefg" gives 7 and fails.
			if (bytes.length < 8) {// 客户名称不能小于8个字节;
				ToastUtil.showWarning("客户名称不符合规则，应大于等于4个汉字（8个字节 ）");
				return true;
			}
		} catch (UnsupportedEncodingException e) {
			// GBK is not one of the charsets Java requires. Where it is missing, the method logs
			// and returns false, so the name passes without a length check.
			Logger.error(
					"",
					e.getMessage());
		}
		return false;
	}

	/**
	 * 客户名称最小长3个字节;
	 */
	public final static boolean isNameTooShortMin3(String data) {
		try {
			// Because this counts UTF-8 bytes, a single Chinese character (3 bytes) already
			// passes, while "ab" (2 bytes) fails.
			byte[] bytes = data.getBytes("UTF-8");
			if (bytes.length < 3) {// 客户名称不能小于3个字节;
				ToastUtil.showWarning("客户名称应大于等于3个字节");
				return true;
			}
		} catch (UnsupportedEncodingException e) {
			Logger.error(
					"",
					e.getMessage());
		}
		return false;
	}

	/**
	 * Scans UTF-16 code units one by one. Emoji outside the Basic Multilingual Plane are stored as
	 * surrogate pairs in 0xD800–0xDFFF, which isValidXmlChar rejects, so the first surrogate unit
	 * triggers the toast. Control characters other than tab, LF and CR, and U+FFFE/U+FFFF, are
	 * also reported as emoji.
	 */
	public static final boolean hasEmoji(String data, String checkName) {
		for (int i = 0, len = data.length(); i < len; i++) {
			char c = data.charAt(i);
			boolean noSupportEmoji = !isValidXmlChar(c);
			if (noSupportEmoji) {
				ToastUtil.showMessage(checkName + "应不包含表情");
				return noSupportEmoji;
			}
		}
		return false;
	}

	public static final boolean hasWhitespace(String data, String checkName) {
		for (int i = 0, len = data.length(); i < len; i++) {
			char c = data.charAt(i);
			String str = c + "";
			// With default flags, "\\s" matches only ASCII whitespace: space, \t, \n, \x0B, \f and
			// \r. A full-width space (U+3000) or a non-breaking space therefore passes this check.
			if (str.matches("\\s")) {
				ToastUtil.showMessage(checkName + "应不含空格符");
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks both the ASCII and the full-width forms of comma, semicolon and colon, along with
	 * quotes, slashes, the enumeration comma and '&'. It shows no message.
	 */
	public static final boolean hasPunctuation(String data) {
		return data.contains(",") || data.contains("，") || data.contains("。")
				|| data.contains(";") || data.contains("；") ||
				data.contains(":") || data.contains("：") || data.contains("’")
				|| data.contains("‘") || data.contains("“") || data.contains("”")
				|| data.contains("\"") || data.contains("'") || data.contains("/")
				|| data.contains("、") || data.contains("\\") || data.contains("&");

	}

	/**
	 * 检查是否包含“.”;
	 */
	public static final boolean hasDot(String data) {
		if (data.contains(".")) {
			return true;
		}
		return false;
	}

	/**
	 * Applies the hasPunctuation set first, then brackets, braces, tildes, dashes, ellipsis and
	 * the yuan sign. Only the full-width question mark, exclamation mark and parentheses are
	 * listed, so their ASCII forms "?", "!", "(" and ")" are not matched.
	 */
	public static final boolean hasSpecialSymbol(String data) {
		if (hasPunctuation(data)) {
			return true;
		}
		return (data.contains("~") || data.contains("～") || data.contains("[")
				|| data.contains("]") || data.contains("【") ||
				data.contains("】") || data.contains("〔") || data.contains("〕")
				|| data.contains("［") || data.contains("］") ||
				data.contains("【") || data.contains("】") || data.contains("〖")
				|| data.contains("〗") || data.contains("？") ||
				data.contains("！") || data.contains("（") || data.contains("）")
				|| data.contains("…") || data.contains("—") ||
				data.contains("《") || data.contains("》") || data.contains("〈")
				|| data.contains("〉") || data.contains("{") ||
				data.contains("}") || data.contains("｛") || data.contains("｝")
				|| data.contains("￥"));
	}

	/**
	 * Accepts NUL, tab, LF and CR, then the ranges 0x20–0xD7FF and 0xE000–0xFFFD. The surrogate
	 * block 0xD800–0xDFFF and other C0 control characters are rejected.
	 */
	private static boolean isValidXmlChar(char c) {
		return c == 0x0
				|| c == 0x9
				|| c == 0xA
				|| c == 0xD
				|| (c >= 0x20 && c <= 0xD7FF)
				|| (c >= 0xE000 && c <= 0xFFFD)
				|| (c >= 0x10000 && c <= 0x10FFFF);
	}
}
