/*
 * Maps reward-type codes and user status codes to Chinese labels. It also checks phone numbers for
 * presence and an 11-character length, showing a toast on failure.
 */
package app.util;

import com.huawei.gdesoptype.client.common.widget.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public final class StatusLabels {
	private static Map<String, String> statusLabels = new HashMap<String, String>();

	/**
	 * 翻译奖励品类别
	 * @param type
	 * @return
	 */
	public static String translateRewardType(String type){
		// Matching is by suffix; an unrecognised type is returned unchanged.
		if(type.endsWith("RwdGift_fee")){
			type="话费";
		}
		else if(type.endsWith("RwdGift_Good")){
			type="货品";
		}
		else if(type.endsWith("RwdGift_Prod")){
			type="产品";
		}
		return type;
	}
	/**
	 * 获取用户状态标签
	 * 
	 * @param statusValue
	 * @return
	 */
	public static synchronized String getStatusLabel(String statusValue) {
		// 初始化系统默认状态
		if (statusLabels.isEmpty()) {
			// The table is filled on the first call, and the method is synchronized so concurrent
			// first calls cannot fill it together. Codes absent from it give null.
			statusLabels.put("1", "正使用");
			statusLabels.put("2", "停机");
			statusLabels.put("3", "停机");
			statusLabels.put("4", "停机");
			statusLabels.put("5", "停机");
			statusLabels.put("6", "停机");
			statusLabels.put("7", "停机");
			statusLabels.put("8", "停机");
			statusLabels.put("9", "停机");
			statusLabels.put("19", "临时生成资料");
			statusLabels.put("20", "正式销户");
			statusLabels.put("21", "强制退网");
			statusLabels.put("22", "强制退网");
			statusLabels.put("23", "预约复机");
			statusLabels.put("99", "回退(注销)");
		}

		return statusLabels.get(statusValue);
	}

	/**
	 * 校验手机号码格式 null为false 字符长度11位为true
	 */
	public static boolean validatePhoneNumber(String str) {
		boolean result = true;
		if(StringUtils.isEmpty(str))
		{
			ToastUtil.show("手机号码不能为空");
			result = false;
		}else if(str.length() != 11)
		{
			// Only the length is checked, not whether the characters are digits.
			ToastUtil.show("手机号码应为11位数");
			result = false;
		}
		return result;
	}
}
