/*
 * Renders each payment record as a row: the agent name on its own, and the serial id, agent code,
 * business type and payment time each after a fixed label.
 */
package com.huawei.g3crm.client.business.account;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryAccountPaymentResp;
import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.hebplatformmix.R;

public class PaymentListAdp extends MyBaseAdapter<QryAccountPaymentResp.Crset.Agentslist> {

    public PaymentListAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; its text views are looked up by id on every call rather
        // than cached.
        if (convertView == null) {
            convertView = inflate(R.layout.account_payment_list_item, parent);
        }
        TextView tv_agentsname = (TextView) convertView.findViewById(R.id.agentsname);
        TextView tv_serialid = (TextView) convertView.findViewById(R.id.serialid);
        TextView tv_agentscode = (TextView) convertView.findViewById(R.id.agentscode);
        TextView tv_rectype = (TextView) convertView.findViewById(R.id.rectype);
        TextView tv_paymenttime = (TextView) convertView.findViewById(R.id.paymenttime);
        // Values are joined to their labels by string concatenation, so a null field shows as the
        // text "null".
        QryAccountPaymentResp.Crset.Agentslist agentslist = getItem(position);
        tv_agentsname.setText(agentslist.agentsname);
        tv_serialid.setText("缴费流水号:" + agentslist.serialid);
        tv_agentscode.setText("代理商编码:" + agentslist.agentscode);
        tv_rectype.setText("业务类型:" + agentslist.rectype);
        tv_paymenttime.setText("缴费时间:" + agentslist.paymenttime);
        return convertView;
    }

}
