/*
 * Shows the home fixed-line agreement from a local asset page, with the fixed title and party A
 * taken from the `party_a` extra, then calls `loadStamp` with an empty region.
 */
package com.huawei.g3crm.client.business.protocolnew.agreement;

import android.os.Bundle;

public class HomeFixedLineAgreementActivity extends BaseAgreementActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAgreementTitle("示例电讯家庭固定电话业务入网协议");
        setPartyA(intent.getStringExtra("party_a"));
        loadAssetPage("home_fixed_line.html");
        loadStamp("");
    }
}
