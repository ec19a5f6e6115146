/*
 * Holds a blank-card serial-number field of type 0E and reads flags from its fifth byte. The hex
 * characters at positions 8–9 are expanded to eight binary digits, and a two-bit card type and a
 * preset/custom flag are read from those digits.
 */
package com.cmcc.nativepackage;

import android.text.TextUtils;

public class SerialNoInfo extends SimCardInfo {
	/**
	 * 空白卡类型
	 */
	private String cardType;

	public SerialNoInfo() {
		setType("0E");
	}

	/**
	 * 返回空白卡卡类型
	 * 
	 */
	public static String getBlankNoType(String in) {
		if (TextUtils.isEmpty(in) || in.length() < 10) {
			return "";
		}

		// For example, chars "6C" become 01101100, so substring(3, 5) gives the card type "01".
		String bin = hexString2binaryString(in.substring(8, 10));
		if (bin.length() < 5) {
			return "";
		}

		return bin.substring(3, 5);
	}

	/**
	 * 16进制表示的字符串转换为2进制表示的字符串
	 *
	 * @param hexString
	 *            16进制表示的字符串
	 * 
	 * @return 2进制表示的字符串
	 */
	private static String hexString2binaryString(String hexString) {
		if (hexString == null || hexString.length() % 2 != 0) {
			return "";
		}

		String bString = "", tmp;
		int iTmp = 0;
		StringBuffer bf = new StringBuffer();
		for (int i = 0; i < hexString.length(); i++) {
			try {
				iTmp = Integer.parseInt(hexString.substring(i, i + 1), 16);
			} catch (Exception e) {
				return "";
			}

			tmp = Integer.toBinaryString(iTmp);
			tmp = "0000" + tmp;
			// Prefixing four zeros and then keeping the last four pads each hex digit to exactly
			// four binary digits, e.g. 5 → 101 → 0000101 → 0101.
			bString = tmp.substring(tmp.length() - 4);
			bf.append(bString);
		}
		return bf.toString();
	}

	/**
	 * @Title: getCardType
	 * @Description:(获取空白卡类型)
	 * @return String
	 */
	public String getCardType() {
		// Computed on first call and cached, so a value set after that call does not change the
		// returned type.
		if (cardType == null) {
			cardType = getBlankNoType(getValue());
		}
		return cardType;
	}

	/**
	 * 获取预制卡标志
	 * 
	 * 芯片中的第七 Bit 位可判断卡的种类 1 为定制卡，0 为预制卡
	 */
	public boolean isPresetCard() {
		String serviceProviderCode = getValue();
		String bin = hexString2binaryString(serviceProviderCode.substring(8,
				10));
		// Index 1 is the second-highest bit of the byte: for 01101100 it is 1, so the card is not
		// preset.
		if (bin.substring(1, 2).equals("0")) {
			return true;
		} else {
			return false;
		}
	}
}
