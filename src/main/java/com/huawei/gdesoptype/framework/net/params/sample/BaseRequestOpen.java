/*
 * Abstract base for open-platform requests: subclasses must name their service and method, while
 * this class fixes the type at 1, reports isOpenImpl as true and ignores paging. The string
 * constants are service names that subclasses can return.
 */
package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.core.http.request.PageSettable;
import com.huawei.gdesoptype.framework.net.params.BaseRequest;

/**
 * 开放平台请求类
 */
public abstract class BaseRequestOpen extends BaseRequest implements PageSettable{

	public static final String UserService = "UserService";
	public static final String SubsAuthService = "SubsAuthService";
	public static final String UserQueryService = "UserQueryService";
	public static final String ZSTService = "ZSTService";
	
	public BaseRequestOpen() {
	}

	/**
	 * Both arguments are ignored; no state is stored.
	 */
	public BaseRequestOpen(Class nativeClass, String[] fields) {
	}
	
	@Override
	public int getReqType() {
		return 1;
	}

	/** 必须被重写，返回所属的服务名。*/
	protected abstract String getBelongServece() ;

	/** 必须被重写，返回请求的方法名。*/
	protected abstract String getMethod(); 

	@Override
	protected boolean isOpenImpl() {
		return true;
	}
	@Override
	public void setCurrentPage(int currPage, int pageSize) {
	}
}
