/*
 * Bi request with type 20, an opcode built from the upper-cased class name, and "request" as the
 * body's root element name. REQ_BI_YINGXIAO is the inner type that RequestParamsBi checks to
 * choose its header-less XML body.
 */
package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.framework.net.params.BaseRequest;

import java.util.Locale;

/**
 * 营销Bi请求类
 */
public class BaseRequestBi extends BaseRequest {
	
	
	/** 营销bi接口的请求类型 */
	public static final int REQ_BI_YINGXIAO = 21;
	
	@Override
	public int getReqType() {
		return 20; // 营销bi
	}
	
	@Override
	public String getOpcode(){ 
		// "BaseRequestBi" upper-cases to "BASEREQUESTBI", and removing "REQ" leaves "BASEUESTBI";
		// the fixed Locale.US keeps the result independent of the device language.
		return BaseRequestBi.class.getSimpleName().toUpperCase(Locale.US).replace("REQ", "");
	}
	
	/**
	 * 获取请求体根节点名称。
	 */
	@Override
	public String getRoot() {
		return "request";
	}
}
