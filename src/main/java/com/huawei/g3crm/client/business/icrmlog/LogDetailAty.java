/*
 * Shows the full detail of one log record, passed in as the serializable extra "Loglist" by
 * LoglistAty. Most fields are copied to the layout as text. The charge amount is divided by 100,
 * shown with two decimals and a fixed prefix character, so "1234" shows as 12.34. The service
 * number also controls a recommend icon that opens WebActivity.
 */
package com.huawei.g3crm.client.business.icrmlog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.g3crm.client.base.BaseHubAty;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryIcrmLogResp;
import com.huawei.gdesoptype.client.common.widget.FormPageEditBase;
import app.util.StringUtils;
import com.huawei.hebplatform.business.main.WebActivity;
import com.huawei.hebplatformmix.R;

/**
 * 日志查看</br>
 * 
 */
public class LogDetailAty extends BaseHubAty{

    private void initView(){
        // The record is read from the launching intent, so this screen works only when started
        // with the "Loglist" extra.
        QryIcrmLogResp.Loglist mLoglist = (QryIcrmLogResp.Loglist) getIntent().getSerializableExtra("Loglist");
        TextView servnumberTxt = (TextView) findViewById(R.id.servnumber);
        ImageView im_biz_recmd = (ImageView) findViewById(R.id.iv_biz_recomd);
        final String servnumber = mLoglist.getServnumber();
        // With no service number, a placeholder is shown and the recommend icon is hidden, because
        // there is nothing to pass on.
        if (StringUtils.isEmpty(servnumber)) {
            servnumberTxt.setText(" -- ");
            im_biz_recmd.setVisibility(View.GONE);
        }
        else {
            servnumberTxt.setText(servnumber);
            im_biz_recmd.setVisibility(View.VISIBLE);
            // The tap passes the service number as "bizRecmdNum" to WebActivity. servnumber is
            // final so the listener can capture it.
            im_biz_recmd.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    Intent intent = new Intent(LogDetailAty.this, WebActivity.class);
                    intent.putExtra("bizRecmdNum", servnumber);
                    startActivity(intent);
                }
            });
        }

        ((TextView) findViewById(R.id.chargeamt)).setText("\uffe5" + String.format("%.2f", Float.parseFloat(mLoglist.getChargeamt()) / 100));
        ((FormPageEditBase) findViewById(R.id.prividmoney)).setText(mLoglist.getPrividmoney());
        ((FormPageEditBase) findViewById(R.id.acceptancetype)).setText(mLoglist.getAcceptancetype());
        ((FormPageEditBase) findViewById(R.id.accepttype)).setText(mLoglist.getAccepttype());
        ((FormPageEditBase) findViewById(R.id.rectime)).setText(mLoglist.getRectime());
        ((FormPageEditBase) findViewById(R.id.operid)).setText(mLoglist.getOperid());
        ((FormPageEditBase) findViewById(R.id.oid)).setText(mLoglist.getOid());
        ((FormPageEditBase) findViewById(R.id.orderid)).setText(mLoglist.getOrderid());
        ((FormPageEditBase) findViewById(R.id.custname)).setText(mLoglist.getCustname());
        ((FormPageEditBase) findViewById(R.id.prodtype)).setText(mLoglist.getProdtype());
        ((FormPageEditBase) findViewById(R.id.oprchannel)).setText(mLoglist.getOprchannel());
        ((FormPageEditBase) findViewById(R.id.status)).setText(mLoglist.getStatus());
        ((FormPageEditBase) findViewById(R.id.businessregion)).setText(mLoglist.getBusinessregion());
        ((FormPageEditBase) findViewById(R.id.opername)).setText(mLoglist.getOpername());
        ((FormPageEditBase) findViewById(R.id.certificatesmode)).setText(mLoglist.getCertificatesmode());
        ((FormPageEditBase) findViewById(R.id.authenticationmode)).setText(mLoglist.getAuthenticationmode());
        ((FormPageEditBase) findViewById(R.id.recnotes)).setText(mLoglist.getRecnotes());
    }
  
    @Override
    protected void onCreate(Bundle bundle){
        super.onCreate(bundle);
        this.requestCustomTitle();
        // The layout must be set before initView, because initView looks up every field with
        // findViewById.
        this.setContentView(R.layout.icrm_log_detail);
        this.setBottomTabVisibility(View.GONE);
        this.initTitle("日志详情");
        this.initView();
    }
}
