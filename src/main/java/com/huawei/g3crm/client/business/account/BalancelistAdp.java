/*
 * Adapter for account balance rows. Each row shows the agent name and balance as is, and the
 * account code, start and end times and status after text labels. A recycled convertView is
 * reused, and otherwise the row layout is inflated.
 */
package com.huawei.g3crm.client.business.account;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryrTapaymentResp;
import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.hebplatformmix.R;

public class BalancelistAdp extends MyBaseAdapter<QryrTapaymentResp.Crset.Accountlist> {
    public BalancelistAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View item = convertView;
        item = null == item ? inflate(R.layout.account_balance_item, parent) : item;

        // A null field in a labelled line shows as the label followed by "null", because Java
        // string concatenation converts null that way.
        QryrTapaymentResp.Crset.Accountlist info = getItem(position);

        ( ( TextView ) item.findViewById(R.id.agentsname) ).setText( info.agentsname );
        ( ( TextView ) item.findViewById(R.id.accountcode) ).setText( "账户编码:"+info.accountcode );
        ( ( TextView ) item.findViewById(R.id.starttime) ).setText( "生效时间:"+info.starttime );
        ( ( TextView ) item.findViewById(R.id.endtime) ).setText( "失效时间:"+info.endtime );
        ( ( TextView ) item.findViewById(R.id.status) ).setText( "状态:"+info.status );
        ( ( TextView ) item.findViewById(R.id.balance) ).setText( info.balance );

        return item;
    }
}
