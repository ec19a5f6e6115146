/*
 * Builds the JSON body and URL for BES requests. The payload from request_body is wrapped with an
 * empty header map in a ReqEntity and serialized by JsonUtil with a null root. The URL is the
 * configured base followed directly by the opcode.
 */
package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.core.http.RequestParams;
import com.huawei.gdesoptype.net.http.json.JsonUtil;

import java.util.HashMap;

/**
 * BES请求参数封装类
 * 
 */
public class RequestParamsBES extends RequestParams {
    private static final String TAG = RequestParamsBES.class.getSimpleName();
    


    public RequestParamsBES(Object body) {
        super(body);
    }
    
	/**
	 * Envelope that serialization walks; it only holds values and has no getters.
	 */
	public static class ReqEntity{
		private Object header;
		private Object body;
		public void setBody(Object body) {
			this.body = body;
		}
		public void setHeader(Object header) {
			this.header = header;
		} 
	    @Override
	    public String toString() {
	    	return "ReqEntity{header=" + header + ", body=" + body + "}";
	    }
	}
    private String processCrmBody() {
    	ReqEntity entity = new ReqEntity();
    	// A fresh empty map is used each time, so the header is present but empty instead of null.
    	entity.setHeader(new HashMap<String, Object>());
    	entity.setBody(request_body.getBody());
        return JsonUtil.toJsonWithRoot(entity, null);
    }

    @Override
    public String getJsonContext() {
        return processCrmBody();
    }

    /**
     * {@inheritDoc}
     * <p>BES请求url地址为：{@link Config#getURL()} + 方法名</p>
     */
    @Override
    public String getReqUrl() {
        // No separator is inserted, so the base URL must already end where the method name begins.
        return Config.getURL() + opcode;
    }
}
