/*
 * Shows one or two broadband-related product packages, each with an attribute panel and a list of
 * chosen customization items, and turns what the user enters into order data. onInitView puts the
 * argument products into a main slot and, when there are exactly two, a temp slot. Each slot then
 * runs a chain of requests whose responses reach updateSuccess and are routed by stored request
 * IDs: attributes, then customization objects, then subscriber values for OTT/IPTV. A dictionary
 * dialog launches SelProdPrivAty, whose result rebuilds the slot's item views. The public getters
 * choose a slot by viewMode and package type.
 */
package com.huawei.g3crm.client.business.band;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.huawei.g3crm.client.business.band.attrveiw.PrivAttrView;
import com.huawei.g3crm.client.business.band.attrveiw.ProdAttrView;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.Bandpropertylist;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.Getdictbygroupreq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.Orderprodlist;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.OtherPropertyList;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryBandattrReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QrySelprodprivReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QrysubsmbandinfoReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QrysubswbandinfoReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetdictbygroupResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryBandattrResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrySelprodprivResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrymBandprodinfoResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrymBandprodinfoResp.Crset.Mbandprodinfo;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrysubsmbandinfoResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrysubsmbandinfoResp.Crset.Subsmbandinfo;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrysubswbandinfoResp;
import com.huawei.gdesoptype.client.common.base.BaseFragment2;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.ChoiceDialog;
import com.huawei.gdesoptype.framework.util.Dictitem;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.collection.ListFactory;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatformmix.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName: BandProdInfoFragment
 * @Description: 宽带产品及属性界面
 */
public class BandProdInfoFragment extends com.huawei.gdesoptype.client.common.base.BaseFragment2 implements View.OnClickListener {

    /**
     * viewMode is 1 when the argument map holds one product and 2 when it holds exactly two. It
     * decides which slots the getters read and whether the temp slot's button and views are
     * active.
     */
    private int viewMode = 1; // 默认1：产品展示，2：临时产品展示
    /**
     * The slot number whose attribute and customization queries show the progress dialog in mode
     * 2. It becomes 1 when the main package is OTT/IPTV and 2 when only the temp one is; otherwise
     * it keeps its initial 1.
     */
    private int tempSlotIndex = 1;
    ProdAttrView mainProdView;// 主产品栏
    /**
     * Attribute and subscriber request IDs are overwritten by each launchRequest call and compared
     * in updateSuccess to route each response to the matching slot.
     */
    private String mainAttrRequestId;//固定主属性id
    private String tempAttrRequestId;//固定临时属性id
    /**
     * Set by the search listener and read again when the wband response arrives, so that the
     * searched account goes into the result map.
     */
    private EditText mainAcctEdit;//维护的宽带帐号id
    private String mainSearchKey;//界面展示的搜索框的key
    private String mainPackageType;//主产品类型
    QrymBandprodinfoResp.Crset.Mbandprodinfo mainProdInfo;//主model
    LinearLayout mainAttrRoot;//主属性布局

    ProdAttrView tempProdView;
    private EditText tempAcctEdit;//维护的宽带帐号id
    private String tempSearchKey;
    private String tempPackageType;
    QrymBandprodinfoResp.Crset.Mbandprodinfo tempProdInfo;
    LinearLayout tempAttrRoot;

    /**
     * Set by queryDictGroup and read when the dialog choice is confirmed, so that the launched
     * activity and its request code match the button that was tapped.
     */
    private String currentSlot = "1";
    /**
     * These three IDs are made once per fragment instance and reused for every request of their
     * kind, unlike the IDs assigned from launchRequest.
     */
    private String dictRequestId = StringUtils.getSerialNumber();
    private String mainObjlistRequestId = StringUtils.getSerialNumber();
    private String tempObjlistRequestId = StringUtils.getSerialNumber();
    private List<QrySelprodprivResp.Crset.Objlist> mainObjlist;
    private List<QrySelprodprivResp.Crset.Objlist> tempObjlist;
    private String mainServiceId;
    private String tempServiceId;
    private String serverTime; //参数传入的serverTime
    private String mainSubswRequestId;
    private String tempSubswRequestId;
    /**
     * Subscriber attribute records from the arguments. They are passed to both product views and,
     * in mode 1 for STB packages, used to prefill attribute defaults.
     */
    private ArrayList<Subsmbandinfo> subsBandInfoList;
    private String mainSubsRequestId;
    private String tempSubsRequestId;


    // 页面成员初始化
    @Override
    public void onInitView() {
        mainAttrRoot = (LinearLayout) findViewById(R.id.band_prodpriv_root);
        View band_prodpriv_btn = findViewById(R.id.band_prodpriv_btn);
        band_prodpriv_btn.setOnClickListener(this);

        mainProdView = (ProdAttrView) findViewById(R.id.band_pkgprod);

        // The two close listeners cross-link the panels: when one panel's close callback fires,
        // the other panel's attribute area is collapsed if that view is visible.
        mainProdView.setCloseListener(new ProdAttrView.CloseListener() {
            @Override
            public void onClose() {
                if (tempProdView.getVisibility() == View.VISIBLE) {
                    tempProdView.hideAttrRoot();
                }
            }
        });
        mainProdView.setSearchListener(new ProdAttrView.SearchListener() {
            @Override
            public void onSearch(EditText v, String lable) {
                mainAcctEdit = v;
                mainSearchKey = lable;
                Logger.info(this, mainSearchKey);
                String bandAcctid = mainAcctEdit.getText().toString().trim();
                // The trimmed account text is sent as telnum of the wband query, and the result is
                // handled under mainSubswRequestId.
                querySubsWbandInfo(bandAcctid, "1");

            }
        });
        RelativeLayout band_prodpriv_btn_temporary = (RelativeLayout) findViewById(R.id.band_prodpriv_btn_temporary);
        band_prodpriv_btn_temporary.setOnClickListener(this);

        tempAttrRoot = (LinearLayout) findViewById(R.id.band_prodpriv_root_temporary);
        tempProdView = (ProdAttrView) findViewById(R.id.band_pkgprod_temporary);
        View view_temp_frag = findViewById(R.id.view_temp_frag);
        tempProdView.setCloseListener(new ProdAttrView.CloseListener() {
            @Override
            public void onClose() {
                if (mainProdView.getVisibility() == View.VISIBLE) {
                    mainProdView.hideAttrRoot();
                }
            }
        });
        tempProdView.setSearchListener(new ProdAttrView.SearchListener() {
            @Override
            public void onSearch(EditText v, String lable) {
                tempAcctEdit = v;
                tempSearchKey = lable;
                Logger.info(this, tempSearchKey);
                String bandAcctid = tempAcctEdit.getText().toString().trim();
                querySubsWbandInfo(bandAcctid, "2");
            }
        });

        //初始化主产品和临时产品
        Bundle bundle = getArguments();

        // Keys are package types such as "MBandService" and values are the product records. A
        // missing map leaves both slots empty and skips the rest of the setup, including reading
        // serverTime.
        HashMap<String, Mbandprodinfo> mbandprodinfoMap = (HashMap) bundle.getSerializable("Mbandprodinfo");

        if(mbandprodinfoMap == null){
            return;
        }

        // With exactly two entries, setProdInfo puts an "MBandService" entry in the main slot and
        // any other key in the temp slot. Main is therefore filled here only when one key is
        // "MBandService".
        if (2 == mbandprodinfoMap.size()) {
            viewMode = 2;
            int j = 1;
            for (Map.Entry<String, Mbandprodinfo> entry : mbandprodinfoMap.entrySet()) {
                if (1 == j) {
                    setProdInfo(entry.getKey(), entry.getValue());
                    j = 2;
                } else if (2 == j) {
                    setProdInfo(entry.getKey(), entry.getValue());
                }
            }
            // The main slot is checked first, so tempSlotIndex is 1 if both packages are OTT/IPTV.
            if ("OTTService".equals(mainPackageType) || "IPTVService".equals(mainPackageType)) {
                tempSlotIndex = 1;
            } else if ("OTTService".equals(tempPackageType) || "IPTVService".equals(tempPackageType)) {
                tempSlotIndex = 2;
            }
        } else {
            // With any other size, every entry is written to the main slot whatever its key, so
            // the last entry iterated wins. A single entry is therefore always main.
            viewMode = 1;
            for (Map.Entry<String, Mbandprodinfo> entry : mbandprodinfoMap.entrySet()) {
                mainPackageType = entry.getKey();
                mainProdInfo = entry.getValue();
                mainServiceId = mainProdInfo.serviceid;
                Logger.debug("BandProdInfoFrag", "only01_productPackageType=  " + mainPackageType);
                Logger.debug("BandProdInfoFrag", "only01_mbandprodinfo=  " + "mbandprodinfo" + mainProdInfo.toString());

            }
        }
        // These argument values are handed unchanged to initProduct for each visible slot.
        String bshw = bundle.getString("hasmband");
        String bandstatus = bundle.getString("bandstatus");

        subsBandInfoList = bundle.getParcelableArrayList("subsmbandinfo");
        serverTime = bundle.getString("serverTime");
        String bandAddress = bundle.getString("bandAddress");

        //记录serverTime
        mainProdView.setServerTime(serverTime);

        // queryBandAttr starts the main slot's request chain: attributes, then customization
        // objects, then, for OTT/IPTV, subscriber values.
        if (null != mainProdInfo) {
            mainProdView.initProduct(mainProdInfo.pkgprodname, "PKG", "1", bshw, bandstatus, mainPackageType, subsBandInfoList, bandAddress);
            queryBandAttr("1");
        }


        // The temp slot is shown only in mode 2 when a non-MBandService entry was stored, and
        // view_temp_frag is hidden in its place.
        if (2 == viewMode && null != tempProdInfo) {
            tempProdView.setVisibility(View.VISIBLE);
            tempAttrRoot.setVisibility(View.VISIBLE);
            view_temp_frag.setVisibility(View.GONE);
            tempProdView.setServerTime(serverTime);//记录serverTime
            tempProdView.initProduct(tempProdInfo.pkgprodname, "PKG", "1", bshw, bandstatus, tempPackageType, subsBandInfoList, bandAddress);
            queryBandAttr("2");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.band_prodpriv_btn:
                // Both buttons go through the dictionary query first. The dialog it opens uses
                // currentSlot to know which slot to fill.
                queryDictGroup("1");

                break;
            case R.id.band_prodpriv_btn_temporary:

                // In mode 1 the temp button does nothing because there is no temp product.
                if (2 == viewMode) {
                    queryDictGroup("2");
                }

                break;
            default:
                break;
        }
    }


    @Override
    public void updateSuccess(String requestId, RequestInfo requestInfo, Object response) {
        // The ID comparisons below pick the handler. The first if-chain (attributes) and the
        // second chain (everything else) are tested independently of each other.
        super.updateSuccess(requestId, requestInfo, response);
        if (requestId.equals(mainAttrRequestId)) {
            QryBandattrResp qryBandattrResp = (QryBandattrResp) response;

            List<QryBandattrResp.Crset.Attrinfo> attrInfoList = qryBandattrResp.crset.attrinfo;
            // A null list stops here, so setAttrs and the follow-up customization query are
            // skipped for the main slot.
            if (null == attrInfoList) {
                ToastUtil.show("暂无数据");
                return;
            }
            //根据sortOrder排序
            Collections.sort(attrInfoList, new Comparator<QryBandattrResp.Crset.Attrinfo>() {
                @Override
                public int compare(QryBandattrResp.Crset.Attrinfo lhs, QryBandattrResp.Crset.Attrinfo rhs) {
                    // sortorder strings are parsed as ints, so the order is numeric ascending: "9"
                    // comes before "10". A non-numeric value throws NumberFormatException out of
                    // the sort.
                    return Integer.parseInt(lhs.sortorder) - Integer.parseInt(rhs.sortorder);
                }
            });
            // Only in mode 1 for OTT, IPTV or IMS packages, each attribute takes as its default
            // the value of the first subscriber record with the same attrid, compared
            // case-insensitively. An empty record value keeps the existing default. Example:
            // attrid "x1" against a record "X1" with value "5" gets default "5".
            if (viewMode == 1 && isStbService(mainPackageType)) {
                QryBandattrResp.Crset.Attrinfo attrInfo;
                QrysubsmbandinfoResp.Crset.Subsmbandinfo subsmbandinfo;
                // Clears the shared DataRes attribute map before the defaults are applied.
                DataRes.getInstance().clearAttrMap();//清空AttrMap
                for (int i = 0; i < attrInfoList.size(); i++) {
                    attrInfo = attrInfoList.get(i);
                    for (int j = 0; j < subsBandInfoList.size(); j++) {
                        subsmbandinfo = subsBandInfoList.get(j);

                        if (StringUtils.isNotEmpty(attrInfo.getAttrid())) {
                            if (attrInfo.getAttrid().equalsIgnoreCase(subsmbandinfo.getAttrid())) {
                                if (StringUtils.isNotEmpty(subsmbandinfo.getAttrvalue())) {
                                    attrInfo.setDefaultval(subsmbandinfo.getAttrvalue());
                                }
                                break;
                            }
                        }

                    }
                }
            }
            mainProdView.setAttrs(attrInfoList);
            // Customization objects are requested only after the attributes are set, which keeps
            // the per-slot chain in order.
            queryProdPriv("1");

        } else if (requestId.equals(tempAttrRequestId)) {
            // The temp slot applies the same numeric sort but does not prefill defaults from
            // subscriber records.
            QryBandattrResp qryBandattrResp = (QryBandattrResp) response;
            //根据sortOrder排序
            Collections.sort(qryBandattrResp.crset.attrinfo, new Comparator<QryBandattrResp.Crset.Attrinfo>() {
                @Override
                public int compare(QryBandattrResp.Crset.Attrinfo lhs, QryBandattrResp.Crset.Attrinfo rhs) {
                    return Integer.parseInt(lhs.sortorder) - Integer.parseInt(rhs.sortorder);
                }
            });
            tempProdView.setAttrs(qryBandattrResp.crset.attrinfo);
            queryProdPriv("2");
        }

        if (requestId.equals(mainSubswRequestId)) {
            QrysubswbandinfoResp qrysubswbandinfoResp = (QrysubswbandinfoResp) response;
            // The map holds the searched account under "bandAcctid" plus one entry per attrid.
            // Later puts win, so repeated attrids, or an attrid equal to "bandAcctid", replace
            // earlier values.
            HashMap<String, String> subswbandinfoMap = new HashMap<>();
            List<QrysubswbandinfoResp.Crset.Subswbandinfo> subswbandinfos = qrysubswbandinfoResp.getCrset().getSubswbandinfo();

            subswbandinfoMap.put("bandAcctid", mainAcctEdit.getText().toString().trim());
            for (int i = 0; i < subswbandinfos.size(); i++) {
                QrysubswbandinfoResp.Crset.Subswbandinfo subswbandinfo = subswbandinfos.get(i);
                subswbandinfoMap.put(subswbandinfo.getAttrid(), subswbandinfo.getAttrvalue());
            }
            mainProdView.setSubsmbandinfoMap(subswbandinfoMap);
        } else if (requestId.equals(tempSubswRequestId)) {
            QrysubswbandinfoResp qrysubswbandinfoResp = (QrysubswbandinfoResp) response;
            HashMap<String, String> subswbandinfoMap = new HashMap<>();
            List<QrysubswbandinfoResp.Crset.Subswbandinfo> subswbandinfos = qrysubswbandinfoResp.getCrset().getSubswbandinfo();

            subswbandinfoMap.put("bandAcctid", tempAcctEdit.getText().toString().trim());
            for (int i = 0; i < subswbandinfos.size(); i++) {
                QrysubswbandinfoResp.Crset.Subswbandinfo subswbandinfo = subswbandinfos.get(i);
                subswbandinfoMap.put(subswbandinfo.getAttrid(), subswbandinfo.getAttrvalue());
            }
            tempProdView.setSubsmbandinfoMap(subswbandinfoMap);

        } else if (requestId.equals(dictRequestId)) {
            // The dictionary response is shared by both buttons; only currentSlot distinguishes
            // them.
            GetdictbygroupResp dictResp = (GetdictbygroupResp) response;
            ArrayList<GetdictbygroupResp.Crset.ItemInfo> dictRespIteminfo = dictResp.getCrset().getIteminfo();
            // An empty or missing category list shows a toast and opens no dialog.
            if (null == dictRespIteminfo || dictRespIteminfo.size() <= 0) {
                ToastUtil.show("未查询到字典数据");
                return;
            }
            List<Dictitem> list = new ArrayList<Dictitem>();
            for (GetdictbygroupResp.Crset.ItemInfo iteminfo : dictRespIteminfo) {
                Dictitem dict = new Dictitem(iteminfo.getDictid(), iteminfo.getDictname());
                list.add(dict);
            }
            showDictDialog(list);

        } else if (requestId.equals(mainObjlistRequestId)) {
            QrySelprodprivResp qrySelprodprivResp = (QrySelprodprivResp) response;
            // The stored list is passed later to SelProdPrivAty as this slot's "objlist" extra.
            mainObjlist = qrySelprodprivResp.crset.objlist;
            // Only OTT and IPTV packages continue to the subscriber query; IMS and MBandService
            // packages end their chain here.
            if ("OTTService".equals(mainPackageType) || "IPTVService".equals(mainPackageType)) {
                querySubsMbandInfo("1");
            }


        } else if (requestId.equals(tempObjlistRequestId)) {
            QrySelprodprivResp qrySelprodprivResp = (QrySelprodprivResp) response;
            tempObjlist = qrySelprodprivResp.crset.objlist;
            if ("OTTService".equals(tempPackageType) || "IPTVService".equals(tempPackageType)) {

                querySubsMbandInfo("2");
            }

        } else if (requestId.equals(mainSubsRequestId)) {
            QrysubsmbandinfoResp qrysubsmbandinfoResp = (QrysubsmbandinfoResp) response;
            HashMap<String, String> subsmbandinfoMap = new HashMap<>();
            // Each record maps attrid to attrvalue; for duplicate attrids the last value is kept.
            ArrayList<Subsmbandinfo> subsmbandinfo = new ArrayList<Subsmbandinfo>(qrysubsmbandinfoResp.getCrset()
                    .getSubsmbandinfo());
            for (Subsmbandinfo info : subsmbandinfo) {
                subsmbandinfoMap.put(info.getAttrid(), info.getAttrvalue());
            }
            mainProdView.setSubsmbandinfoMap(subsmbandinfoMap);

        } else if (requestId.equals(tempSubsRequestId)) {
            QrysubsmbandinfoResp qrysubsmbandinfoResp = (QrysubsmbandinfoResp) response;
            HashMap<String, String> subsmbandinfoMap = new HashMap<>();
            ArrayList<Subsmbandinfo> subsmbandinfo = new ArrayList<Subsmbandinfo>(qrysubsmbandinfoResp.getCrset()
                    .getSubsmbandinfo());
            for (Subsmbandinfo info : subsmbandinfo) {
                subsmbandinfoMap.put(info.getAttrid(), info.getAttrvalue());
            }
            tempProdView.setSubsmbandinfoMap(subsmbandinfoMap);
        }
    }

    @Override
    public int getContentView() {

        return R.layout.band_attr_frag;
    }

    @Override
    public String toString() {
        return "BandProdInfoFrag";
    }

    /**
     * 根据产品类型拉取属性列表
     *
     * @param slot
     */
    private void queryBandAttr(String slot) {
        // In mode 1 progress shows for every query; in mode 2 it shows only for the slot equal to
        // tempSlotIndex.
        if (1 == viewMode || (2 == viewMode && Integer.parseInt(slot) == tempSlotIndex)) {
            showProgressDialog("正在加载中...", false);
        }

        QryBandattrReq qryBandattrRes = new QryBandattrReq();
        if ("1".equals(slot)) {
            // The slot product's baseprodid keys the attribute query. Slot "1" reads mainProdInfo
            // directly, so that field must already be set.
            qryBandattrRes.tagset.mainprodid = mainProdInfo.baseprodid;
            mainAttrRequestId = launchRequest(qryBandattrRes, QryBandattrResp.class);
        } else if ("2".equals(slot)) {
            qryBandattrRes.tagset.mainprodid = tempProdInfo.baseprodid;
            tempAttrRequestId = launchRequest(qryBandattrRes, QryBandattrResp.class);
        }

    }

    /**
     * 拉即产品定制信息
     *
     * @param slot
     */
    private void queryProdPriv(String slot) {
        if (1 == viewMode || 2 == viewMode && Integer.parseInt(slot) == tempSlotIndex) {
            showProgressDialog("正在加载中...", false);
        }

        QrySelprodprivReq qrySelprodprivResq = new QrySelprodprivReq();
        qrySelprodprivResq.tagset.telnum = CRMSession.getUserMobile();
        // The query type is fixed at "0", with empty ncode and template ID; prodid is set per slot
        // below.
        qrySelprodprivResq.tagset.qrytype = "0";
        qrySelprodprivResq.tagset.ncode = "";
        qrySelprodprivResq.tagset.prodtemplateid = "";

        if ("1".equals(slot)) {
            qrySelprodprivResq.tagset.prodid = mainProdInfo.pkgprodid;
            Logger.debug("BandProdInfoFrag", qrySelprodprivResq.tagset.prodid);
            // This uses the fixed per-slot ID instead of launchRequest, so its response branch
            // compares against mainObjlistRequestId.
            RequestManager.getInstance().createRequest(this, mainObjlistRequestId, qrySelprodprivResq, QrySelprodprivResp.class);
        } else {
            qrySelprodprivResq.tagset.prodid = tempProdInfo.pkgprodid;
            Logger.debug("BandProdInfoFrag", qrySelprodprivResq.tagset.prodid);
            RequestManager.getInstance().createRequest(this, tempObjlistRequestId, qrySelprodprivResq, QrySelprodprivResp.class);
        }
    }

    /**
     * 查询宽带帐号
     */
    private void querySubsMbandInfo(String slot) {
        // Queries subscriber attributes by the user's mobile number, with the slot's package type
        // as wiredtype.
        showProgressDialog("正在加载中...", false);
        QrysubsmbandinfoReq qrysubsmbandinfoReq = new QrysubsmbandinfoReq();
        QrysubsmbandinfoReq.Tagset tagset = new QrysubsmbandinfoReq.Tagset();
        tagset.setTelnum(CRMSession.getUserMobile());
        if ("1".equals(slot)) {
            tagset.setWiredtype(mainPackageType);
        } else {
            tagset.setWiredtype(tempPackageType);

        }
        qrysubsmbandinfoReq.setTagset(tagset);
        if ("1".equals(slot)) {
            mainSubsRequestId = launchRequest(qrysubsmbandinfoReq, QrysubsmbandinfoResp.class);
        } else {
            tempSubsRequestId = launchRequest(qrysubsmbandinfoReq, QrysubsmbandinfoResp.class);
        }
    }

    /**
     * 查询宽带属性
     */
    private void querySubsWbandInfo(String bandAcctid, String slot) {
        showProgressDialog("正在加载中...", false);
        QrysubswbandinfoReq qrysubswbandinfoReq = new QrysubswbandinfoReq();
        // The account typed into the search field is sent as telnum.
        qrysubswbandinfoReq.tagset.telnum = bandAcctid;
        if ("1".equals(slot)) {
            mainSubswRequestId = launchRequest(qrysubswbandinfoReq, QrysubswbandinfoResp.class);
        } else {
            tempSubswRequestId = launchRequest(qrysubswbandinfoReq, QrysubswbandinfoResp.class);

        }
    }

    /** 校验是否有宽带组件 */
    public boolean hasBandService() {

        // OTTService counts here as well as MBandService. In mode 1 an OTT package therefore
        // yields band properties and no other properties.
        return "MBandService".equals(mainPackageType)
                || "OTTService".equals(mainPackageType);
    }

    public static BandProdInfoFragment newInstance() {

        return new BandProdInfoFragment();
    }

    /**
     * 获取字典组GetDictByGroup接口
     *
     * @param slot
     */
    private void queryDictGroup(String slot) {
        showProgressDialog();
        currentSlot = slot;
        Getdictbygroupreq getdictbygroupreq = new Getdictbygroupreq();
        Getdictbygroupreq.Tagset tagset = new Getdictbygroupreq.Tagset();
        // The group ID is fixed, and the response arrives under dictRequestId.
        tagset.setGroupid("G3ProdAndPrivCatalogZQ");
        getdictbygroupreq.setTagset(tagset);
        RequestManager.getInstance().createRequest(this, dictRequestId, getdictbygroupreq, GetdictbygroupResp.class);
    }

    /** 显示字典分类选择框 */
    private void showDictDialog(List<Dictitem> list) {

        final ChoiceDialog dialog = new ChoiceDialog(getActivity(), "请选择分类", list);

        dialog.setChoiceDialogListener(new ChoiceDialog.ChoiceDialogListener() {

            @Override
            public void onEnsureClick(Dictitem object, int index) {
                // The chosen category ID, the slot's product IDs and its stored objlist go to
                // SelProdPrivAty. Request code 2000 marks the main slot and 2001 the temp slot,
                // and onActivityResult uses these codes to pick the target layout.
                String categoryID = object.getDictid();
                Intent intent = new Intent(getActivity(), SelProdPrivAty.class);
                intent.putExtra("itemid", categoryID);
                Bundle bundle = new Bundle();

                if ("1".equals(currentSlot)) {
                    intent.putExtra("prodid", mainProdInfo.pkgprodid);
                    intent.putExtra("baseprodid", mainProdInfo.baseprodid);
                    Logger.debug("BandProdInfoFrag", "prodid01= " + mainProdInfo.pkgprodid + "&&baseprodid01= " + mainProdInfo.baseprodid);
                    // mainObjlist stays null until this slot's customization response has been
                    // handled.
                    bundle.putSerializable("objlist", (Serializable) mainObjlist);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 2000);
                } else {
                    intent.putExtra("prodid", tempProdInfo.pkgprodid);
                    intent.putExtra("baseprodid", tempProdInfo.baseprodid);
                    Logger.debug("BandProdInfoFrag", "prodid02= " + tempProdInfo.pkgprodid + "&&baseprodid02= " + tempProdInfo.baseprodid);
                    bundle.putSerializable("objlist", (Serializable) tempObjlist);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 2001);
                }

            }

            @Override
            public void onCancelClick() {
            }
        });
        dialog.show();
    }

    /**
     * 添加产品定制的属性视图
     *
     * @param objlist
     * @param slot
     */
    private void addPrivAttrViews(List<QrySelprodprivResp.Crset.Objlist> objlist, String slot) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The shared DataRes product list is cleared on each rebuild, whichever slot is being
        // rebuilt.
        DataRes.getInstance().clearProdlist();
        if ("1".equals(slot)) {
            // Existing item views are removed so the layout shows exactly the returned list. Each
            // PrivAttrView keeps its Objlist for buildOrderProdList to read.
            mainAttrRoot.removeAllViewsInLayout();
            for (QrySelprodprivResp.Crset.Objlist item : objlist) {
                // Inflating with attachToRoot false takes layout params from the root without
                // adding the view; it is then added explicitly.
                PrivAttrView priv = (PrivAttrView) inflater.inflate(R.layout.band_attr_layout, mainAttrRoot, false);
                priv.setProdInfo(item.objname, item.objtype, item.ishaveapd);
                priv.setObjlist(item);
                mainAttrRoot.addView(priv);
            }
        } else {
            tempAttrRoot.removeAllViewsInLayout();
            for (QrySelprodprivResp.Crset.Objlist item : objlist) {
                PrivAttrView priv = (PrivAttrView) inflater.inflate(R.layout.band_attr_layout, tempAttrRoot, false);
                priv.setProdInfo(item.objname, item.objtype, item.ishaveapd);
                priv.setObjlist(item);
                tempAttrRoot.addView(priv);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or missing data leaves the current item views unchanged.
        if (Activity.RESULT_OK == resultCode && null != data) {
            List<QrySelprodprivResp.Crset.Objlist> objlist = (List<QrySelprodprivResp.Crset.Objlist>) data.getSerializableExtra("objlist");
            if (2000 == requestCode) {
                addPrivAttrViews(objlist, "1");
            } else if (2001 == requestCode) {
                addPrivAttrViews(objlist, "2");
            }
        }
    }

    /** 设置产品类别、编号、服务编号 */
    private void setProdInfo(String pkgType, Mbandprodinfo mbandprodinfo) {
        // Only "MBandService" goes to main. Every other type fills the temp slot, overwriting any
        // earlier temp entry.
        if ("MBandService".equals(pkgType)) {
            mainPackageType = pkgType;
            mainProdInfo = mbandprodinfo;
            Logger.debug("BandProdInfoFrag", "productPackageType=  " + mainPackageType);
            Logger.debug("BandProdInfoFrag", "mbandprodinfo=  " + "mbandprodinfo" + mainProdInfo.toString());
            mainServiceId = mainProdInfo.serviceid;
        } else {
            tempPackageType = pkgType;
            tempProdInfo = mbandprodinfo;
            Logger.debug("BandProdInfoFrag", "productPackageTypeTemp=  " + tempPackageType);
            Logger.debug("BandProdInfoFrag", "mbandprodinfoTemp=  " + "mbandprodinfoTemp" + tempProdInfo.toString());
            tempServiceId = tempProdInfo.serviceid;
        }
    }

    /** 获取宽带Property */
    public List<Bandpropertylist> getBandPropertyList() {
        // Returns an empty list when no slot holds a band package, and null when
        // buildBandProperties returns null.
        List<Bandpropertylist> bandpropertylist = ListFactory.create();
        if (1 == viewMode && hasBandService()) {
            bandpropertylist = buildBandProperties(mainProdView);
        }
        // In mode 2 the slot holding MBandService is used, with main checked first.
        if (2 == viewMode) {
            if ("MBandService".equals(mainPackageType)) {
                bandpropertylist = buildBandProperties(mainProdView);
            } else if ("MBandService".equals(tempPackageType)) {
                bandpropertylist = buildBandProperties(tempProdView);
            }
        }
        return bandpropertylist;
    }

    /** 获取其他Property */
    public List<OtherPropertyList> getOtherPropertyList() {
        List<OtherPropertyList> otherPropertyList = ListFactory.create();
        // In mode 1 main is used only when it is neither MBandService nor OTTService. In mode 2
        // the OTT/IPTV slot is used, with main checked first.
        if (1 == viewMode && !hasBandService()) {
            otherPropertyList = buildOtherProperties(mainProdView, mainServiceId);
        } else if (2 == viewMode) {
            if ("OTTService".equals(mainPackageType)
                    || "IPTVService".equals(mainPackageType)) {
                otherPropertyList = buildOtherProperties(mainProdView, mainServiceId);
            } else if ("OTTService".equals(tempPackageType)
                    || "IPTVService".equals(tempPackageType)) {
                otherPropertyList = buildOtherProperties(tempProdView, tempServiceId);
            }
        }
        return otherPropertyList;
    }

    public int getViewMode() {
        return viewMode;
    }

    /** 构建bandProperty */
    public List<Bandpropertylist> buildBandProperties(ProdAttrView prodView) {
        List<Bandpropertylist> bandproList = ListFactory.create();
        // A null map from the view is returned as null rather than turned into an empty list.
        Map<String, String> attrValues = prodView.getAttrValues(true);
        if (null == attrValues) {
            return null;
        }
        // One entry is made per attribute ID/value pair, in the map's iteration order.
        for (Map.Entry<String, String> values : attrValues.entrySet()) {
            Bandpropertylist prop = new Bandpropertylist();
            prop.itemid = values.getKey();
            prop.itemvalue = values.getValue();
            bandproList.add(prop);
        }
        return bandproList;
    }

    /** 构建otherProperty */
    public List<OtherPropertyList> buildOtherProperties(ProdAttrView prodView, String serviceId) {
        List<OtherPropertyList> otherproList = ListFactory.create();
        Map<String, String> otherValues = prodView.getAttrValues(true);
        if (null == otherValues) {
            return null;
        }
        for (Map.Entry<String, String> values : otherValues.entrySet()) {
            OtherPropertyList otherprop = new OtherPropertyList();
            // Every entry carries the same service ID, taken from the chosen slot.
            otherprop.serviceid = serviceId;

            otherprop.itemid = values.getKey();
            otherprop.itemvalue = values.getValue();
            otherproList.add(otherprop);
        }
        return otherproList;
    }

    /** 构建主OrderProdList */
    private List<Orderprodlist> buildOrderProdList(Mbandprodinfo mainInfo, String packageType, LinearLayout
            mainAttrRoot, List<Orderprodlist> mainProdList) {
        //创建包
        Orderprodlist orderpropd = new Orderprodlist();
        // The first entry is the package itself: type PKG, prodpkg set to the pkgprodid, empty
        // prodid and attrlist, efftype "0" and opertype "PCOpRec".
        orderpropd.prodid = "";
        orderpropd.efftype = "0";
        orderpropd.opertype = "PCOpRec";
        orderpropd.prodpkg = mainInfo.pkgprodid;
        orderpropd.objtype = "PKG";// 包
        orderpropd.attrlist = ""; // 为空

        // notinpkg is "0" only for MBandService packages and "1" for all others; the item entries
        // below follow the same rule.
        if ("MBandService".equals(packageType)) {
            orderpropd.notinpkg = "0";
        } else {
            orderpropd.notinpkg = "1";
        }
        mainProdList.add(orderpropd);
        //创建包的属性
        for (int i = 0; i < mainAttrRoot.getChildCount(); i++) {
            // Every child is cast to PrivAttrView, and addPrivAttrViews adds only such views.
            PrivAttrView attr = (PrivAttrView) mainAttrRoot.getChildAt(i);
            QrySelprodprivResp.Crset.Objlist objlist = attr.getObjlist();


            //创建对象包含子产品等
            Orderprodlist orderprodlist = new Orderprodlist();
            if ("MBandService".equals(packageType)) {
                orderprodlist.notinpkg = "0";
            }else {
                orderprodlist.notinpkg = "1";
            }
            orderprodlist.prodid = objlist.objid;
            // prodpkg rule: PROD uses its parentid, PKG uses itself, and PRIV uses the package
            // DataRes maps from its parent product. Other types leave prodpkg unset.
            if ("PROD".equals(objlist.objtype)) {
                orderprodlist.prodpkg = objlist.parentid;
            } else if ("PKG".equals(objlist.objtype)) {
                orderprodlist.prodpkg = objlist.objid;
            } else if ("PRIV".equals(objlist.objtype)) {
                orderprodlist.prodpkg = DataRes.getInstance().getPkgByPriv(objlist.parentid);
            }

            // For PRIV, privid is the object and prodid becomes its parent product, replacing the
            // objid set above.
            if ("PRIV".equals(objlist.objtype)) {
                orderprodlist.privid = objlist.objid;
                orderprodlist.prodid = objlist.parentid;
            }
            orderprodlist.objtype = objlist.objtype;
            orderprodlist.efftype = "0";
            orderprodlist.opertype = "PCOpRec";

            Map<String, String> val = attr.getAttrValues(false);
            // A null map from any item makes the whole method return null, even though earlier
            // entries were already added to the passed-in list.
            if (null == val) {
                return null;
            }
            // attrlist joins the pairs as key=value separated by '#'. For example {speed=100,
            // ip=1} gives "speed=100#ip=1" in map order, and an empty map gives "".
            StringBuffer tempStr = new StringBuffer();
            for (Map.Entry<String, String> em : val.entrySet()) {
                tempStr.append(em.getKey());
                tempStr.append("=");
                tempStr.append(em.getValue());
                tempStr.append("#");
            }
            String tmp = tempStr.toString();
            if (tmp.endsWith("#")) {
                tmp = tmp.substring(0, tmp.length() - 1);
            }
            orderprodlist.attrlist = tmp;
            mainProdList.add(orderprodlist);
        }

        return mainProdList;
    }

    /** 获取主orderprodlist */
    public List<Orderprodlist> getMainOrderProdList() {
        List<Orderprodlist> mainProdList = ListFactory.create();
        // mainProdInfo is read directly, so it must be set before calling.
        return buildOrderProdList(mainProdInfo, mainPackageType, mainAttrRoot, mainProdList);
    }

    /** 获取临时orderprodlist */
    public List<Orderprodlist> getTempOrderProdList() {
        List<Orderprodlist> tempProdList = ListFactory.create();
        // Mode 1 returns an empty list, while mode 2 builds the list from the temp slot.
        return 2 == viewMode ? buildOrderProdList(tempProdInfo, tempPackageType, tempAttrRoot, tempProdList)
                : tempProdList;
    }

    /**
     * 是否为机顶盒相关产品组件
     *
     * @param packageType
     * @return
     * @type boolean
     */
    private boolean isStbService(String packageType) {
        // True for OTT, IPTV and IMS; null or any other type gives false.
        boolean flag = false;
        if ("OTTService".equals(packageType)
                || "IPTVService".equals(packageType)
                || "IMSService".equals(packageType)) {
            flag = true;
        }
        return flag;
    }

}
