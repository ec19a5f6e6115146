/*
 * Searches installation addresses by keyword within the session's admin region, shows the entries
 * with status "0" in a tree list, and returns the chosen address to the caller. initView wires the
 * tree adapter, AddrSelectListener and a search bar. Each search clears the tree and sends
 * requestCellInfo. updateSuccess keeps the full response in addrInfos and appends the status "0"
 * entries. finishWithAddress stores the matching record in DataRes and returns the address under
 * "addr".
 */
package com.huawei.g3crm.client.business.band;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import app.util.StringUtils;

import com.huawei.g3crm.client.base.BaseHubAty;
import com.huawei.g3crm.client.business.band.treeview.Element;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.GetCellInfoReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetCellInfoResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.core.collection.ListFactory;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址Query
 */
public class AddrSelectedAty extends BaseHubAty {
    /**
     * Full list from the latest response, including entries with other statuses; it stays null
     * until a response arrives, and finishWithAddress walks it.
     */
    private List<GetCellInfoResp.Crset.AddrInfo> addrInfos;

    private TextView addrText;
    private AddrTreeAdapter adapter;
    private String requestTag;

    /**
     * 查询客户名称或者地址
     *
     * @param nameoraddress 客户名称或者地址
     */
    private void requestCellInfo(String nameoraddress) {
        super.showProgressDialog();
        GetCellInfoReq getCellInfoReq = new GetCellInfoReq();
        getCellInfoReq.tagset.cityId = CRMSession.getAdminRegion();
        getCellInfoReq.tagset.nameoraddress = nameoraddress;
        // A fresh tag per search, so only the latest response passes the check in updateSuccess.
        requestTag = StringUtils.generateRequestId();
        RequestManager.getInstance().createRequest(this, requestTag, getCellInfoReq, GetCellInfoResp.class);
    }

    private void initView() {
        addrText = (TextView) findViewById(R.id.addr_show);
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        final ListView treeView = (ListView) findViewById(R.id.treeview);

        // Both lists start empty and are filled by appendElements when a response arrives.
        ArrayList<Element> elements = new ArrayList<Element>();
        ArrayList<Element> sources = new ArrayList<Element>();
        adapter = new AddrTreeAdapter(elements, sources, inflater);
        AddrSelectListener listener = new AddrSelectListener(this, adapter);
        treeView.setAdapter(adapter);
        treeView.setOnItemClickListener(listener);
        // The extra is read under the key "needCheckPos" and given to the listener as its check
        // flag.
        boolean needCheckPort = getIntent().getBooleanExtra("needCheckPos", false);
        listener.setCheckPort(needCheckPort);
        final SearchBar searchBar = new SearchBar(this);
        searchBar.setSearchListener(new SearchBar.SearchClickListener() {

            @Override
            public void onClick(View v) {
                hideKeyboard();
                // The tree is cleared before each search, so results replace the old ones instead
                // of adding to them.
                adapter.clearAll();
                String keyWord = searchBar.getKeyword();
                requestCellInfo(keyWord);
            }
        });
    }

    /**
     * Stores the first status "0" entry whose zoneId equals the given one in DataRes; if none
     * matches, DataRes is left as it was but the address is still returned. zoneId must not be
     * null.
     */
    public void finishWithAddress(String address, String zoneId) {
        for (GetCellInfoResp.Crset.AddrInfo addrInfo : addrInfos) {
            if ("0".equals(addrInfo.getAddstatus()) && zoneId.equals(addrInfo.zoneId)) {
                DataRes.getInstance().setAddrInfo(addrInfo);
                break;
            }
        }
        // The launching intent is returned with the chosen address under "addr".
        setResult(RESULT_OK, getIntent().putExtra("addr", address));
        finish();
    }

    public void showAddress(String address) {
        addrText.setText(address);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.band_addr_main_aty);
        initTitle("装机地址选择");
        super.showHubDialog();
        initView();
    }

    @Override
    public void updateSuccess(String tag, RequestInfo requestInfo,
                              Object response) {
        super.updateSuccess(tag, requestInfo, response);
        if (tag.equals(requestTag)) {
            GetCellInfoResp resp = (GetCellInfoResp) response;
            ArrayList<Element> list = ListFactory.create();
            ArrayList<Element> source = ListFactory.create();
            addrInfos = resp.crset.addrInfo;
            // Only status "0" entries become elements; each one is added as the same Element
            // instance to both the shown list and the source list.
            for (GetCellInfoResp.Crset.AddrInfo line : addrInfos) {
                if ("0".equals(line.getAddstatus())) {
                    Element element = new Element(line, 0, line.zoneId, "-1", true, false);
                    list.add(element);
                    source.add(element);
                }
            }
            adapter.appendElements(list, source);
        }
    }

}
