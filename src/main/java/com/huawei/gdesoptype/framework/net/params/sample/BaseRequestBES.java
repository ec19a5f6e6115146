/*
 * Request type 70 whose opcode is taken from its own class name rather than set by callers.
 */
package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.framework.net.params.BaseRequest;

/**
 * BES请求类
 */
public class BaseRequestBES extends BaseRequest {
	
	@Override
	public int getReqType() {
		return 70;
	}
	
	@Override
	public String getOpcode(){ 
        StringBuilder opcode = new StringBuilder(BaseRequestBES.class.getSimpleName());  
        opcode.setCharAt(0, Character.toLowerCase(opcode.charAt(0)));  
        // "BaseRequestBES" has 14 characters; lowering the first gives "baseRequestBES", and
        // cutting the last 3 leaves "baseRequest".
        int end = opcode.length() - 3; 
        return opcode.substring(0, end);
	}

}
