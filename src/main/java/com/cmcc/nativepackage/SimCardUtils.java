/*
 * Parses card data strings into field objects. parseSimCardInfo walks a TLV string made of a
 * two-hex-char type, a two-hex-char byte length and length*2 value chars, and builds a typed
 * SimCardInfo for each field. parseICCIDInfo returns the first ICCID field from that list, and
 * parseSerialNo wraps the first 20 characters as a SerialNoInfo.
 */
package com.cmcc.nativepackage;

import java.util.ArrayList;
import java.util.List;

public class SimCardUtils {

	/**
	 * @param value
	 *            内容
	 * @return 空白卡对象
	 */
	public static SerialNoInfo parseSerialNo(String value) {
		try {
			SerialNoInfo simCardInfo = new SerialNoInfo();
			// Input shorter than 20 characters makes substring throw, and the method returns null.
			simCardInfo.setValue(value.substring(0, 20));
			return simCardInfo;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * @Title: parseICCIDInfo
	 * @Description:(解析iccid)
	 * @return SimCardInfo
	 */
	public static SimCardInfo parseICCIDInfo(String inicCard) {
		List<SimCardInfo> infos = parseSimCardInfo(inicCard);
		for (SimCardInfo simCardInfo : infos) {
			if (SimCardInfo.TYPE_ICCID.equals(simCardInfo.getType())) {
				return simCardInfo;
			}
		}
		return null;
	}

	/**
	 * @Title: parseSimCardInfo
	 * @Description:(解析TLV格式的卡信息域列表，长度按字节计，每字节两个16进制字符)
	 * @return List<SimCardInfo>
	 */
	public static List<SimCardInfo> parseSimCardInfo(String in) {
		List<SimCardInfo> infos = new ArrayList<SimCardInfo>();
		try {
			int i = 0;
			while (i < in.length()) {
				// 取出一个域的类型
				String type = in.substring(i, i + 2);

				// 解析域值的长度
				int length = Integer.parseInt(in.substring(i + 2, i + 4), 16);
				SimCardInfo simCardInfo = SimCardInfo.parseInfo(type);
				// For example, "0803123456" gives type 08, length 3 and value "123456", and the
				// next field starts at index 10.
				simCardInfo.setValue(in.substring(i + 4, i + 4 + length * 2));
				infos.add(simCardInfo);

				// 下一个域开始位置
				i = i + 4 + length * 2;
			}
		} catch (Exception e) {
			// A truncated or non-hex field stops parsing, and the fields already read are still
			// returned.
			return infos;
		}
		return infos;
	}

}
