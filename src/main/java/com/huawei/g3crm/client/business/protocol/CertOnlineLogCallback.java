/*
 * Sends a log record of an online real-name certificate check to the server. sendCertOnlineLog
 * builds one CertonlinechklogReq from the check request, its request info and the check response,
 * then sends it with this object as the listener. The listener methods report each outcome to the
 * user as a toast. The certificate type comes from setCertType, so set it before sending.
 */
package com.huawei.g3crm.client.business.protocol;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.CertonlinechklogReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.RealityVerifyCheckReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.RealityVerifyCheckResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;

/**
 * 记录在线公司实名验证请求
 */
public class CertOnlineLogCallback implements ResponseListener {
	/**
	 * Empty until setCertType is called; an unset type is sent as an empty string.
	 */
	private String certType = "";

	/**
	 * Copies the phone number, certificate fields and customer name from reqinfo, and the
	 * transaction id and source code from the request's tagset. The verification result is always
	 * "1" and the check type is always "chkbyOnline".
	 */
	public void sendCertOnlineLog(RealityVerifyCheckReq realityVerifyCheckReq, RealityVerifyCheckReq.Crset.Reqinfo reqinfo,
			RealityVerifyCheckResp realityVerifyCheckResp) {
		CertonlinechklogReq req;
		req = new CertonlinechklogReq();
		CertonlinechklogReq.Tagset tagset = req.getTagset();
		tagset.setRegion(CRMSession.getAdminRegion());
		tagset.setTelnum(reqinfo.getBillId());
		tagset.setCerttype(certType);
		tagset.setCertid(reqinfo.getCustCertNo());
		tagset.setCustname(reqinfo.getCustName());
		tagset.setCertaddr(reqinfo.getCustCertAddr());
		tagset.setTransactionid(realityVerifyCheckReq.getTagset().getTransactionid());
		tagset.setProvcode(realityVerifyCheckReq.getTagset().getSourcecode());
		// The channel is the admin region and org id joined by "@".
		tagset.setChanneled(CRMSession.getAdminRegion() + "@" + CRMSession.getOrgid());
		tagset.setVerifresult("1");
		// Only the exact string "1" maps to "Install"; any other value, null included, maps to
		// "AgentAppendInfo".
		if ("1".equals(reqinfo.getBusiType())) {
			tagset.setBusitype("Install");
		} else {
			tagset.setBusitype("AgentAppendInfo");
		}
		tagset.setChktyp("chkbyOnline");
		tagset.setResultcause(realityVerifyCheckResp.getTagset().getReturnmessage());
		// Sends asynchronously. The reply comes back through the three update methods below.
		RequestManager.getInstance().createRequest(this, "CertonlinechklogReq", req, null);
	}

	public void setCertType(String certType) {
		this.certType = certType;
	}

	@Override
	public void updateHttpFail(String reqId) {
		ToastUtil.show("网络连接失败");
	}

	@Override
	public void updateResponseError(String reqId, RequestInfo req, String error) {
		ToastUtil.show(error);
	}

	@Override
	public void updateSuccess(String reqId, RequestInfo req, Object resp) {
		ToastUtil.show("在线公司实名查验日志记录请求成功");
	}

}
