/*
 * Builds the URL-encoded JSON body for Bi requests. JsonUtil serializes a ReqEntity that holds the
 * payload under request and a header under header. The header carries the opcode as its command,
 * session user data including the 4A account, the paging range and a serial number. Paging works
 * as in RequestParamsBi: setCurrentPage computes beginnum and endnum from the sizePerPage field
 * before the body is built.
 */
package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.core.http.RequestParams;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.gdesoptype.framework.net.params.RequestHeader;
import com.huawei.gdesoptype.framework.util.DateUtil;
import app.util.StringUtils;

import java.net.URLEncoder;

public class RequestParamsBiJson extends RequestParams {
	private static final String TAG = RequestParamsBi.class.getSimpleName();

	private String beginnum = "1";
	/**
	 * The initial range starts at 1 and ends at the configured default page size until
	 * setCurrentPage replaces both.
	 */
	private String endnum = Config.getDefPageSize();

	/** 每页请求数据条目 */
	private int sizePerPage = 20;

	public RequestParamsBiJson(Object body) {
		super(body);
	}

	private String processBody() {
		ReqEntity entity = new ReqEntity();
		entity.setHeader(processHeader());
		entity.setRequest(request_body.getBody());
		return JsonUtil.toJson(entity);
	}

	private RequestHeader.BiHeader processHeader() {
		RequestHeader.BiHeader biHeader = new RequestHeader.BiHeader();

		biHeader.setCmd(opcode);
		biHeader.setUserid(Session.getOperid());
		biHeader.setMobile(Session.getContactphone());
		biHeader.setAccounts4a(Session.getAccounts4A());
		biHeader.setToken(Session.getToken());
		biHeader.setAreacode(Session.getRegion());
		biHeader.setBeginnum(beginnum);
		biHeader.setEndnum(endnum);
		biHeader.setOutsystem("BICP_ANDROID");
		biHeader.setSerialno(getSerialno());
		biHeader.setTestflag("");

		return biHeader;
	}

	public String getBeginnum() {
		return beginnum;
	}

	public String getEndnum() {
		return endnum;
	}

	@Override
	public String getJsonContext() {
		// The one-argument URLEncoder.encode uses the platform default charset and turns spaces
		// into "+".
		return URLEncoder.encode(processBody());
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * 营销BI请求url地址为：配置项url_bi_json，未配置时为{@link Config#getURL()}
	 * </p>
	 */
	@Override
	public String getReqUrl() {
		// The opcode is not part of this URL; it travels only in the header's cmd field.
		if (Config.containsKey("url_bi_json")) {
			return Config.getProperty("url_bi_json");
		} else {
			return Config.getURL();
		}

	}

	/**
	 * Region or "000", then the yyMMddHHmmss time and five random digits; a new value is made for
	 * every header.
	 */
	public String getSerialno() {
		return StringUtils.isEmpty(Session.getRegion()) ? ("000"
				+ DateUtil.formatNow("yyMMddHHmmss") + StringUtils
					.getRandomNumbers(5))
				: (Session.getRegion() + DateUtil.formatNow("yyMMddHHmmss") + StringUtils
						.getRandomNumbers(5));
	}

	public void setBeginnum(String beginnum) {
		this.beginnum = beginnum;
	}

	@Override
	public void setCurrentPage(int currentPage, int sizePerPage) {

		// Uses the sizePerPage field, not the parameter; with the default of 20, page 1 gives 1 to
		// 20 and page 2 gives 21 to 40.
		int endNum = currentPage * this.sizePerPage;
		int startNum = endNum - this.sizePerPage + 1;

		StringBuilder sb = new StringBuilder();
		setBeginnum(sb.append(startNum).toString());

		sb.delete(0, sb.length());
		setEndnum(sb.append(endNum).toString());
	}

	public void setEndnum(String endnum) {
		this.endnum = endnum;
	}

	public void setSizePerPage(int sizePerPage) {
		this.sizePerPage = sizePerPage;
	}

	/**
	 * The field names header and request are what the serializer sees for the two parts of the
	 * body.
	 */
	private static class ReqEntity {
		private Object header;
		private Object request;

		public void setHeader(Object header) {
			this.header = header;
		}

		public void setRequest(Object request) {
			this.request = request;
		}

		@Override
		public String toString() {
			return "ReqEntity{header=" + header + ", request=" + request + "}";
		}
	}
}
