/*
 * Sends one request to apply a list of recommended products to a phone number and reports the
 * outcome to a RecResultListener. Callers set the parameters and the listener, then call submit.
 * The request carries a fixed operation type, check flag and channel, plus the current operator
 * id. It holds one ProductInfo per product, whose code is the item's dict id. The request id is
 * not kept, so every reply reaching this instance is handled.
 */
package com.huawei.hebplatform.business.reqtask;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.IntAppendProductRecReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetdictbygroupResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.IntAppendProductRecResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import com.huawei.gdesoptype.core.net.RequestInfo;

import app.util.StringUtils;

import java.util.ArrayList;

/**
 * 推荐优惠包产品办理
 */

public class ProductRecReqHelper extends NoOpRequestCallback {

    /**
     * 业务操作类型
     */
    private String operType = "PCOpRec";
    /**
     * 客户电话
     */
    private String telNum;
    /**
     * 是否办理
     */
    private String onlyCheck = "2";

    /**
     * 扩展功能段
     */
    private String publicParam = "";

    /**
     * 产品编码集合
     */
    private ArrayList<GetdictbygroupResp.Crset.ItemInfo> products;

    /**
     * Called without a null check in each callback, so it must be set before submit.
     */
    private RecResultListener recResultListener;

    /**
     * 提交优惠包产品办理请求
     */
    public void submit() {
        IntAppendProductRecReq req = new IntAppendProductRecReq();
        req.OPERTYPE = operType;
        req.TELNUM = telNum;
        req.ONLYCHECK = onlyCheck;
        req.PUBLICPARAM = publicParam;
        req.CHANNELID = "bsacG3CRM";
        req.OPERID = CRMSession.getOperId();
        ArrayList<IntAppendProductRecReq.ProductInfo> list = new ArrayList<>();
        // products must be set through setParams first; an empty list sends a request with no
        // products.
        for (GetdictbygroupResp.Crset.ItemInfo product : products) {
            IntAppendProductRecReq.ProductInfo info = new IntAppendProductRecReq.ProductInfo();
            info.PRODUCTCODE = product.getDictid();
            info.SUBSPRIVATTRLIST = "";
            list.add(info);
        }
        req.PRODUCTINFO = list;
        RequestParamsOpen open = new RequestParamsOpen(req);


        // The generated id is not stored, so replies are not matched to a particular submit call.
        RequestManager.getInstance().createRequest(this,
                StringUtils.generateRequestId(), open, IntAppendProductRecResp.class);
    }


    /**
     * Stores the list reference itself, so changes to it before submit change what is sent.
     */
    public void setParams(String telNum, ArrayList<GetdictbygroupResp.Crset.ItemInfo> products) {
        this.telNum = telNum;
        this.products = products;
    }

    public void setOnRecResultListener(RecResultListener listener) {
        this.recResultListener = listener;
    }

    @Override
    public void updateHttpFail(String serialNumber) {
        super.updateHttpFail(serialNumber);
        // A transport failure passes an empty message to onError.
        recResultListener.onError("");
    }

    @Override
    public void updateResponseError(String serialNumber, RequestInfo info, String error) {
        super.updateResponseError(serialNumber, info, error);
        recResultListener.onError(error);
    }

    @Override
    public void updateSuccess(String serialNumber, RequestInfo info, Object object) {
        super.updateSuccess(serialNumber, info, object);
        IntAppendProductRecResp recResp = (IntAppendProductRecResp) object;
        // A null reply only shows a toast; neither listener method is called.
        if (recResp == null) {
            ToastUtil.show("优惠包产品办理失败");
            return;
        }
        // Here res_code "0" means success; any other code passes res_desc to onError.
        if ("0".equals(recResp.getRes_code())) {
            recResultListener.onSuccess(recResp.getResult());
        }else {
            recResultListener.onError(recResp.getRes_desc());
        }
    }

    /**
     * 产品办理结果回调
     */
    public interface RecResultListener {
        /**
         * resultBean is the result object from a reply whose res_code was "0".
         */
        void onSuccess(IntAppendProductRecResp.ResultBean resultBean);
        void onError(String errorMsg);
    }
}
