/*
 * Lists fee details for a service number in a RecyclerView and exposes the adapter's paid amount.
 * queryCharges sends a fee query with this view as the listener and remembers its request id.
 * updateSuccess applies only the response carrying that id, handing the charge list to the
 * adapter. The adapter is created in onFinishInflate, so the view must come from XML before
 * queries or getPrePrice run.
 */
package com.huawei.hebplatform.business.customerinfo10085.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.util.StringUtils;

import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.network.http.ErrorReporter;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.business.customerinfo10085.adapter.ChargeDetailsAdapter;
import com.huawei.hebplatform.common.meta.req.BLCSAppendInfoQryFeeReq;
import com.huawei.hebplatform.common.meta.resp.BLCSAppendInfoQryFeeResp;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;

/**
 * 费用明细
 *
 */
public class ChargeDetails extends LinearLayout implements ResponseListener {

    private RecyclerView recyclerView;

    private ChargeDetailsAdapter adapter;

    /**
     * Id of the latest query; responses with any other tag are dropped, so a newer query
     * supersedes an older one.
     */
    private String requestId;

    public ChargeDetails(Context context) {
        super(context);
    }

    public ChargeDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChargeDetails(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A network failure does nothing, so the list keeps what it showed before.
     */
    @Override
    public void updateHttpFail(String tag) {

    }

    @Override
    public void updateResponseError(String tag, RequestInfo requestInfo, String exception) {
        ErrorReporter.report(requestInfo.getRspcode(), requestInfo.getRspdesc());
    }

    @Override
    public void updateSuccess(String tag, RequestInfo requestInfo, Object obj) {
        if (! tag.equals(requestId)) {
            return;
        }
        if (obj instanceof BLCSAppendInfoQryFeeResp) {
            BLCSAppendInfoQryFeeResp resp = (BLCSAppendInfoQryFeeResp) obj;
            // "0000" with a charge list replaces the adapter's data, while "0000" without a list
            // leaves it unchanged.
            if ("0000".equals(resp.getRes_code())) {
                ArrayList<BLCSAppendInfoQryFeeResp.Result.Appendinfoqryfeeresp.Charge>
                        charges = resp
                        .getResult().getAppendinfoqryfeeresp().getCharge();
                if (charges != null) {
                    adapter.setCharges(charges);
                }
                return;
            }
            // Other codes only log the server's description, or a default text when it is empty;
            // nothing is shown to the user.
            String string = StringUtils.isEmpty(resp.getRes_desc()) ? "费用明细查询失败" : resp.getRes_desc();
            Logger.error(this, string);
        }
    }


    /**
     * 查询费用明细
     */
    public void queryCharges(String servnumber) {
        // A blank number is logged and no request is sent.
        if (StringUtils.isEmpty(servnumber)) {
            Logger.error(this, "servnumber 为空");
            return;
        }
        BLCSAppendInfoQryFeeReq req = new BLCSAppendInfoQryFeeReq();
        req.setServnumber(servnumber);
        RequestParamsOpen requestParams = new RequestParamsOpen(req);
        // A new id is generated and stored for each call before sending, so the matching response
        // is recognised.
        requestId = StringUtils.generateRequestId();
        RequestManager.getInstance().createRequest(this, requestId, requestParams,
                BLCSAppendInfoQryFeeResp.class);
    }

    /**
     * 获取预存信息
     *
     * @return 预存信息
     */
    public String getPrePrice() {
        // Delegates to the adapter, so the value reflects whatever charges were last set there.
        return adapter.getPaidAmount();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.layout_charge_details, this, false);
        addView(layout);
        recyclerView = (RecyclerView) layout.findViewById(R.id.rcv_charge_details);
        // LinearLayoutManager defaults to a vertical list.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        adapter = new ChargeDetailsAdapter(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }
}
