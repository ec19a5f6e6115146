/*
 * Builds a check-order request from the order id and business type and hands it to the shared
 * request manager. The manager parses the response as CreatecheckorderResp and delivers it to the
 * listener under the given tag.
 */
package com.huawei.hebplatform.business.main.crmweb;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.CreatecheckorderReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.CreatecheckorderResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.net.callback.ResponseListener;

/**
 * 校验订单请求
 */
public class CheckOrderSender {

    /**
     * 发送校验订单请求
     *
     * @param listener 请求回调 {@link ResponseListener}
     * @param tag 请求标签
     * @param billid 订单id
     * @param busitype 业务类型
     */
    public static void sendCheckOrder(ResponseListener listener, String tag, String billid, String busitype) {
        CreatecheckorderReq checkorderReq = new CreatecheckorderReq();
        CreatecheckorderReq.Tagset tagset = new CreatecheckorderReq.Tagset();
        checkorderReq.tagset = tagset;
        tagset.billid = billid;
        tagset.busitype = busitype;
        // The account is taken from the current CRM session's operator id, not from a parameter.
        tagset.account = CRMSession.getOperId();
        RequestManager.getInstance().createRequest(listener, tag, checkorderReq, CreatecheckorderResp.class);
    }

}
