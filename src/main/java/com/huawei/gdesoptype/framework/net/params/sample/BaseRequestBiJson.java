/*
 * JSON Bi request with type 21 and an opcode derived from its own class name.
 */
package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.framework.net.params.BaseRequest;

import java.util.Locale;

public class BaseRequestBiJson extends BaseRequest {
	
	
	@Override
	public int getReqType() {
		return 21;
	}

	@Override
	public String getOpcode(){ 
        // "BASEREQUESTBIJSON" with "REQ" removed gives "BASEUESTBIJSON".
        return BaseRequestBiJson.class.getSimpleName().toUpperCase(Locale.US).replace("REQ", "");
	}
}
