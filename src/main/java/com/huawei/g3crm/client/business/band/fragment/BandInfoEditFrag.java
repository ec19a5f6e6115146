/*
 * Fragment form for opening broadband service: the user picks product packages and an install
 * address, and the phone field is filled from the session. The arguments say whether the
 * subscriber already has broadband and give its status and attribute list. A click starts the
 * package picker under request 900 or the address picker under request 3000. onActivityResult
 * routes each result to its handler, which fills the fields and passes the choices to the hosting
 * BandOpenAty. validateInput accepts the form only when both a package and an address are filled.
 */
package com.huawei.g3crm.client.business.band.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.huawei.g3crm.client.business.band.AddrSelectedAty;
import com.huawei.g3crm.client.business.band.BandOpenAty;
import com.huawei.g3crm.client.business.band.SelectProductPackageAty;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrymBandprodinfoResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrymBandprodinfoResp.Crset.Mbandprodinfo;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrysubsmbandinfoResp;
import com.huawei.gdesoptype.client.common.base.BaseFragment2;
import com.huawei.gdesoptype.client.common.widget.FormPageEditBase;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.util.StringUtils;
import com.huawei.gdesoptype.core.collection.ListFactory;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 宽带开户
 */

public class BandInfoEditFrag extends BaseFragment2 implements View.OnClickListener {

    private FormPageEditBase addrEdit;
    private FormPageEditBase prodPkgEdit;
    /**
     * "1" when the subscriber already has broadband and "0" when not; it decides which list a
     * product query fills and whether the address is locked.
     */
    private String hasMband;
    private String bandStatus;
    private boolean done = false;
    /**
     * Counts the addresses picked so far; the new count is passed to the activity with each
     * address.
     */
    private int addrCount;

    private ArrayList<QrysubsmbandinfoResp.Crset.Subsmbandinfo> subsInfoList;
    private ArrayList<Mbandprodinfo> mbandList;
    private ArrayList<Mbandprodinfo> ottList;
    private String requestTag;
    /**
     * Sent to the address picker; it becomes true after a multi-package choice that includes
     * IPTVService or IMSService.
     */
    private boolean needCheckAddr;

    private boolean checkProdPkgFilled() {
        final String prodPkg = prodPkgEdit.getText().trim();
        return StringUtils.isNotEmpty(prodPkg);
    }

    private void storeProdInfoResult(QrymBandprodinfoResp resp) {
        // Both lists are emptied, then the response list becomes mbandList when hasMband is "0" or
        // ottList when it is "1"; any other value leaves both lists as they were.
        if ("0".equals(hasMband)) {
            mbandList.clear();
            ottList.clear();
            mbandList = (ArrayList) resp.crset.mbandprodinfo;
        } else if ("1".equals(hasMband)) {
            mbandList.clear();
            ottList.clear();
            ottList = (ArrayList) resp.crset.mbandprodinfo;
        }
    }

    private void showAddrIfMband(String curProdPkgType) {
        if ("MBandService".equals(curProdPkgType)) {
            addrEdit.setVisibility(View.VISIBLE);
            addrEdit.setOnClickListener(this);
        }
    }

    private void showAddrForOtherPkg(String pkgType, boolean selectable) {
        if ("MBandService".equals(pkgType)) {
            return;
        }
        addrEdit.setVisibility(View.VISIBLE);
        addrEdit.setOnClickListener(this);

        String address = getAddress();
        // For a subscriber who already has broadband, the field is locked and shows the first
        // address attribute from the arguments.
        if ("1".equals(hasMband)) {//有宽带(1)时，地址不可修改
            addrEdit.setEnabled(false);
            addrEdit.setText(address);
        }
    }

    private void handleProdPkgResult(Intent data, String curProdPkgType) {
        // The picker returns its choices keyed by package type, such as MBandService; a missing
        // map stops here without touching the fields or the activity.
        @SuppressWarnings("unchecked") HashMap<String, Mbandprodinfo> selectedProdHashMap = (HashMap<String, Mbandprodinfo>) data.getSerializableExtra("Mbandprodinfo");
        if (selectedProdHashMap == null) return;
        if (selectedProdHashMap.size() == 1) { //取出的集合中产品包只有一个
            // With exactly one choice, its name fills the field and needCheckAddr keeps its
            // earlier value.
            Mbandprodinfo mbandprodinfo = selectedProdHashMap.get(selectedProdHashMap.keySet().toArray()[0]);
            prodPkgEdit.setText(mbandprodinfo.pkgprodname);
        } else if (selectedProdHashMap.size() > 1) {
            StringBuffer stringBuffer = new StringBuffer();
            List<Map.Entry<String, Mbandprodinfo>> list = new ArrayList<>(selectedProdHashMap.entrySet());

            // Meant to place the MBandService entry ahead of the others, so that its name heads
            // the field text.
            Collections.sort(list, new Comparator<Map.Entry<String, Mbandprodinfo>>() {
                @Override
                public int compare(Map.Entry<String, Mbandprodinfo> o1, Map.Entry<String, Mbandprodinfo> o2) {
                    if ("MBandService".equals(o1.getKey())) {
                        return -1;
                    }
                    return 1;
                }
            });

            Set<String> sss = selectedProdHashMap.keySet();
            // An IPTV or IMS choice clears the address, so validateInput fails until a new address
            // is picked with the position check turned on.
            if (sss.contains("IPTVService") || sss.contains("IMSService")) {
                needCheckAddr = true;
                addrEdit.setText(null);
            } else {
                needCheckAddr = false;
            }

            // The names are joined by newlines with no trailing one: the choices MBandService to A
            // and IPTVService to B give "A", then "B" on the next line.
            for (Iterator<Map.Entry<String, Mbandprodinfo>> it = list.iterator(); it.hasNext(); ) {
                Mbandprodinfo productPackage = it.next().getValue();
                stringBuffer.append(productPackage.pkgprodname);
                if (it.hasNext()) {
                    stringBuffer.append("\n");
                }
            }
            prodPkgEdit.setText(stringBuffer.toString());
        }

        dispatchSelectedProds(selectedProdHashMap);
    }

    private void handleAddrResult(int requestCode, Intent data) {
        // The host is cast to BandOpenAty without a check, so this handler relies on being hosted
        // there.
        if (requestCode == 3000 && data != null) {
            String addr = data.getStringExtra("addr");
            addrEdit.setText(addr);
            addrCount++;
            ((BandOpenAty) getActivity()).setBandAddress(addrCount, addr);
        }
    }

    private void handleProdPkgTypeResult(int requestCode, Intent data) {
        if (requestCode == 900 && data != null) {
            String curProdPkgType = data.getStringExtra("product_package_type");
            boolean selectable = data.getBooleanExtra("selectable", true);
            // MBandService is handled by the first call and every other type, null included, by
            // the second, so the address field becomes visible after any package result.
            showAddrIfMband(curProdPkgType);
            showAddrForOtherPkg(curProdPkgType, selectable);
            handleProdPkgResult(data, curProdPkgType);
        }
    }

    private void dispatchSelectedProds(HashMap<String, Mbandprodinfo> selectedProdHashMap) {
        // Choices reach the activity only when it is a BandOpenAty; under any other host they stay
        // in this form.
        if (getActivity() instanceof BandOpenAty) {
            ((BandOpenAty) getActivity()).setMbandProdInfo(selectedProdHashMap);
        }
    }

    private void initData() {
        Bundle data = getArguments();
        hasMband = data.getString("hasmband");
        bandStatus = data.getString("bandstatus");
        subsInfoList = data.getParcelableArrayList("subsmbandinfo");

        mbandList = ListFactory.newArrayList();
        ottList = ListFactory.newArrayList();

    }

    private String getAddress() {
        String address = "";
        // Returns the trimmed value of the first attribute whose id is "address", or an empty
        // string when none matches.
        for (QrysubsmbandinfoResp.Crset.Subsmbandinfo info : subsInfoList) {
            if ("address".equals(info.getAttrid())) {
                address = info.getAttrvalue().trim();
                break;
            }
        }
        return address;
    }

    public static BandInfoEditFrag newInstance() {
        return new BandInfoEditFrag();
    }


    private boolean checkAddrFilled() {
        String addr = addrEdit.getText().trim();
        return StringUtils.isNotEmpty(addr);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the fields keep their values.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 3000 || requestCode == 900) {
            // Both handlers run, and each acts only on its own request code with non-null data.
            handleAddrResult(requestCode, data);
            handleProdPkgTypeResult(requestCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.band_prodpkg://弹出产品包选择窗口
                Intent intent = new Intent(getActivity(), SelectProductPackageAty.class);
                intent.putExtra("hasmband", hasMband);
                intent.putExtra("bandstatus", bandStatus);

                startActivityForResult(intent, 900);
                break;
            case R.id.band_addr:
                Intent intent2 = new Intent(getActivity(), AddrSelectedAty.class);
                // The flag tells the address picker whether to check the position, as set by the
                // last multi-package choice.
                intent2.putExtra("needCheckPos", needCheckAddr);
                startActivityForResult(intent2, 3000);
                break;
            default:
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.band_info_frag;
    }

    @Override
    public void onInitView() {
        // The ID-card section is hidden, and the address field stays hidden until a package result
        // arrives.
        findViewById(R.id.idcard_read_parent).setVisibility(View.GONE);
        addrEdit = (FormPageEditBase) findViewById(R.id.band_addr);
        addrEdit.setVisibility(View.GONE);
        prodPkgEdit = (FormPageEditBase) findViewById(R.id.band_prodpkg);
        prodPkgEdit.setOnClickListener(this);

        FormPageEditBase phoneEdit = (FormPageEditBase) findViewById(R.id.band_phone);
        phoneEdit.setText(CRMSession.getUserMobile());

        // The arguments are read after the views are bound; the lists and flags are set only from
        // this point on.
        initData();
    }

    @Override
    public void updateSuccess(String arg0, RequestInfo arg1, Object arg2) {
        super.updateSuccess(arg0, arg1, arg2);
        // Only the reply matching requestTag is handled: its list is stored, and then the picker
        // opens with both lists under request 900, so its result goes through the same handler as
        // a click.
        if (arg0.equals(requestTag)) {
            storeProdInfoResult((QrymBandprodinfoResp) arg2);
            Intent intent = new Intent(getActivity(), SelectProductPackageAty.class);
            intent.putExtra("hasmband", hasMband);
            intent.putExtra("bandstatus", bandStatus);
            intent.putParcelableArrayListExtra("mband_info_list", mbandList);
            intent.putParcelableArrayListExtra("ott_info_list", ottList);

            startActivityForResult(intent, 900);
        }
    }

    public boolean validateInput() {
        // Packages are checked before the address, and only the first missing field is reported by
        // a toast.
        if (!checkProdPkgFilled()) {
            ToastUtil.show("请选择产品包");
            return false;
        }

        if (!checkAddrFilled()) {
            ToastUtil.show("请选择地址");
            return false;
        }
        return true;
    }

    public boolean getDone() {
        return done;
    }

    @Override
    public String toString() {
        return "BandInfoEditFrag";
    }
}
