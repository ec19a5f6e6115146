package com.cmcc.nativepackage;

public class SimCardInfo {
	/**
	 * ICCID 域类型
	 */
	public static final String TYPE_ICCID = "08";

	/**
	 * 空白卡序列号域类型
	 */
	public static final String TYPE_SN = "0E";

	/**
	 * 未知类型
	 */
	public static final String TYPE_UNKNOW = "-1";

	/**
	 * 域类型
	 */
	private String type;

	/**
	 * 域值
	 */
	private String value;

	/**
	 * 根据域类型创建域对象
	 *
	 * @param type
	 *            域类型
	 * @return 域对象
	 */
	public static SimCardInfo parseInfo(String type) {
		// "0E" yields the SerialNoInfo subclass. Any other unmatched code, including null, becomes
		// TYPE_UNKNOW, and the original code is not kept.
		SimCardInfo info = null;
		if (SimCardInfo.TYPE_SN.equals(type)) {
			info = new SerialNoInfo();
		} else if (SimCardInfo.TYPE_ICCID.equals(type)) {
			info = new SimCardInfo();
			info.setType(TYPE_ICCID);
		} else {
			info = new SimCardInfo();
			info.setType(TYPE_UNKNOW);
		}
		return info;
	}

	/**
	 * @Title: getType
	 * @Description:(获得域类型)
	 * @return String
	 */
	public String getType() {
		return type;
	}

	/**
	 * @Title: getValue
	 * @Description:(获得域值)
	 * @return String
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @Title: setType
	 * @Description:(设置域类型)
	 * @return void
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @Title: setValue
	 * @Description:(设置域值)
	 * @return void
	 */
	public void setValue(String value) {
		this.value = value;
	}
}
