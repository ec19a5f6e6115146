/*
 * CRM request that can carry an extra parameter map into the request parameters it produces. Its
 * type is chosen on each call from configuration: 50 when crm2ebus is present and true, otherwise
 * 1. Paging calls are accepted and do nothing.
 */
package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.core.http.RequestParams;
import com.huawei.gdesoptype.core.http.request.PageSettable;
import com.huawei.gdesoptype.framework.net.params.BaseRequest;

import java.util.Map;

/**
 * 基础请求类
 */
public class BaseRequestCrm extends BaseRequest implements PageSettable{

	@Override
	public void setCurrentPage(int currPage, int pageSize) {
	}
	
	
	/** 自定义参数(额外的参数) */
	protected Map<String, Object> additionParams;


	/**
	 * 设置附加参数
	 * @param additionParams 附加参数
	 */
	public void setAdditionParams(Map<String, Object> additionParams) {
		this.additionParams = additionParams;
	}
	
	/**
	 * 获取附加参数。
	 * @return Map
	 */
	public Map<String, Object> getAdditionParams() {
		return additionParams;
	}
	
	@Override
	public int getReqType() {
		// Both checks must pass; an absent key or a false value gives type 1, and the setting is
		// read again on every call.
		if (Config.containsKey("crm2ebus") && Config.getPropertyBoolean("crm2ebus")) {
			return 50; //CRM接口转向到DUBBO
		} else {
			return 1;
		}
	}
	
	
	/**
	 * 转换成请求参数对象，并带上附加参数。
	 */
	@Override
	public RequestParams toRequestParams() {
		// Only a RequestParamsCrm receives the map; any other result from the base class is
		// returned untouched, and a null map is passed along as is.
		RequestParams params = super.toRequestParams();
		if(params instanceof RequestParamsCrm) {
			((RequestParamsCrm)params).setAdditionParams(this.additionParams);
		}
		return params;
	};
}
