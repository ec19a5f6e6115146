/*
 * Builds one row of the log list for each QryIcrmLogResp.Loglist record. It shows the service
 * number, time, acceptance type, accept method, operator and charge amount. The amount is divided
 * by 100 and shown with two decimals, so "1500" shows as 15.00.
 */
package com.huawei.g3crm.client.business.icrmlog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryIcrmLogResp;
import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.hebplatformmix.R;

/**
 * [日志列表Adapter]
 * 
 */
public class LoglistAdp extends MyBaseAdapter<QryIcrmLogResp.Loglist> {

    public LoglistAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, and every view is rewritten below, so a reused row keeps
        // nothing from the record it showed before.
        if (null == convertView) {
            convertView = inflate(R.layout.icrm_log_item, parent);
        }
        QryIcrmLogResp.Loglist item = getItem(position);
        ImageView logtype = ((ImageView) convertView.findViewById(R.id.logtype));
        String logascriptiontype = item.getLogascriptiontype();
        // The type icon is visible only when the record's type value equals "4". It is hidden in
        // every other case, including null, because the literal is compared against the value.
        if("4".equals(logascriptiontype)){
            logtype.setVisibility(View.VISIBLE);
        }else{
            logtype.setVisibility(View.GONE);
        }
        ((TextView) convertView.findViewById(R.id.servnumber)).setText("服务号码:" + item.getServnumber());
        ((TextView) convertView.findViewById(R.id.rectime)).setText(item.getRectime());
        ((TextView) convertView.findViewById(R.id.acceptancetype)).setText("受理类型:" + item.getAcceptancetype());
        ((TextView) convertView.findViewById(R.id.accepttype)).setText("受理方式:" + item.getAccepttype());
        ((TextView) convertView.findViewById(R.id.opername)).setText("操作员:" + item.getOpername());
        ((TextView) convertView.findViewById(R.id.chargeamt)).setText(String.format("%.2f", Float.parseFloat(item.getChargeamt()) / 100));
        return convertView;
    }
}
