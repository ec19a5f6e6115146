/*
 * Builds the CRM JSON body, sent as a URL-encoded data= form value. processCrmBody puts a header
 * from a HeaderProcessor and the whole request_body holder into a ReqEntity. It serializes that
 * entity under a root named by the payload's method or lowercased class name, then renames
 * request_header to request_head in the text. The HeaderProcessor class comes from
 * Config.getCrmHeadClass; it is created once per instance and reused, and the header is null if no
 * class is configured or creation fails. The phone, menu, routing and TT values are stored here
 * for the processor, which receives this object.
 */
package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.core.http.RequestParams;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.gdesoptype.core.request.header.HeaderProcessor;
import com.huawei.gdesoptype.framework.net.params.IbusizMethod;
import com.huawei.gdesoptype.framework.net.params.RequestHeader;
import app.util.StringUtils;
import app.log.Logger;

import com.google.gson.annotations.Expose;

import java.net.URLEncoder;
import java.util.Locale;
import java.util.Map;

public class RequestParamsCrm extends RequestParams {
	private static final String TAG = RequestParamsCrm.class.getSimpleName();

	/** 自定义参数(额外的参数) */
	@Expose(serialize=false)
	protected Map<String, Object> additionParams;

	private String moblePhone;
	private String menuid;

	/**
	 * Created lazily by processCrmHeader and reused for later headers of this instance.
	 */
	private HeaderProcessor headParams = null;

	/** 是否路由 */
	private boolean routeMobile = false;

	private boolean isTTAuthention = false;

	public RequestParamsCrm(Object body) {
		super(body);
	}

	public Map<String, Object> getAdditionParams() {
		return additionParams;
	}

	@Override
	public String getJsonContext() {
		// Encoded so the JSON can travel as a form value; spaces become "+".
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

	/**
	 * CRM的请求对象转换成要发送的json字符串
	 * <p>
	 * 构建ReqEntity封装接口的请求体和请求包头，并将ReqEntity转换为json字符串。
	 * </p>
	 * 
	 * @return Json字符串。
	 */
	protected String processCrmBody() {
		ReqEntity entity = new ReqEntity();
		entity.setRequest_header(processCrmHeader());
		// The holder itself goes into the entity, not request_body.getBody(), so the serialized
		// body reflects the holder's fields.
		entity.setRequest_body(request_body);
		Object value = request_body.getBody();
		// getBody() must not be null when it is not an IbusizMethod, because its class is read;
		// for example, a payload class QueryUser gives the root queryuser.
		String root = ((value instanceof IbusizMethod) ? ((IbusizMethod) value)
				.getMethod() : value.getClass().getSimpleName()
				.toLowerCase(Locale.US));;
		
		String requestBody = JsonUtil.toJsonWithRoot(entity, root);
		// String.replace renames every occurrence of request_header, including any inside payload
		// values.
		return requestBody.replace("request_header", "request_head");
	}

	/**
	 * 处理http请求包头
	 * 
	 * @return CrmHeader对象
	 */
	protected RequestHeader.CrmHeader processCrmHeader() {

		// Creation is tried only while no processor is cached, so a failed attempt is retried on
		// the next call; Class.newInstance needs a public no-argument constructor.
		if (StringUtils.isNotEmpty(Config.getCrmHeadClass())
				&& headParams == null) {
			try {
				headParams = (HeaderProcessor) Class.forName(Config.getCrmHeadClass()).newInstance();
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

		// The processor must return a CrmHeader, or this cast throws ClassCastException.
		return (RequestHeader.CrmHeader) headParams.processHeader(this);
	}

	/**
	 * 设置附加参数
	 * 
	 * @param additionParams
	 *            附加参数
	 */
	public void setAdditionParams(Map<String, Object> additionParams) {
		this.additionParams = additionParams;

	}

	public void setMenuid(String menuid) {
		this.menuid = menuid;
	}

	public void setMoblePhone(String moblePhone) {
		this.moblePhone = moblePhone;
	}

	public boolean isRouteMobile() {
		return routeMobile;
	}

	public void setRouteMobile(boolean routeMobile) {
		this.routeMobile = routeMobile;
	}

	public boolean isTTAuthention() {
		return isTTAuthention;
	}

	public void setTTAuthention(boolean isTTAuthention) {
		this.isTTAuthention = isTTAuthention;
	}

	/**
	 * Serialization envelope; only request_header and request_body are filled by this class.
	 */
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
}
