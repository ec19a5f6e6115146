/*
 * Lets the user pick at most one product package per broadband service and returns the picks to
 * the calling screen. The services are mobile broadband, IPTV and OTT, and IMS also appears in the
 * selection rules. onCreate builds the list, then initData starts a chain of server requests whose
 * replies arrive in updateSuccess; each reply fills a service row with product rows, rebuilds the
 * flat list and launches the next request. The hasmband intent extra picks the chain: "0" loads
 * mobile broadband, IPTV and OTT products, while any other value first reads a system parameter
 * and the user's already ordered products. Taps go through onPackageSelected and toggleSelection,
 * sometimes after an asynchronous fibre-cell and IPTV account check, and the confirm button
 * validates selectedItems and finishes with RESULT_OK.
 */
package com.huawei.g3crm.client.business.band;

import app.util.StringUtils;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;

import com.huawei.g3crm.client.base.BaseHubAty;
import com.huawei.g3crm.client.business.band.adapter.PackageListAdapter;
import com.huawei.g3crm.client.business.band.adapter.PackageListAdapter.PackageItem;
import com.huawei.g3crm.client.business.band.adapter.PackageListAdapter.PackageSelectListener;
import com.huawei.g3crm.client.business.band.adapter.PackageListAdapter.PackageViewHolder;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.CheckFibercellReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.ChgprodqryReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryIptvUserCnumberReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryParamValueReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QrymBandprodinfoReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.CheckFibercellResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.ChgprodqryResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryIptvUserCnumberResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryParamValueResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrymBandprodinfoResp;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;

import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the adapter's selection listener; rows are PackageItem objects built with 0 for the
 * header, 2 for a service row identified by its extra string, and 1 for a product row carrying a
 * Mbandprodinfo.
 */
public class SelectProductPackageAty extends BaseHubAty implements PackageSelectListener {

    /**
     * Request ids returned by launchRequest; updateSuccess compares the reply tag with them to
     * route each reply, while product loads use the service name itself as their tag.
     */
    private String                              paramReqId;
    private String                              iptvReqId, fibercellReqId;
    /**
     * Intent extra "bandstatus", read only by onChildChecked, where "0" triggers the
     * unavailable-broadband warning.
     */
    private String                              bandStatus;
    private PackageListAdapter                  adapter;
    /**
     * Current pick per service type; a key maps to null after a deselection or after
     * clearOtherSelections, and getSelectedPackages skips such entries.
     */
    private android.support.v4.util.ArrayMap<String, PackageItem>      selectedItems = new android.support.v4.util.ArrayMap<>();
    /**
     * Intent extra "hasmband": "0" shows the mobile broadband service and requires a pick from it,
     * "1" enables the already-ordered checks.
     */
    private String                              hasMband;
    /**
     * Holds only the products of the latest load; each onProductsLoaded call overwrites it.
     */
    private ArrayList<QrymBandprodinfoResp.Crset.Mbandprodinfo>   mbandProducts;
    /**
     * Service type to its parent row; IPTVService is present only when initData adds it or the
     * system parameter reply allows it.
     */
    private Map<String, PackageItem> serviceItems;
    /**
     * Product row and service waiting for the fibre-cell check; only the latest check is tracked,
     * because each new check replaces both values.
     */
    private PackageItem pendingItem;
    private String pendingService ="";
    /**
     * Comma-prefixed names of services with an already ordered listed product, e.g. ",IPTVService"
     * after one ordered IPTV product; repeats are possible and harmless because it is only tested
     * with contains.
     */
    private String selectedServices = "";
    private String changeProdReqId;
    /**
     * Product ids flagged with isorder "1" by the change-product query; stays null in the hasmband
     * "0" chain, so nothing is marked as ordered there.
     */
    private List<String> orderedProdIds;
    /**
     * Set by markPurchasedServices, which sets at most one of the three to true; they gate
     * onPackageSelected when the adapter is not selectable.
     */
    private boolean ottDone = false;
    private boolean iptvDone = false;
    private boolean imsDone = false;

    private void checkFibercell(String type){
        // Records the service before the request so the reply knows whether to select directly
        // (IMS) or to continue with the IPTV account query.
        pendingService = type;
        showProgressDialog();
        CheckFibercellReq req = new CheckFibercellReq();
        CheckFibercellReq.Tagset tagset = new CheckFibercellReq.Tagset();
        tagset.setAccount(CRMSession.getUserMobile());
        req.setTagset(tagset);
        fibercellReqId = launchRequest(req, CheckFibercellResp.class);
    }

    /**
     * 查询已办理宽带产品
     */
    private void queryChangeProducts(){
        // Its reply fills orderedProdIds and only then starts the product loads, so ordered
        // products can be recognised as they arrive.
        showProgressDialog();
        ChgprodqryReq req = new ChgprodqryReq();
        ChgprodqryReq.Tagset tagset = new ChgprodqryReq.Tagset();
        tagset.setTelnum(CRMSession.getUserMobile());
        tagset.setMenuid("ANDROID_HEB_CHANGEPRODUCT");
        tagset.setRectype("ChangeProduct");
        tagset.setQrytype("2");
        req.setTagset(tagset);
        changeProdReqId = launchRequest(req, ChgprodqryResp.class);
    }

    /**
     * Runs only after a fibre-cell check for IPTV returns "0"; its reply selects pendingItem when
     * the returned iptvaccount is "0".
     */
    private void queryIptvUserNumber() {
        QryIptvUserCnumberReq req = new QryIptvUserCnumberReq();
        QryIptvUserCnumberReq.Tagset tagset = new QryIptvUserCnumberReq.Tagset();
        tagset.setTelnum(CRMSession.getUserMobile());
        req.setTagset(tagset);
        iptvReqId = launchRequest(req, QryIptvUserCnumberResp.class);
    }

    private void queryOpenIptvParam(){
        // First request of the chain used when hasmband is not "0"; its reply creates the IPTV and
        // OTT service rows.
        showProgressDialog("查询系统参数...", false);
        QryParamValueReq req = new QryParamValueReq();
        QryParamValueReq.Tagset tagset = new QryParamValueReq.Tagset();
        tagset.setRegion(CRMSession.getAdminRegion());
        tagset.setParamid("G3CRMOpenIPTV");
        tagset.setOrgid(CRMSession.getOrgid());
        req.setTagset(tagset);
        paramReqId = launchRequest(req,QryParamValueResp.class);
    }

    private void loadBandProducts(String flag) {
        // The flag doubles as the request tag, so updateSuccess recognises the reply by service
        // name and chains the next load; isDictGrp is "0" for mobile broadband and IMS and "1" for
        // the others.
        showProgressDialog("正在加载...", false);
        QrymBandprodinfoReq req = new QrymBandprodinfoReq();
        req.tagset.telnum = CRMSession.getUserMobile();
        req.tagset.chkType = flag;
        if("MBandService".equals(flag) || "IMSService".equals(flag)){
            req.tagset.isDictGrp = "0";
        }
        else{
            req.tagset.isDictGrp = "1";
        }
        launchRequest(flag,req, QrymBandprodinfoResp.class);
    }

    private void initData(){
        // Needs the adapter from initView. With hasmband "0" all three service rows are known up
        // front and loading starts at once; otherwise the rows depend on the parameter reply.
        Intent intent = getIntent();
        hasMband = intent.getStringExtra("hasmband");
        bandStatus = intent.getStringExtra("bandstatus");
        serviceItems = new HashMap<>();
        if ("0".equals(hasMband)){
            PackageItem header = new PackageItem("选择宽带业务", 0,null);
            adapter.getData().add(header);

            PackageItem bband = new PackageItem("手机宽带产品包", 2,null,"MBandService");
            adapter.getData().add(bband);
            serviceItems.put("MBandService", bband);

            PackageItem iptv = new PackageItem("IPTV", 2,null,"IPTVService");
            adapter.getData().add(iptv);
            serviceItems.put("IPTVService", iptv);

            PackageItem ott = new PackageItem("魔百和", 2,null,"OTTService");
            adapter.getData().add(ott);
            serviceItems.put("OTTService", ott);

            // Starts the MBandService, IPTVService, OTTService load chain that updateSuccess
            // continues.
            loadBandProducts("MBandService");
        }
        else{

            queryOpenIptvParam();

        }
    }

    /**
     * 给服务添加子产品
     */
    private void rebuildList()
    {
        // Rebuilds from scratch, so rows added earlier are replaced by a fixed order: header,
        // mobile broadband (only for hasmband "0"), IPTV if registered, then OTT, each followed by
        // its product rows.
        List<PackageItem> list = adapter.getData();
        list.clear();

        PackageItem header = new PackageItem("选择宽带业务", 0,null);
        list.add(header);

        List<PackageItem> services = new ArrayList<>();
        if ("0".equals(hasMband))
        {
            services.add(serviceItems.get("MBandService"));
        }
        if (serviceItems.containsKey("IPTVService"))
        {
            services.add(serviceItems.get("IPTVService"));
        }
        services.add(serviceItems.get("OTTService"));

        for (PackageItem parent: services)
        {
            list.add(parent);

            List<PackageItem> children = parent.getChildren();
            if (children != null)
            {
                for (PackageItem child: children)
                {
                    // Product rows get their parent link here, which toggleSelection and
                    // onPackageSelected read through getParent.
                    child.setParent(parent);
                    list.add(child);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 标记已办理的服务产品包
     */
    private void markPurchasedServices() {
        //同时不办理两个产品包的约束
        if ("1".equals(hasMband) && !adapter.getSelectable()) {
            // Runs only for hasmband "1" once some listed product was already ordered, which turns
            // selectable off; precedence is OTT, then IPTV, then IMS, so ",IPTVService,OTTService"
            // sets only ottDone.
            if (StringUtils.isEmpty(selectedServices))
                return;
            if (selectedServices.contains("OTTService")) {
                ottDone = true;
            } else if (selectedServices.contains("IPTVService")) {
                iptvDone = true;
            } else if (selectedServices.contains("IMSService")) {
                imsDone = true;
            }
        }
    }

    private void clearOtherSelections(String currentType) {
        // Keeps IPTV and OTT mutually exclusive, and IMS exclusive of both, by unselecting the
        // other service's rows and nulling its slot in selectedItems; a slot is cleared only when
        // that service has loaded products.
        if ("IPTVService".equals(currentType)) {
            List<PackageItem> ottList = serviceItems.get("OTTService").getChildren();
            if (ottList != null) {
                for (PackageItem pg: ottList) pg.selected = false;
                selectedItems.put("OTTService", null);
            }
        } else if ("OTTService".equals(currentType)) {
            List<PackageItem> iptvList = serviceItems.containsKey("IPTVService") ? serviceItems.get("IPTVService").getChildren() : null;
            if (iptvList != null) {
                for (PackageItem pkg: iptvList) pkg.selected = false;
                selectedItems.put("IPTVService", null);
            }
        } else if ("IMSService".equals(currentType)) {
            List<PackageItem> iptvList = serviceItems.get("IPTVService").getChildren();
            List<PackageItem> ottList = serviceItems.get("OTTService").getChildren();
            if (iptvList != null) {
                for (PackageItem pkg: iptvList) pkg.selected = false;
                selectedItems.put("IPTVService", null);
            }
            if (ottList != null) {
                for (PackageItem pkg: ottList) pkg.selected = false;
                selectedItems.put("OTTService", null);
            }
        }
    }

    /**
     * 实现选中和取消选中切换
     * @param child
     */
    private void toggleSelection(PackageItem child) {
        // canSelect receives the parent service row. A new pick clears conflicting services, then
        // all siblings, so each service holds one pick; e.g. tapping a second IPTV product
        // unselects the first and replaces the IPTVService entry. Tapping a selected row unselects
        // it without any check, and the toast is reached only when an unselected row fails
        // canSelect.
        PackageItem parent = child.getParent();
        String parentType = parent.getExtra();
        if ((!child.selected) && canSelect(parent)) {
            clearOtherSelections(parentType);
            for(PackageItem pkg : parent.getChildren()) pkg.selected = false;
            child.selected = true;
            selectedItems.put(parentType, child);
            adapter.notifyDataSetChanged();
        } else {
            if (child.selected) {
                child.selected = false;
                selectedItems.put(parentType, null);
                adapter.notifyDataSetChanged();
            } else {
                ToastUtil.show("该用户还没办理过“手机宽带”，请先选择“手机宽带”产品包!");
            }
        }
    }

    private void showToastIfNotEmpty(String err) {
        if (!StringUtils.isEmpty(err)) {
            ToastUtil.show(err);
        }
    }
    private void initView() {
        // Must run before initData, which adds rows through the adapter; the confirm button is
        // handled in onClick.
        RecyclerView View  = (RecyclerView) findViewById(R.id.rview_content);
        LinearLayoutManager   layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        findViewById(R.id.btn_sure).setOnClickListener(this);
        View.setLayoutManager(layoutManager);
        adapter = new PackageListAdapter(this, new ArrayList<PackageItem>());
        View.setAdapter(adapter);
        adapter.setOnPackageSelectedListener(this);
    }

    private void onProductsLoaded(String flag, Object response) {
        // The tag chooses the parent row. An IPTV or OTT product whose id is in orderedProdIds
        // records the service in selectedServices and makes the whole adapter non-selectable,
        // which turns on the stricter rules in onPackageSelected and onClick.
        QrymBandprodinfoResp resp1 = (QrymBandprodinfoResp) response;
        mbandProducts = (ArrayList<QrymBandprodinfoResp.Crset.Mbandprodinfo>) resp1.crset.mbandprodinfo;
        PackageItem parent = serviceItems.get(flag);
        ArrayList<PackageItem> children = new ArrayList<>();
        boolean isBand = "MBandService".equals(flag);
        for (QrymBandprodinfoResp.Crset.Mbandprodinfo bprodinfo : mbandProducts) {
            PackageItem child = new PackageItem(bprodinfo.pkgprodname,1, bprodinfo);
            if (orderedProdIds != null && !isBand && orderedProdIds.contains(bprodinfo.pkgprodid)) {
                selectedServices += "," + flag;
                adapter.setSelectable(false);
            }
            child.hidden = true;
            children.add(child);
        }
        parent.setChildren(children);
        rebuildList();
        // OTT is the last load in both chains, so the done flags are computed only after every
        // ordered product has been seen.
        if ("OTTService".equals(flag)) {
            markPurchasedServices();
        }
    }

    private boolean canSelect(PackageItem child) {
        // Mobile broadband rows and any user with hasmband "1" pass; otherwise a mobile broadband
        // product must already be selected, and the result is false while those products are not
        // loaded.
        String flag = child.getExtra();
        PackageItem band = serviceItems.get("MBandService");
        List<PackageItem> bandList = null;
        if (band != null) {
            bandList = band.getChildren();
        }
        if ("MBandService".equals(flag)) {
            return true;
        } else if ("1".equals(hasMband)) {
            return true;
        } else {
            if (bandList == null) return false;
            for(PackageItem bandPkg: bandList) {
                if (bandPkg.selected) return true;
            }
            return false;
        }
    }

    public HashMap<String, QrymBandprodinfoResp.Crset.Mbandprodinfo> getSelectedPackages() {
        // Maps service type to product info for the confirm result; empty when nothing is
        // selected.
        HashMap<String, QrymBandprodinfoResp.Crset.Mbandprodinfo> result = new HashMap<>();
        for (Map.Entry e: selectedItems.entrySet()) {
            PackageItem child = (PackageItem)e.getValue();
            if (child != null) {
                QrymBandprodinfoResp.Crset.Mbandprodinfo info = child.getProdInfo();
                result.put((String) e.getKey(), info);
            }
        }
        return result;
    }

    /**
     * 已有手机宽带但当前不可用时提示
     * @param child
     * @param position
     * @param childHolder
     * @param parent
     */
    @Override
    public void onChildChecked(PackageItem child, int position, PackageViewHolder childHolder, PackageItem parent){
        // Only warns; the tap itself is not blocked here.
        if ("1".equals(hasMband)){
            if ("0".equals(bandStatus)){
                ToastUtil.show("用户手机宽带当前不可用，无法办理魔百和业务！");
            }

        }

    }

    /**
     * 单选
     * @param child
     */
    @Override
    public void onPackageSelected(PackageItem child) {
        PackageItem parent = child.getParent();
        String type = parent.getExtra();
        // Three modes: hasmband "1" with ordered products, hasmband "1" without them, and
        // everything else, which only passes through canSelect inside toggleSelection.
        if ("1".equals(hasMband)) {
            // Not selectable means a product was already ordered: OTT and IPTV each refuse if
            // either of them was ordered, while IMS refuses only if IMS was ordered.
            if (!adapter.getSelectable()) {
                if ("OTTService".equals(type)) {
                    if (ottDone) {
                        ToastUtil.show("该用户已经办理过磨百和产品包，不能再办理此产品");
                    } else if (iptvDone) {
                        ToastUtil.show("该用户已经办理过IPTV产品包，不能再办理此产品");
                    } else {
                        toggleSelection(child);
                    }
                } else if ("IPTVService".equals(type)) {
                    if (iptvDone) {
                        ToastUtil.show("该用户已经办理过IPTV产品包，不能再办理此产品");
                    } else if (ottDone) {
                        ToastUtil.show("该用户已经办理过磨百和产品包，不能再办理此产品");
                    } else {
                        // IPTV and IMS picks go through the fibre-cell check; updateSuccess
                        // selects pendingItem later if it passes.
                        pendingItem = child;
                        checkFibercell(type);
                    }
                } else if ("IMSService".equals(type)) {
                    if (imsDone) {
                        ToastUtil.show("该用户已经办理过智能固话产品包，不能再办理此产品");
                    } else {
                        pendingItem = child;
                        checkFibercell(type);
                    }
                }
            } else {
                // Deselecting, or picking in a service other than IPTV and IMS, toggles at once; a
                // new IPTV or IMS pick needs the check first.
                if ((!"IPTVService".equals(type) && !"IMSService".equals(type)) || child.selected) {
                    toggleSelection(child);
                } else {
                    pendingItem = child;
                    checkFibercell(type);
                }
            }
        } else {
            toggleSelection(child);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_sure:
                HashMap<String, QrymBandprodinfoResp.Crset.Mbandprodinfo> selectedMap = getSelectedPackages();
                // Extra path for users with ordered products; the conflict flags here are derived
                // from selectedServices, that is, the already ordered services.
                if ("1".equals(hasMband) && !adapter.getSelectable()){
                    if (selectedMap.size() == 0){
                        ToastUtil.show("请选择宽带业务产品！");
                        return;
                    }
                    else if(selectedMap.size() > 0){
                        boolean ottService = false;
                        boolean iptvService = false;
                        boolean imsService = false;
                        StringBuffer buffer = new StringBuffer();

                        for (Map.Entry<String, QrymBandprodinfoResp.Crset.Mbandprodinfo> entry : selectedMap.entrySet()) {
                            buffer.append(entry.getKey());
                        }
                        //已办理魔百和，选择了iptv产品包，或反之 提示
                        if(StringUtils.isNotEmpty(buffer.toString())){
                            if (selectedServices.contains("OTTService")) {
                                ottService = true;
                            } else if (selectedServices.contains("IPTVService")) {
                                iptvService = true;
                            } else if(selectedServices.contains("IMSService")) {
                                imsService = true;
                            }
                            if (ottService && iptvService) {
                                ToastUtil.show("不能同时办理魔百合产品包和IPTV产品包！");
                                return;
                            } else if (ottService && imsService) {
                                ToastUtil.show("不能同时办理魔百合产品包和智能固话产品包！");
                                return;
                            } else if(iptvService && imsService) {
                                ToastUtil.show("不能同时办理IPTV产品包和智能固话产品包！");
                                return;
                            }
                        }

                    }
                }
                // Common checks for every user: at least one pick, and for hasmband "0" a mobile
                // broadband pick, since the other services cannot be ordered without it.
                if (selectedMap.size() == 0){
                    ToastUtil.show("请选择宽带业务产品！");
                    return;
                }
                else if(selectedMap.size() > 0){
                    if ("0".equals(hasMband)) {
                        boolean bandFlag = false;
                        for (Map.Entry<String, QrymBandprodinfoResp.Crset.Mbandprodinfo> entry : selectedMap.entrySet()) {
                            if ("MBandService".equals(entry.getKey())) {
                                bandFlag = true;
                            }
                        }
                        if (!bandFlag){
                            ToastUtil.show("该用户还没办理过“手机宽带”，请先选择“手机宽带”产品包!");
                            return;
                        }
                    }
                }
                // The caller receives the HashMap under "Mbandprodinfo", keyed by service type,
                // plus "selectable" set to true.
                Intent intent = new Intent();
                intent.putExtra("Mbandprodinfo",selectedMap);
                intent.putExtra("selectable", true);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.select_product_aty);
        initTitle("选择产品包");
        showHubDialog();
        // initView runs before initData because initData writes into the adapter.
        initView();
        initData();
    }

    @Override
    public void updateSuccess(String tag, RequestInfo reqInfo, Object obj) {
        super.updateSuccess(tag, reqInfo, obj);
        // Product loads are tagged by service name and chained, so the MBandService reply loads
        // IPTVService and the IPTVService reply loads OTTService; the other requests are matched
        // against the ids launchRequest returned.
        if ("MBandService".equals(tag)) {
            onProductsLoaded(tag, obj);
            loadBandProducts("IPTVService");
        } else if ("IPTVService".equals(tag)) {
            onProductsLoaded(tag, obj);
            loadBandProducts("OTTService");
        } else if ("OTTService".equals(tag)) {
            onProductsLoaded(tag, obj);
        } else if(tag.equals(fibercellReqId)){
            CheckFibercellResp resp = ((CheckFibercellResp) obj);
            CheckFibercellResp.Tagset tagset = resp.getTagset();
            String resultcode = tagset.getResultcode();
            // Result "0" passes: IMS selects the pending row, while IPTV first needs the account
            // query. Codes 1, 2 and 99 have fixed messages only for IMS; any other failure,
            // including every IPTV failure, shows the server's resultmsg.
            if("0".equals(resultcode)){
                if("IMSService".equals(pendingService)){
                    toggleSelection(pendingItem);
                }
                else if("IPTVService".equals(pendingService)){
                    queryIptvUserNumber();
                }
            }
            else if("1".equals(resultcode) && "IMSService".equals(pendingService)){
                showToastIfNotEmpty("不是光纤小区");
            }
            else if("2".equals(resultcode) && "IMSService".equals(pendingService)){
                showToastIfNotEmpty("宽带账号不存在");
            }
            else if("99".equals(resultcode) && "IMSService".equals(pendingService)){
                showToastIfNotEmpty("其他");
            }
            else{
                showToastIfNotEmpty(tagset.getResultmsg());
            }
        }
        else if(tag.equals(iptvReqId)){
            QryIptvUserCnumberResp resp = (QryIptvUserCnumberResp) obj;
            QryIptvUserCnumberResp.Tagset tagset = resp.getTagset();
            String IngoruseFlag = tagset.getIptvaccount();
            // Only an iptvaccount value of "0" lets the pending IPTV product be selected.
            if("0".equals(IngoruseFlag)){
                toggleSelection(pendingItem);
            }
            else {
                showToastIfNotEmpty(tagset.getResultmsg());
            }

        }
        else if (tag.equals(paramReqId)){
            QryParamValueResp resp = (QryParamValueResp) obj;
            String ishave = resp.getTagset().getIshave();
            // The IPTV row is added only when the reply has ishave "1"; the insertion order here
            // does not matter because rebuildList reorders rows once products arrive.
            if ((ishave != null) && "1".equals(ishave)) {
                PackageItem iptv = new PackageItem("IPTV", 2,null,"IPTVService");
                adapter.getData().add(iptv);
                serviceItems.put("IPTVService", iptv);
            }
            PackageItem mband = new PackageItem("选择宽带业务", 0,null);
            adapter.getData().add(mband);
            PackageItem ott = new PackageItem("魔百和", 2,null,"OTTService");
            adapter.getData().add(ott);
            serviceItems.put("OTTService", ott);
            // orderedProdIds has to exist before products load, so the change-product query runs
            // before any product load.
            queryChangeProducts();
        }
        else if(tag.equals(changeProdReqId)){
            ChgprodqryResp resp = (ChgprodqryResp) obj;
            List<ChgprodqryResp.Crset.ChgprodInfo> list = resp.getCrset().getList();
            // Example: products with isorder "1", "0", "1" yield two ids.
            orderedProdIds = new ArrayList<String>();
            for(ChgprodqryResp.Crset.ChgprodInfo p: list) {
                if ("1".equals(p.getIsorder())) {
                    orderedProdIds.add(p.getProdid());
                }
            }
            // Starts with IPTV when that row exists, and its reply then loads OTT; otherwise it
            // loads OTT alone. MBandService is never loaded in this chain.
            loadBandProducts(serviceItems.containsKey("IPTVService") ? "IPTVService" : "OTTService");
        }
    }

}
