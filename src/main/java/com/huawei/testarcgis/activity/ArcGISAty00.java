/*
 * A test screen that sets a fixed home-map region and operator in HBSession when created. It
 * offers two buttons: one queries the account region for the session operator and shows the result
 * in a toast, and the other starts the offline map download. On any click, a non-empty region
 * typed in the field first replaces the session region.
 */
package com.huawei.testarcgis.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.util.StringUtils;
import com.huawei.hebplatform.business.main.helper.LimitedAreaUseHelper;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.resp.QryAccountRegionResp;
import com.huawei.hebplatformmix.R;
import com.huawei.testarcgis.MapDownLoadHelper;
import com.huawei.testarcgis.QryAccountRegionRequester;

public class ArcGISAty00 extends Activity implements View.OnClickListener {

    /**
     * This field is bound by ButterKnife.bind in onCreate, which must run after setContentView.
     */
    @BindView(R.id.ed_region)
    EditText edRegion;

    private String region;


    private void bindListeners() {
        findViewById(R.id.btn_readfile).setOnClickListener(this);
        findViewById(R.id.btn_page01).setOnClickListener(this);
    }

    private void setHomeMapSession() {
        // These are default session values; the region can be changed later from the field, but
        // the operator stays fixed.
        HBSession.setRegionHomeMap("311");
        HBSession.setOpreidHomeMap("demo_operator");
    }

    private void downloadOfflineMap() {
        MapDownLoadHelper mapDownLoadHelper = new MapDownLoadHelper(this);
        mapDownLoadHelper.loadRegionMap("", new LimitedAreaUseHelper(this));

    }


    @Override
    public void onClick(View v) {
        // This is read on every click. An empty field leaves the previous session region in place.
        region = edRegion.getText().toString();
        if (StringUtils.isNotEmpty(region)) {
            HBSession.setRegionHomeMap(region);
        }

        switch (v.getId()) {
            case R.id.btn_readfile:
                // Each click creates a new requester, so a response can only reach the listener of
                // the click that sent it.
                QryAccountRegionRequester regionRequester = new QryAccountRegionRequester(this, true);
                regionRequester.setOnRegionInfoListener(new QryAccountRegionRequester.OnRegionInfoListener() {
                    @Override
                    public void onRegionInfo(boolean normal, QryAccountRegionResp resp) {
                        if (normal) {
                            // The requester passes a non-null resp whenever normal is true.
                            ToastUtil.show(resp.toString());
                        } else {
                            ToastUtil.show("onRegionInfo ERROR");
                        }
                    }
                });
                regionRequester.queryRegion(HBSession.getOpreidHomeMap());
                break;
            case R.id.btn_page01:  //下载离线包
                downloadOfflineMap();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arcgis00);

        ButterKnife.bind(this);

        bindListeners();

        setHomeMapSession();
    }


}
