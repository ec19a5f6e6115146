/*
 * Read-only detail screen for one account payment record. onCreate sets up the shell and hides the
 * bottom tab, then initView reads the record from the intent and fills the title and form fields.
 */
package com.huawei.g3crm.client.business.account;

import android.os.Bundle;
import android.view.View;

import com.huawei.g3crm.client.base.BaseHubAty;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryAccountPaymentResp;
import com.huawei.gdesoptype.client.common.widget.FormPageEditBase;
import com.huawei.hebplatformmix.R;

public class PaymentDetailAty extends BaseHubAty {
    private void initView(){
        // Expects the launching intent to carry the serializable record under "agentslist"; the
        // agent name becomes the title.
        QryAccountPaymentResp.Crset.Agentslist info = (QryAccountPaymentResp.Crset.Agentslist)
            getIntent().getSerializableExtra("agentslist");

        initTitle(info.agentsname);

        ( (FormPageEditBase) findViewById( R.id.serialid ) ).setText(info.serialid);
        ( (FormPageEditBase) findViewById( R.id.agentscode ) ).setText( info.agentscode );
        ( (FormPageEditBase) findViewById( R.id.accountcode ) ).setText( info.accountcode );
        ( (FormPageEditBase) findViewById( R.id.paymentmoney ) ).setText( info.paymentmoney );
        ( (FormPageEditBase) findViewById( R.id.rectype ) ).setText( info.rectype );
        ( (FormPageEditBase) findViewById( R.id.channelname ) ).setText( info.channelname );
        ( (FormPageEditBase) findViewById( R.id.operator ) ).setText( info.operatorid );
        ( (FormPageEditBase) findViewById( R.id.paymenttime ) ).setText( info.paymenttime );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCustomTitle();
        // initView runs after this, because its fields are looked up in the inflated layout.
        setContentView(R.layout.account_payment_detail_aty);

        setBottomTabVisibility(View.GONE);

        initView();
    }
}
