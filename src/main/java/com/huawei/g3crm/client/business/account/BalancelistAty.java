package com.huawei.g3crm.client.business.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.huawei.g3crm.client.common.MenuReporter;
import com.huawei.g3crm.client.base.BaseHubAty;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryrTaPaymentReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryAgentslistResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryrTapaymentResp;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.util.StringUtils;
import com.huawei.gdesoptype.net.http.RequestInfo;
import com.huawei.hebplatformmix.R;

import java.util.List;

public class BalancelistAty extends BaseHubAty {
    BalancelistAdp adapter;
    private String requestSerial;

    /**
     * The name is the only argument that goes into the request. The agent code always comes from
     * the session org id.
     */
    private void loadBalances(String type, String name, String code){
        showProgressDialog();

        QryrTaPaymentReq paymentReq = new QryrTaPaymentReq();
        paymentReq.tagset.qrytype = "0";
        paymentReq.tagset.agentscode = CRMSession.getOrgid();
        paymentReq.tagset.agentsname = name;

        // The serial is kept so that updateSuccess handles only the reply to this request.
        requestSerial = launchRequest(paymentReq, QryrTapaymentResp.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ( 99999 == requestCode ) if ( resultCode == RESULT_OK && data != null ){
            QryAgentslistResp.Tagset.Agentsinfo info = (QryAgentslistResp.Tagset
                .Agentsinfo) data.getSerializableExtra("Agentsinfo");

            if (info != null){
                // The list is cleared first because updateSuccess appends the results to it.
                adapter.clear();
                loadBalances("0", info.agentsname,info.agentscode);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCustomTitle();
        setContentView( R.layout.account_balance_list );

        setBottomTabVisibility(View.GONE);
        initTitle("实时账户余额查询");

        title.setStyle(1);

        ((ListView) findViewById(R.id.balance_list)).setAdapter( adapter = new BalancelistAdp(this) );

        String agentsname = getIntent().getStringExtra("agentsname");

        QryAgentslistResp.Tagset.Agentsinfo info =
            ( QryAgentslistResp.Tagset.Agentsinfo ) getIntent()
                .getSerializableExtra("Agentsinfo");

        // Lookup order: a typed name, then an agent picked earlier, then an empty name.
        if ( StringUtils.isNotEmpty(agentsname) ){
            loadBalances("1", agentsname,"");
        } else if ( info != null ){
            loadBalances("0", info.agentsname,info.agentscode);
        }else{
            loadBalances("0","","");
        }
    }

    @Override
    public void updateSuccess(String requestId, RequestInfo reqInfo, Object resBody) {
        // The base class dismisses the progress dialog for every reply, whatever its id.
        super.updateSuccess(requestId, reqInfo, resBody);
        if ( requestSerial.equals( requestId )){
            QryrTapaymentResp resp = (QryrTapaymentResp) resBody;

            List<QryrTapaymentResp.Crset.Accountlist> list
                = resp.crset.accountlist;
            // An empty result only shows a tip. The list is still passed to addAll.
            if ( list == null || list.isEmpty() ){
                ToastUtil.showTip("查询数据为空");
            }
            adapter.addAll(resp.crset.accountlist);
            MenuReporter.report("","",false);
        }
    }
}
