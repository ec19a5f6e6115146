/*
 * Builds the CVS JSON body in the same shape as RequestParamsCrm, sent as a URL-encoded data=
 * value. A header from a HeaderProcessor named by Config.getCvsHeadClass and the request_body
 * holder go into a ReqEntity. The entity is serialized under the fixed root "request", and
 * request_header is then renamed to request_head in the text. The processor is created on first
 * need and reused; with no class configured or a failed creation, the header is null.
 */
package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.core.http.RequestParams;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.gdesoptype.core.request.header.HeaderProcessor;
import com.huawei.gdesoptype.framework.net.params.RequestHeader;
import app.util.StringUtils;
import app.log.Logger;

import java.net.URLEncoder;

public class RequestParamsCvs extends RequestParams {
	
	private static final String TAG = RequestParamsCvs.class.getSimpleName();

	private String moblePhone;

	private String menuid;

	/**
	 * Cached processor; it stays null after a failed creation, so later calls try again.
	 */
	private HeaderProcessor headParams = null;

	/** 是否路由 */
	private boolean routeMobile = false;

	public RequestParamsCvs(Object body) {
		super(body);
	}

	private static class ReqEntity {
		private Object request_header;
		private Object request_body;
		private Object body;

		public void setBody(Object body) {
			this.body = body;
		}

		public void setRequest_body(Object request_body) {
			this.request_body = request_body;
		}

		public void setRequest_header(Object request_header) {
			this.request_header = request_header;
		}

		@Override
		public String toString() {
			return "ReqEntity{request_header=" + request_header
					+ ", request_body=" + request_body + ", body=" + body + "}";
		}
	}

	private String processCrmBody() {
		ReqEntity entity = new ReqEntity();
		entity.setRequest_header(processCrmHeader());
		// The holder, not its payload, is what gets serialized as the body.
		entity.setRequest_body(request_body);

		// The root is always "request", unlike RequestParamsCrm, which names it after the payload.
		String requestBody = JsonUtil.toJsonWithRoot(entity, "request");

		// Every occurrence of request_header is renamed, including any inside payload values.
		return requestBody.replace("request_header", "request_head");
	}

	private RequestHeader.CrmHeader processCrmHeader() {
		// Each creation failure is only logged at debug level, and null is returned below.
		if (StringUtils.isNotEmpty(Config.getCvsHeadClass())
				&& headParams == null) {
			try {
				headParams = (HeaderProcessor) Class.forName(
						Config.getCvsHeadClass()).newInstance();
			} catch (ClassNotFoundException e) {
				Logger.d(TAG, e.getMessage());
			} catch (InstantiationException e) {
				Logger.d(TAG, e.getMessage());
			} catch (IllegalAccessException e) {
				Logger.d(TAG, e.getMessage());
			}
		}

		if (headParams == null) {
			return null;
		}

		// The processor receives this object, so the menu, phone and routing values set here are
		// available to it; its result must be a CrmHeader for the cast.
		return (RequestHeader.CrmHeader) headParams.processHeader(this);
	}

	@Override
	public String getJsonContext() {
		return URLEncoder.encode(processCrmBody());
	}

	public String getMenuid() {
		return menuid;
	}

	public String getMoblePhone() {
		return moblePhone;
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * 为CRM接口添加data参数
	 * </p>
	 */
	@Override
	public String getReqContent() {
		// The base content is prefixed unchanged, so a base result of x becomes data=x.
		String queryStr = super.getReqContent();
		StringBuilder sb = new StringBuilder();
		sb.append("data=").append(queryStr);
		queryStr = sb.toString();
		return queryStr;
	}

	public boolean isRouteMobile() {
		return routeMobile;
	}

	public void setMenuid(String menuid) {
		this.menuid = menuid;
	}

	public void setMoblePhone(String moblePhone) {
		this.moblePhone = moblePhone;
	}

	public void setRouteMobile(boolean routeMobile) {
		this.routeMobile = routeMobile;
	}
}
