/*
 * Entry screen for the real-time account balance query. Two paths lead to BalancelistAty: picking
 * an agent in AgentslistAty, whose result is forwarded as "Agentsinfo", or typing an agent name,
 * sent as "agentsname". The onGoto methods take a View so they can serve as layout onClick
 * handlers.
 */
package com.huawei.g3crm.client.business.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.huawei.g3crm.client.base.BaseHubAty;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryAgentslistResp;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.util.StringUtils;
import com.huawei.hebplatformmix.R;

public class BalanceAty extends BaseHubAty {
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 99999, the code onGotoAgent uses, that come back with
        // RESULT_OK and data are forwarded; a cancelled pick does nothing.
        if ( 99999 == requestCode) if ( resultCode == RESULT_OK && data != null ) {
            QryAgentslistResp.Tagset.Agentsinfo info = (QryAgentslistResp.
                Tagset.Agentsinfo) data.getSerializableExtra("Agentsinfo");
            Intent intent = new Intent(this,BalancelistAty.class)
                .putExtra("Agentsinfo",info);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCustomTitle();
        setContentView( R.layout.account_balance_aty );

        // This screen and the other account screens hide the shell's bottom tab bar.
        setBottomTabVisibility(View.GONE);
        initTitle("实时账户余额查询");
    }

    public void onGotoAgent(View view) {
        startActivityForResult(new Intent(this,AgentslistAty.class),99999);
    }

    public void onGotoSearch(View view) {
        // The name is trimmed, so whitespace-only input counts as empty and shows a tip instead of
        // opening the list.
        hideKeyboard();
        String agentsname = ( ( EditText ) findViewById( R.id.agentsname ) )
            .getText().toString().trim();

        if ( StringUtils.isEmpty(agentsname) ){
            ToastUtil.showTip("请输入代理商名称");
        }else {
            Intent n = new Intent(this,BalancelistAty.class)
                .putExtra("agentsname", agentsname);
            startActivity(n);
        }
    }
}
