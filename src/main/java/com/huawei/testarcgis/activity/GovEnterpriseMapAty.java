package com.huawei.testarcgis.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.huawei.gdesoptype.client.common.base.BaseTabActivity;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.net.request.RequestInfo;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.QryGroupTypeForMapReq;
import com.huawei.hebplatform.common.meta.req.QryLayerMapReq;
import com.huawei.hebplatform.common.meta.resp.QryGroupListforMapResp;
import com.huawei.hebplatform.common.meta.resp.QryGroupTypeformapResp;
import com.huawei.hebplatform.common.meta.resp.QryLayerMapResp;
import com.huawei.hebplatformmix.R;
import com.huawei.testarcgis.govlist.GovEnterpriseListFragment;
import com.huawei.testarcgis.govlist.MapFragment;
import com.huawei.testarcgis.test.B2BUser;
import com.huawei.testarcgis.view.GroupTypePopWin;
import com.huawei.testarcgis.view.LayerListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 政企集团地图：地图页（MapFragment）与集团列表页（GovEnterpriseListFragment）两个选项卡，
 * 标题栏提供潜在客户搜索、集团类型筛选、故障图层选择和潜在客户图层开关。
 */
public class GovEnterpriseMapAty extends BaseTabActivity implements View.OnClickListener {
    private static final int REQUEST_SEARCH = 104;

    private String regionAbbreviation = "";
    /** 列表页参数，集团数据更新时同步，列表页创建时读取 */
    private final Bundle listArguments = new Bundle();
    private ArrayList<QryGroupListforMapResp.Crset.GroupData> groupList = new ArrayList<>();
    private String groupTypeRequestId;
    private String layerRequestId;
    private LayerListPopupWindow layerPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("regionabbreviation")) {
            regionAbbreviation = getIntent().getStringExtra("regionabbreviation");
        }
        if (!getIntent().getBooleanExtra("isBuild", false)) {
            ToastUtil.show("该地市暂无离线地图");
        }
        setContentView(R.layout.activity_gov_enterprise_map);
        // 地图页拖动时不切换选项卡
        setScrollable(false);
        findViewById(R.id.btn_gov_map_back).setOnClickListener(this);
        findViewById(R.id.btn_gov_map_search).setOnClickListener(this);
        findViewById(R.id.btn_gov_map_grouptype).setOnClickListener(this);
        findViewById(R.id.btn_gov_map_layer).setOnClickListener(this);
        ((CheckBox) findViewById(R.id.cb_gov_map_customer)).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        getMapFragment().setCustomerVisible(isChecked);
                    }
                });
    }

    @Override
    protected void initTabs() {
        listArguments.putSerializable("govdata", groupList);
        addTab("地图", MapFragment.class, null);
        addTab("集团列表", GovEnterpriseListFragment.class, listArguments);
    }

    public String getRegionAbbreviation() {
        return regionAbbreviation;
    }

    private MapFragment getMapFragment() {
        return (MapFragment) getFragment(0);
    }

    /**
     * 地图查询到集团后更新列表页
     */
    public void updateGroupList(List<QryGroupListforMapResp.Crset.GroupData> groups) {
        groupList = new ArrayList<>(groups);
        listArguments.putSerializable("govdata", groupList);
        GovEnterpriseListFragment listFragment = (GovEnterpriseListFragment) getFragment(1);
        if (listFragment != null && listFragment.getView() != null) {
            listFragment.setGroupList(groupList);
        }
    }

    /**
     * 打开集团的告警待办列表
     */
    public void openGroupTask(QryGroupListforMapResp.Crset.GroupData groupData) {
        Intent intent = new Intent(this, GroupTaskListAty.class);
        intent.putExtra("GroupData", groupData);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_gov_map_back:
                finish();
                break;
            case R.id.btn_gov_map_search:
                Intent intent = new Intent(this, SearchArcgisActivity.class);
                intent.putExtra("appstart", true);
                intent.putExtra("bbox", getMapFragment().currentExtentString());
                intent.putExtra("regionabbreviation", regionAbbreviation);
                startActivityForResult(intent, REQUEST_SEARCH);
                break;
            case R.id.btn_gov_map_grouptype:
                showProgressDialog();
                QryGroupTypeForMapReq typeReq = new QryGroupTypeForMapReq();
                typeReq.setRegion(HBSession.getRegionHomeMap());
                typeReq.setOperid(HBSession.getOpreidHomeMap());
                groupTypeRequestId = launchRequest3(typeReq, QryGroupTypeformapResp.class);
                break;
            case R.id.btn_gov_map_layer:
                if (layerPopupWindow != null) {
                    layerPopupWindow.showAsDropDown(v);
                    break;
                }
                showProgressDialog();
                QryLayerMapReq layerReq = new QryLayerMapReq();
                layerReq.region = HBSession.getRegionHomeMap();
                layerRequestId = launchRequest3(layerReq, QryLayerMapResp.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void updateSuccess(String tag, RequestInfo requestInfo, Object data) {
        super.updateSuccess(tag, requestInfo, data);
        if (tag.equals(groupTypeRequestId)) {
            QryGroupTypeformapResp resp = (QryGroupTypeformapResp) data;
            if (resp == null || resp.getCrset() == null || resp.getCrset().getGrouptypelist() == null) {
                ToastUtil.show("数据解析失败");
                return;
            }
            GroupTypePopWin popWin = new GroupTypePopWin(this,
                    new ArrayList<>(resp.getCrset().getGrouptypelist()), R.layout.layout_arcgis_group_type);
            popWin.setOnGroupTypeSelectedListener(new GroupTypePopWin.OnGroupTypeSelectedListener() {
                @Override
                public void onGroupTypeSelected(int position, QryGroupTypeformapResp.Crset.GrouptypeData type) {
                    // “全部”即不按类型过滤
                    getMapFragment().setGroupTypeFilter("ALL".equals(type.getGrouptypeid()) ? "" : type.getGrouptypeid());
                }
            });
            popWin.showAsDropDown(findViewById(R.id.btn_gov_map_grouptype));
        } else if (tag.equals(layerRequestId)) {
            QryLayerMapResp resp = (QryLayerMapResp) data;
            if (resp == null || resp.getLayerList() == null) {
                ToastUtil.show("数据解析失败");
                return;
            }
            layerPopupWindow = new LayerListPopupWindow(this);
            layerPopupWindow.setLayers(resp.getLayerList());
            layerPopupWindow.setOnPopupDismissListener(new LayerListPopupWindow.LayerDismissListener() {
                @Override
                public void onLayersDismissed(List<QryLayerMapResp.Layer> checkedLayers) {
                    List<String> names = new ArrayList<>();
                    for (QryLayerMapResp.Layer layer : checkedLayers) {
                        names.add(layer.layerNameId);
                    }
                    getMapFragment().updateWmsLayer(names);
                }
            });
            layerPopupWindow.showAsDropDown(findViewById(R.id.btn_gov_map_layer));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 搜索页以105返回筛选出的潜在客户
        if (requestCode == REQUEST_SEARCH && resultCode == 105 && data != null) {
            List<B2BUser.Features> features = (List<B2BUser.Features>) data.getSerializableExtra("Features");
            if (features != null) {
                getMapFragment().refreshCustomers(features);
            }
        }
    }
}
